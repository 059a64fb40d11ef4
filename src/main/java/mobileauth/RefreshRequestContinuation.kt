/*
 * Posts the refresh token through the repository's API client and returns the new session keys
 * from a successful response.
 */
package mobileauth

import app.concurrent.toHttpError

class RefreshRequestContinuation(
    private val owner: MobileAuthRepository,
    private val token: String,
) {
    suspend fun invokeSuspend(): SessionKeys {
        val response = owner.api.callFor().submitTokens(RefreshTokensRequest(this.token))
        // A non-2xx status becomes the exception built by toHttpError.
        if (!response.isSuccessful) {
            throw response.toHttpError()
        }
        // A successful response with no body fails here with IllegalArgumentException.
        return requireNotNull(response.body())
    }
}
