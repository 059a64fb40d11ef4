/*
 * Holds a transaction-received notification whose four properties are nullable and default to
 * null. The seen constructor keeps tokenReceived for bit 0x1, localModeEnabled for 0x2,
 * localCurrency for 0x4 and localAmount for 0x8. For example, seen 0x3 keeps only the first two.
 */
package velmerix.stats.events

import kotlinx.serialization.Serializable

@Serializable
data class TransactionReceivedNotificationEvent(
    val tokenReceived: TokenWithAmount? = null,
    val localModeEnabled: Boolean? = null,
    val localCurrency: String? = null,
    val localAmount: String? = null,
) {
    // Used when deserializing: a field whose bit is missing from seen stays null.
    constructor(seen: Int, tokenReceived: TokenWithAmount?, localModeEnabled: Boolean?, localCurrency: String?, localAmount: String?) : this(
        if ((seen and 0x1) == 0) null else tokenReceived,
        if ((seen and 0x2) == 0) null else localModeEnabled,
        if ((seen and 0x4) == 0) null else localCurrency,
        if ((seen and 0x8) == 0) null else localAmount,
    )

    companion object { }
}
