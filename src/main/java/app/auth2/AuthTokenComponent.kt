/*
 * Drives a token screen through fetching a challenge, a user prompt, and signing and submitting
 * that challenge, publishing each step as an AuthTokenScreenState on stateFlow. start launches a
 * FetchChallengeCoroutine, whose success stores the challenge and sets IdleState. Prompt results
 * arrive through the AuthCallbacks2 methods, and onCancel then launches a SubmitChallengeCoroutine
 * that sets ReadyState on success. Both coroutine classes write challenge and stateFlow directly,
 * so these fields are shared state. Each new fetch or submit cancels the job held for the previous
 * one first.
 */
package app.auth2

import app.resources.strings.UiStrings
import app.resources.strings.signFailed
import app.resources.strings.tryAgain
import app.strings.StrCompose
import events.EventArgs
import com.arkivanov.decompose.ComponentContext
import app.lifecycle.componentScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class AuthTokenComponent(
    componentContext: ComponentContext,
    internal val callbacks: AuthCallbacks,
    val signAndSubmitChallengeUseCase: AuthSessionManager,
    val fetchChallengeUseCase: TokenFetcher,
) : ComponentContext by componentContext,
    AuthCallbacks2 {

    /**
     * Set by a successful fetch, reused by start while it has not expired, and handed to each
     * submit.
     */
    var challenge: Challenge? = null
    var challengeJob: Job? = null
    var submitJob: Job? = null

    /**
     * Mutable and visible to the coroutine classes, which write results into it; state is the
     * read-only view.
     */
    val stateFlow: MutableStateFlow<AuthTokenScreenState> =
        MutableStateFlow(
            AuthTokenScreenState(
                stage = ProgressState.RUNNING,
                error = null
            )
        )
    val state: StateFlow<AuthTokenScreenState> = stateFlow.asStateFlow()


    /**
     * On shown, and again on retry: progress, then a challenge that has not expired yet is ready at once, else a
     * new one is fetched (the earlier fetch cancelled first).
     */
    fun start() {
        stateFlow.value = AuthTokenScreenState(ProgressState.STARTED, null)
        challengeJob?.cancel()
        val challenge = challenge
        // Example: with expiresAt 5000 and a current time of 4999 the screen is ready with no
        // fetch; at 5000 or later a new fetch starts.
        if (challenge != null && System.currentTimeMillis() < challenge.expiresAt) {
            stateFlow.value = AuthTokenScreenState(ReadyState.INSTANCE, null)
        } else {
            challengeJob = componentScope().launch { FetchChallengeCoroutine(this@AuthTokenComponent).run(this) }
        }
    }

    /**
     * Returns the screen to its initial stage
     * and shows the given [error]
     */
    fun updateState(error: EventArgs?) {
        stateFlow.value = stateFlow.value.copy(
            stage = ProgressState.RUNNING,
            error = error,
        )
    }

    // Authenticator callback functions
    override fun onCancel() {
        // Only acts in IdleState, so a call before a challenge is fetched, or a repeat after this
        // sets FINISHED, is ignored.
        if (state.value.stage != IdleState.INSTANCE) return

        stateFlow.value = stateFlow.value.copy(
            stage = ProgressState.FINISHED,
            error = null,
        )
        submitJob?.cancel()
        val challenge = challenge
        // With no challenge held, shows signFailed and returns the stage to RUNNING instead of
        // submitting.
        if (challenge == null) {
            updateState(
                EventArgs(
                    message = StrCompose(UiStrings.signFailed, emptyList()),
                    null,
                )
            )
            return
        }
        submitJob = componentScope().launch {
            SubmitChallengeCoroutine(
                challenge = challenge,
                component = this@AuthTokenComponent
            ).run(this)
        }
    }

    /**
     * Leaves the stage unchanged and only replaces the error with tryAgain.
     */
    override fun onRetry() {
        stateFlow.value = stateFlow.value.copy(
            error = EventArgs(
                message = StrCompose(UiStrings.tryAgain, emptyList()),
                null,
            )
        )
    }

    /**
     * Unlike onRetry, this also returns the stage to RUNNING through updateState.
     */
    override fun onSelect(error: EventArgs) {
        updateState(error)
    }

}
