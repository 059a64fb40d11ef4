/*
 * Serializable receipt fields; status is compared against ONE to judge success.
 */
package app.fees

import kotlinx.serialization.Serializable

@Serializable
data class TransactionReceipt(
    val from: Address2,
    val to: Address2,
    val status: HexQuantity,
    val transactionHash: HexQuantity2,
    val type: HexQuantity,
) {
    companion object {
        /**
         * Status value counted as success.
         */
        val ONE = HexQuantity(1L)
    }
}
