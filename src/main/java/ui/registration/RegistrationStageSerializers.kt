package ui.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mobileauth.MobileAuthVerificationMethod

/**
 * This serial name is the polymorphic base name, so changing it breaks decoding of stored stages. Not sealed: the
 * Initial and Preparing stages are Java classes (InitialState, PreparingState), which may not implement a sealed type;
 * the stage serializer that lists all six is ComposeValueFactory(12) (a non-sealed interface is polymorphic by default).
 */
@SerialName("com.opera.velmerix.ui.registration.RegistrationStage")
interface PhoneStep {
    val verificationMethod: MobileAuthVerificationMethod?
    val isUserInputBlocked: Boolean
}
