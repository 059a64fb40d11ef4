package app.velmerix.auth

import co.touchlab.kermit.Logger
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import kotlin.text.Charsets

class SatoshiAuthHeaderInterceptor(
    authTokenHolder: AuthTokenHolder,
    private val json: Json,
) : AuthHeaderInterceptor(authTokenHolder, "api.example") {

    init {
        // Requests to the gRPC hosts are left to the gateway's auth plugin (SatoshiAuthPlugin).
        dynamicHosts.add("grpc.api.example")
    }

    // A request whose auth header is present but empty is let through as is
    override fun isWhitelisted(request: HttpRequestBuilder): Boolean {
        return request.headers["x-opera-satoshi-auth"] == ""
    }

    /**
     * Only a 401 whose JSON body says "Unauthorized" with one of the two token messages counts; an
     * unreadable or unparsable body is logged and treated as not unauthorized.
     */
    override suspend fun isUnauthorized(response: HttpResponse): Boolean {
        if (response.status.value == 401) {
            try {
                val bodyStr = response.bodyAsText(Charsets.UTF_8)
                val errorResponse =
                    json.decodeFromString(ErrorResponse.serializer(), bodyStr) as ErrorResponse
                return errorResponse.error == "Unauthorized"
                        && (errorResponse.message == "fail to decode token" || errorResponse.message == "fail to verify signature")
            } catch (ex: Exception) {
                // The message is app/onboarding/ConstantProvider's kind 2.
                Logger.e(ex, "SatoshiAuthHeaderInterceptor") { "Couldn't handle 401" }
            }
        }
        return false
    }
}
