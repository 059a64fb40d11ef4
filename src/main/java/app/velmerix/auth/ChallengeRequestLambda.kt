/*
 * Runs ChallengeBodyLambda through runSuspendCatching so that fetching the challenge yields a
 * Result; the scope argument is unused.
 */
package app.velmerix.auth

import app.util5.runSuspendCatching
import kotlinx.coroutines.CoroutineScope

class ChallengeRequestLambda(val service: AuthService) : suspend (CoroutineScope) -> Result<String> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<String> =
        runSuspendCatching(false, ChallengeBodyLambda(service))
}
