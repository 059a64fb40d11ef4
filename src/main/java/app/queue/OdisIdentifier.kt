/*
 * Pairs a publicKey and a signature, both held as ByteValue.
 */
package app.queue

import app.data.ByteValue

data class OdisIdentifier(
    val publicKey: ByteValue,
    val signature: ByteValue,
)
