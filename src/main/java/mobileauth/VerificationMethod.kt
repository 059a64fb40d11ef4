package mobileauth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents one of the verification methods supported by the server.
 *
 * @param name the name of the verification method
 * @param type the type of the verification method
 * @param recaptchaSiteKey OPTIONAL -- the site key for reCAPTCHA
 * @param codeLength the length of the deliverable code
 */
@Serializable
@SerialName("com.opera.velmerix.model.mobileauth.VerificationMethod")
data class VerificationMethod(
    val name: String,
    val type: String,
    val recaptchaSiteKey: String? = null,
    val codeLength: Int,
) {
    /**
     * Decoding fails if name, type or codeLength is missing. Only recaptchaSiteKey may be left
     * out, and it then stays null.
     */
    companion object
}
