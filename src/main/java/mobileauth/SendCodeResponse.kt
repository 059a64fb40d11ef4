/*
 * Serializable send-code reply holding the method and its session string.
 */
package mobileauth

import kotlinx.serialization.Serializable

@Serializable
data class SendCodeResponse(
    val method: String,
    val session: String
)
