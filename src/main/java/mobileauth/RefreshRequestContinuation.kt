package mobileauth

import app.network.responseError

class RefreshRequestContinuation(
    private val owner: MobileAuthRepository,
    private val token: String,
) {
    suspend fun invokeSuspend(): SessionKeys {
        val response = owner.api.client().submitTokens(RefreshTokensRequest(this.token))
        // A non-2xx status becomes the exception built by responseError.
        if (!response.isSuccessful) {
            throw responseError(response)
        }
        // A successful response with no body throws IllegalArgumentException.
        return requireNotNull(response.body())
    }
}
