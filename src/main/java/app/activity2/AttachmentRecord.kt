/*
 * Value holding a name, phone number and message, carried optionally by BlockchainRecord.
 */
package app.activity2

data class AttachmentRecord(
    val name: String,
    val phoneNumber: String,
    val message: String,
)
