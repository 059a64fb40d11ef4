/*
 * Wraps a plain message string as message data to be signed.
 */
package app.wallet.signing

data class SignMessage(val message: String) : MessageData()
