/*
 * Serializable request body for sending a code; the secondary constructor fills projectId with a
 * fixed value.
 */
package mobileauth

import kotlinx.serialization.Serializable

@Serializable
data class SendCodeRequest(
    val phone: String,
    val projectId: String,
    val method: String,
    val locale: String,
    val captchaToken: String? = null,
) {
    constructor(
        phone: String,
        method: String,
        locale: String,
        captchaToken: String?
    ) : this(phone, "minipay-standalone", method, locale, captchaToken)
}
