/*
 * Performs one sign-and-submit for AuthTokenComponent and writes the outcome straight into its
 * stateFlow.
 */
package app.auth2

import app.resources.strings.UiStrings
import app.resources.strings.authTokenRequestFailed
import app.util5.toErrorResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Signs the given challenge and submits it
 */
internal class SubmitChallengeCoroutine(
    private val component: AuthTokenComponent,
    private val challenge: Challenge,
) {
    suspend fun run(scope: CoroutineScope) {
        val result = component.signAndSubmitChallengeUseCase
            .signAndSubmit(challenge)
        // If onCancel cancelled this job during the suspended call, this throws
        // CancellationException, so an older submit cannot overwrite the newer one's state.
        scope.ensureActive()
        // On success, moves to ReadyState and clears the error. On failure, shows an
        // authTokenRequestFailed error and returns the stage to RUNNING.
        result.fold(
            onSuccess = {
                component.stateFlow.value = component.stateFlow.value.copy(
                    stage = ReadyState.INSTANCE,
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
