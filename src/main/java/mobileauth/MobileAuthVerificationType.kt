package mobileauth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How a verification code reaches the user: native phone auth, the mobile-auth backend or
 * WhatsApp. The constant's name is its serial value.
 */
@Serializable
@SerialName("com.opera.velmerix.model.mobileauth.MobileAuthVerificationMethod.Type")
enum class MobileAuthVerificationType {
    NATIVE_TOP_UP,
    MOBILE_AUTH,
    WHATSAPP_TOP_UP;

    val value: String get() = name
}
