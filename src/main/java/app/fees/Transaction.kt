/*
 * Serializable transfer on a network: sender, optional recipient, token amount, raw and decoded
 * call data, and an optional nonce.
 */
package app.fees

import app.math.BigIntegerSerializer
import currency.Token3
import java.math.BigInteger
import kotlinx.serialization.Serializable

@Serializable
data class Transaction(
    val net: Network,
    val from: Address2,
    val to: Address2?,
    val money: Token3,
    val encodedData: String,
    val decodedData: Transfer?,
    @Serializable(with = BigIntegerSerializer::class) val nonce: BigInteger? = null,
) {
    val decodedDataOrNull: Transfer?
        get() = decodedData as? Transfer
}
