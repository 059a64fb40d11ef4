/*
 * Holds two required strings, exchange and hash, neither of which has a default.
 */
package velmerix.stats.events

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawToExchangeTransactionSentEvent(
    val exchange: String,
    val hash: String,
)
