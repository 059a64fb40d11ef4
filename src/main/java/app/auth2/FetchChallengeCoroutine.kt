/*
 * Performs one challenge fetch for AuthTokenComponent and writes the outcome straight into its
 * challenge and stateFlow.
 */
package app.auth2

import app.resources.strings.UiStrings
import app.resources.strings.authTokenRequestFailed
import app.util5.toErrorResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Fetches a challenge to sign
 */
internal class FetchChallengeCoroutine(
    private val component: AuthTokenComponent,
) {
    suspend fun run(scope: CoroutineScope) {
        val result = component.fetchChallengeUseCase
            .fetchToken()
        // If start cancelled this job while the fetch was suspended, this throws
        // CancellationException, so the stale result is never applied.
        scope.ensureActive()
        // On success, stores the challenge and moves to IdleState with no error. On failure, shows
        // an authTokenRequestFailed error through updateState.
        result.fold(
            onSuccess = {
                component.challenge = it
                component.stateFlow.value = component.stateFlow.value.copy(
                    stage = IdleState.INSTANCE,
                    error = null
                )
            },
            onFailure = {
                component.updateState(
                    it.toErrorResult(
                        UiStrings.authTokenRequestFailed
                    )
                )
            }
        )
    }
}
