/*
 * Holds the data of a swap notification and is serialized by a hand-written serializer that takes
 * some property serializers from a shared companion array.
 */
package app.notification

import app.fees.Address2 as Address
import app.fees.BigInt
import app.fees.HexQuantity2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(SwapSerializer::class)
data class SwapNotification(
    val txHash: HexQuantity2,
    override val chainId: Int,
    val status: TransactionStatus,
    val timestamp: Long,
    val iconUrl: String?,
    val event: EventType,
    val amountIn: BigInt,
    val tokenContractIn: Address,
    val amountOut: BigInt,
    val tokenContractOut: Address
) : DepositEvent {

    // Printed under the notification's wire type name.
    override fun toString(): String =
        "Swap(txHash=" + txHash + ", chainId=" + chainId + ", status=" + status + ", timestamp=" + timestamp +
            ", iconUrl=" + iconUrl + ", event=" + event + ", amountIn=" + amountIn + ", tokenContractIn=" +
            tokenContractIn + ", amountOut=" + amountOut + ", tokenContractOut=" + tokenContractOut + ")"

    companion object {
        /**
         * Indexed by constructor property position: only status (2) and event (5) have entries,
         * created lazily, and the serializer reads them with non-null assertions at exactly those
         * indices.
         */
        val typeSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { TransactionStatus.serializer() },
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { EventType.serializer() },
            null,
            null,
            null,
            null,
        )
    }
}
