/*
 * Internationally formatted phone number with its contact name, blank when unmatched.
 */
package cash.history

data class TransactionPhoneNumber(
    val phoneNumber: String,
    val contactName: String,
)
