/*
 * Holds one CallaLin event as seven nullable fields, each defaulting to null so any subset may be
 * set. The secondary constructor takes a bitmask where each bit keeps one parameter in order; for
 * example, seen = 0x5 keeps callaLinEventType and localCurrency and nulls the other five.
 */
package velmerix.stats.events

import kotlinx.serialization.Serializable

@Serializable
data class CallaLinEvent(
    val callaLinEventType: CallaLinEventType? = null,
    val token: TokenWithAmount? = null,
    val localCurrency: String? = null,
    val localAmount: String? = null,
    val fromCountry: String? = null,
    val toCountry: String? = null,
    val intermediateWallet: String? = null,
) {
    // Used when deserializing: a field whose bit is missing from seen stays null.
    constructor(
        seen: Int,
        callaLinEventType: CallaLinEventType?,
        token: TokenWithAmount?,
        localCurrency: String?,
        localAmount: String?,
        fromCountry: String?,
        toCountry: String?,
        intermediateWallet: String?,
    ) : this(
        if ((seen and 0x1) == 0) null else callaLinEventType,
        if ((seen and 0x2) == 0) null else token,
        if ((seen and 0x4) == 0) null else localCurrency,
        if ((seen and 0x8) == 0) null else localAmount,
        if ((seen and 0x10) == 0) null else fromCountry,
        if ((seen and 0x20) == 0) null else toCountry,
        if ((seen and 0x40) == 0) null else intermediateWallet,
    )

    /**
     * With PUBLICATION mode, several threads may run the initializer at once, but every caller
     * then gets the first value stored.
     */
    companion object {
        /** The serializer of callaLinEventType, the one enum property, built on first use. */
        val serializers = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { CallaLinEventType.serializer() })
    }
}
