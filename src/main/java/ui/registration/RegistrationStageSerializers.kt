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

/** The stage serializer for fields typed PhoneStep: PhoneStep's compiled companion, ComposeValueFactory(12), which lists all six stages. */
@Suppress("UNCHECKED_CAST")
object PhoneStepSerializer : kotlinx.serialization.KSerializer<PhoneStep> by
    (app.resources.strings.ComposeValueFactory(12).invoke() as kotlinx.serialization.KSerializer<PhoneStep>)
