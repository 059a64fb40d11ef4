package app.rpc

import app.rpc.GrpcMediaTypes.grpcContentType
import app.velmerix.auth.AuthHeaderInterceptor
import app.velmerix.auth.AuthTokenHolder
import com.squareup.wire.GrpcStatus
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode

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
     * grpc-status header. A missing or non-numeric header is not treated as unauthorized.
     */
    override suspend fun isUnauthorized(response: HttpResponse): Boolean =
            response.status == HttpStatusCode.OK &&
                    response.headers["grpc-status"]?.toIntOrNull()?.let { GrpcStatus.get(it) } == GrpcStatus.UNAUTHENTICATED
}
