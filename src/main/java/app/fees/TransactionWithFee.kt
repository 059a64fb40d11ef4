/*
 * Pairs a transaction with its fee under a fixed serial name.
 */
package app.fees

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.opera.velmerix.model.blockchain.Transaction.WithFee")
data class TransactionWithFee(
    val transaction: Transaction,
    val fee: Fee
)
