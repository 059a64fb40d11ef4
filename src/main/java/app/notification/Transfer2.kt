/*
 * Holds one token transfer notification: its transaction hash, chain, token details, addresses,
 * amount, status, time, icon and subtype. It is encoded and decoded through TransferSerializer2.
 * The companion's array supplies the serializers for the type, event, status and subtype
 * properties, placed at each property's position in the constructor, so the serializer can look
 * them up by element index.
 */
package app.notification

import app.fees.Address2
import app.fees.HexQuantity
import app.fees.HexQuantity2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = TransferSerializer2::class)
public data class Transfer2(
    public val txHash: HexQuantity2,
    public val coinType: Int,
    public override val chainId: Int,
    public val type: TokenType,
    public val event: EventType,
    public val name: String,
    public val symbol: String,
    public val decimals: Int,
    public val address: Address2,
    public val status: TransactionStatus,
    public val contract: Address2,
    public val value: HexQuantity,
    public val timestamp: Long,
    public val iconUrl: String?,
    public val subtype: NotificationSubtype?,
) : DepositEvent {

    /**
     * Prints under the name Transfer rather than Transfer2, listing every property in constructor
     * order.
     */
    override fun toString(): String {
        return "Transfer(txHash=$txHash, coinType=$coinType, chainId=$chainId, type=$type, event=$event" +
            ", name=$name, symbol=$symbol, decimals=$decimals, address=$address, status=$status" +
            ", contract=$contract, value=$value, timestamp=$timestamp, iconUrl=$iconUrl, subtype=$subtype)"
    }

    /**
     * The array has fifteen slots, matching element indices 0 to 14; slots 3, 4, 9 and 14 are read
     * by the serializer, so moving or emptying one breaks encoding. PUBLICATION mode lets several
     * threads build a serializer at once, but only one result is kept.
     */
    public companion object {
        // Serializers of the enum elements by element index, created on first use.
        public val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { TokenType.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { EventType.serializer() },
            null,
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { TransactionStatus.serializer() },
            null,
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { NotificationSubtype.serializer() },
        )
    }
}
