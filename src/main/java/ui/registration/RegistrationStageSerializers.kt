package ui.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mobileauth.MobileAuthVerificationMethod

/**
 * This serial name is the polymorphic base name, so changing it breaks decoding of stored stages.
 */
@Serializable
@SerialName("com.opera.velmerix.ui.registration.RegistrationStage")
sealed interface PhoneStep {
    val verificationMethod: MobileAuthVerificationMethod?
    val isUserInputBlocked: Boolean
}
