/*
 * Registration step while a sent code is awaited. It holds the method, the number and the
 * verifier's Bundle state, made serializable by BundleSerializer, that submitSmsCode verifies
 * with; isUserInputBlocked stays false unless this class sets it.
 */
package ui.registration

import android.os.Bundle
import devmode.phone.BundleSerializer
import devmode.phone.PhoneNumber
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mobileauth.MobileAuthVerificationMethod

@Serializable
@SerialName("com.opera.velmerix.ui.registration.RegistrationStage.WaitingForCode")
internal data class WaitingForCode(
    override val verificationMethod: MobileAuthVerificationMethod,
    val phoneNumber: PhoneNumber,
    @Serializable(with = BundleSerializer::class)
    val verifierState: Bundle?
) : PhoneStep {

    override var isUserInputBlocked: Boolean = false
        private set
}
