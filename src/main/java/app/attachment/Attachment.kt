/*
 * Holds an attachment's sender, recipient, message and exchange, all optional. Its string form
 * shows both phone numbers through PhoneNumber instead of as the raw strings.
 */
package app.attachment

import app.data.Exchange
import devmode.phone.PhoneNumber

data class Attachment(
    val senderName: String? = null,
    val senderPhone: String? = null,
    val message: String? = null,
    val recipientPhone: String? = null,
    val exchange: Exchange? = null,
) {
    override fun toString(): String {
        val maskedSenderPhone = senderPhone?.let(::PhoneNumber)
        val maskedRecipientPhone = recipientPhone?.let(::PhoneNumber)

        return "Attachment(senderName=$senderName, senderPhone=$maskedSenderPhone, message=$message," +
                " recipientPhone=$maskedRecipientPhone, exchange=$exchange)"
    }
}
