/*
 * Wraps a transaction hash, and the annotation routes its serialization through
 * PaymentStatusArgsSerializer.
 */
package app.velmerix.send

import kotlinx.serialization.Serializable
import app.fees.HexQuantity2 as HexQuantity

@Serializable(with = PaymentStatusArgsSerializer::class)
data class PaymentStatusArgs(val hash: HexQuantity) {
    override fun toString(): String = "Args(hash=$hash)"

    companion object
}
