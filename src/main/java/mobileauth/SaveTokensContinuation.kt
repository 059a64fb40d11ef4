/*
 * Saves the access and refresh tokens together in the repository's storage and returns the outcome
 * as a Result.
 */
package mobileauth

import app.util5.runSuspendCatching

class SaveTokensContinuation(
    private val owner: MobileAuthRepository,
    private val accessToken: String,
    private val refreshToken: String,
) {
    suspend fun invokeSuspend(): Result<Any> {
        return runSuspendCatching(false) { owner.storage.saveTokens(BearerTokens(accessToken, refreshToken)) }
    }
}
