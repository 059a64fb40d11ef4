/*
 * Declares the serializable backing-up registration stage, which carries its verification method
 * and always reports user input as blocked.
 */
package ui.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mobileauth.MobileAuthVerificationMethod

@Serializable
@SerialName("com.opera.velmerix.ui.registration.RegistrationStage.BackingUp")
data class BackingUp(
    override val verificationMethod: MobileAuthVerificationMethod,
) : PhoneStep {
    override val isUserInputBlocked: Boolean = true
}
