/*
 * Serializable request body for sending an attachment, with the exchange carried as a plain
 * string.
 */
package app.attachment

import kotlinx.serialization.Serializable

@Serializable
data class AttachmentJson(
    val senderName: String?,
    val senderPhone: String?,
    val message: String?,
    val recipientPhone: String?,
    val exchange: String?,
)
