package app.velmerix.auth

import app.onboarding.ConstantProvider
import app.ui.helpers.ComposeHelpers
import kotlin.text.Charsets

class SatoshiAuthHeaderInterceptor(
    authTokenHolder: AuthTokenHolder,
    private val json: hd.d_2,
) : AuthHeaderInterceptor(authTokenHolder, "wallet-backend.example") {

    init {
        // Requests to the gRPC host are handled alongside the base host.
        dynamicHosts.add("grpc.wallet-backend.example")
    }

    // A request whose auth header is present but empty is let through as is
    override fun isWhitelisted(request: xb.c_2): Boolean {
        return request.c.k("x-opera-satoshi-auth") == ""
    }

    /**
     * Only a 401 whose JSON body says "Unauthorized" with one of the two token messages counts; an
     * unreadable or unparsable body is logged and treated as not unauthorized.
     */
    override suspend fun isUnauthorized(response: kb.d_2): Boolean {
        if (response.f().g().a == 401) {
            try {
                val bodyStr = ComposeHelpers.readSourceAsText(response.f(), Charsets.UTF_8)
                val errorResponse =
                    json.b(ErrorResponse.serializer(), bodyStr) as ErrorResponse
                return errorResponse.error == "Unauthorized"
                        && (errorResponse.message == "fail to decode token" || errorResponse.message == "fail to verify signature")
            } catch (ex: Exception) {
                R2.h_2.d.z(
                    "SatoshiAuthHeaderInterceptor",
                    ex,
                    ConstantProvider(2)
                )
            }
        }
        return false
    }
}
