package velmerix.stats.events

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any subset may be filled in.
 */
@Serializable
data class CallaLinEvent(
    val callaLinEventType: CallaLinEventType? = null,
    val token: TokenWithAmount? = null,
    val localCurrency: String? = null,
    val localAmount: String? = null,
    val fromCountry: String? = null,
    val toCountry: String? = null,
    val intermediateWallet: String? = null,
)
