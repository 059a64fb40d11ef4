/*
 * Sent-transaction stats event. It holds token and amount info, the local-mode flag, the local
 * currency and amount as text, and the sender and recipient countries. Every field is nullable
 * with a null default, so any subset may be absent on decode.
 */
package velmerix.stats.events

import kotlinx.serialization.Serializable

@Serializable
data class TransactionSentEvent(
  @Doc("Info about the token that was sent and the amount.")
  val tokenSent: TokenWithAmount? = null,
  @Doc("Whether user had local currency mode enabled when making the payment.")
  val localModeEnabled: Boolean? = null,
  @Doc("User currency for which transaction would be made")
  val localCurrency: String? = null,
  @Doc("Amount without local currency fee that would be made")
  val localAmount: String? = null,
  @Doc("Obfuscated user country for which transaction would be made")
  val fromCountry: String? = null,
  @Doc("Obfuscated recipient country for which transaction would be made")
  val toCountry: String? = null,
)
