/*
 * Runs one registration attempt with a time limit, then either passes the sign-in outcome to the
 * owner or reports a failed SECURE_WALLET step. Either way it ends by replacing the owner's screen
 * state. The error field of that state holds null on success, or the converted error on failure.
 */
package app.onboarding

import app.analytics.Step
import app.resources.strings.DeveloperStrings
import app.resources.strings.secureWalletError
import app.ui.awaitDeadline
import app.util5.AppHelpers
import kotlinx.coroutines.CoroutineScope
import velmerix.stats.events.OnboardingStep
import wallet.stats.events.Outcome

internal class SecureWalletVerifier(
    private val owner: RegistrationComponent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // source is the same object as owner; it is used for the final state write.
        val source = owner

        // Registration attempt is limited to 2000 ms
        val error = awaitDeadline(2000L) { owner.attemptRegistration() }
            .map { result ->
                val backup = owner.backupStore.retry().getOrNull()

                // signIn is the negation of the attempt result, so true gives false. firstSignIn
                // is true only when a backup was read and its timeStamp is nonzero.
                owner.onResult(
                    signIn = !result,
                    firstSignIn = backup != null && backup.timeStamp != 0L
                )

                // A null error means success.
                null
            }.getOrElse { throwable ->
                owner.eventReporter.report(
                    Step(
                        step = OnboardingStep.SECURE_WALLET,
                        outcome = Outcome.FAIL,
                    )
                )

                // Failures, including a missed deadline, become a displayable error built with the
                // developer string for secure wallet errors.
                AppHelpers.toErrorResult(throwable, DeveloperStrings.secureWalletError)
            }

        // This runs after both branches, so the state is replaced with false and the error, which
        // is null on success.
        source.mutableState.value = SecureWalletScreenState(false, error)
    }
}
