/*
 * Runs the refresh request for the token and returns its session keys or its failure as a Result.
 */
package mobileauth

import app.util5.runSuspendCatching

class SaveTokenContinuation(
    private val owner: MobileAuthRepository,
    private val token: String,
) {
    suspend fun invokeSuspend(): Result<SessionKeys> {
        return runSuspendCatching(false) { RefreshRequestContinuation(owner, token).invokeSuspend() }
    }
}
