/*
 * Registration stage that records which verification method is being registered, with user input
 * always blocked. kotlinx.serialization identifies it by its @SerialName, not by the Kotlin class
 * name.
 */
package ui.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mobileauth.MobileAuthVerificationMethod

@Serializable
@SerialName("com.opera.velmerix.ui.registration.RegistrationStage.Registering")
class Registering(
    override val verificationMethod: MobileAuthVerificationMethod,
) : PhoneStep {
    override val isUserInputBlocked: Boolean = true

    /**
     * Equality and hashCode use only verificationMethod, so two Registering values with equal
     * methods are interchangeable as map or set keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Registering) return false
        if (verificationMethod != other.verificationMethod) return false
        return true
    }

    override fun hashCode(): Int {
        return verificationMethod.hashCode()
    }

    override fun toString(): String = "Registering(verificationMethod=$verificationMethod)"

    companion object
}
