/*
 * Serializable arguments for the receipt screen: a transaction hash written through
 * HexQuantitySerializer and a celebrate flag that defaults to false.
 */
package app.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.fees.HexQuantitySerializer
import app.fees.HexQuantity2

@Serializable
@SerialName("com.opera.velmerix.ui.activity.receipt.TransactionReceiptComponent.Args")
data class ReceiptArgs(
    @Serializable(HexQuantitySerializer::class)
    val hash: HexQuantity2,
    val celebrate: Boolean = false,
) {

    override fun toString(): String = "Args(hash=$hash, celebrate=$celebrate)"
}
