/*
 * Immutable data for one withdrawal offer: provider, fiat amount, link, optional duration and
 * badge, ranking and hidden flag.
 */
package withdraw

import app.cashback.Badge as Badge2
import currency.Fiat
import funds.Provider as Provider2
import kotlin.time.Duration

data class Offer(
	val provider: Provider2,
	val amount: Fiat,
	val expectedDuration: Duration?,
	val url: String,
	val badge: Badge2?,
	val ranking: Long,
	val hidden: Boolean,
)
