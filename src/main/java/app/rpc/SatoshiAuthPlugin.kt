package app.rpc

import app.velmerix.auth.AuthHeaderInterceptor
import app.velmerix.auth.AuthTokenHolder
import com.squareup.wire.GrpcStatus
import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.bodyNullable
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import yb.b_2

/**
 * Detects unauthenticated responses to gRPC requests.
 *
 * Only requests accepting gRPC content and carrying an empty auth header are handled.
 */
internal class SatoshiAuthPlugin(
    authTokenHolder: AuthTokenHolder,
    packageName: String,
) : AuthHeaderInterceptor(authTokenHolder, packageName) {

    /**
     * Handled only when the request accepts gRPC content and the auth header is present but empty.
     */
    override fun isWhitelisted(request: HttpRequestBuilder): Boolean =
            request.headers.contains(HttpHeaders.Accept, grpcContentType.toString()) &&
                    request.headers["x-opera-satoshi-auth"] == ""

    /**
     * gRPC sends failures inside an HTTP 200 response, so the real status is read from the
     * grpc-status header.
     */
    override suspend fun isUnauthorized(call: HttpClientCall): Boolean =
            call.response.status == HttpStatusCode.OK &&
                    call.getResponseStatus() == GrpcStatus.UNAUTHENTICATED

    private suspend fun HttpClientCall.getResponseStatus(): GrpcStatus? =
            this.bodyNullable<b_2>()?.let {
                // A missing or non-numeric header yields null, which is not treated as
                // unauthorized.
                this.response.headers["grpc-status"]?.toIntOrNull()?.let { GrpcStatus.get(it) }
            }
}
