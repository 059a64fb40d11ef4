/*
 * Suspend function object run against a PhoneNumberComponent2. On the verifier screen it re-enters
 * the current stage. In Verifying it then re-sends verify with the stored extra, and in
 * AwaitingVerifier it calls submit when the UI allows it.
 */
package ui.registration

import devmode.phone.PhoneNumberVerifierExtra
import kotlinx.coroutines.CoroutineScope

internal class VerifierSubmitLambda(
    private val component: PhoneNumberComponent2,
    private val verifierExtra: PhoneNumberVerifierExtra,
) : suspend (CoroutineScope) -> Unit {
    // Only acts on the verifier screen while no request is pending for a verifying or awaiting stage.
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws IllegalStateException if requiredState holds null, before any screen or stage
        // check.
        checkNotNull(component.requiredState.value)
        if (component.screenState.value is VerifierScreen) {
            val stage = component.stage.value
            val isVerifying = stage is Verifying
            if ((isVerifying || stage is AwaitingVerifier) && component.pendingJob == null) {
                component.enterStage(stage)
                if (isVerifying) {
                    val verificationMethod = (stage as Verifying).verificationMethod
                    component.setError(null)
                    // If no phone number can be formed, verify is skipped, but the stage has
                    // already been re-entered and the error cleared.
                    val phoneNumber = component.phoneNumberOrNull()
                    if (phoneNumber != null) {
                        component.verify(verificationMethod, phoneNumber, verifierExtra, false)
                    }
                } else if (stage is AwaitingVerifier && component.uiState.value.canSubmit) {
                    component.submit()
                }
            }
        }
    }
}
