package app.analytics

import app.fees.HexNumber
import app.send.ui.SendComposables as AnalyticsEvent
import app.fees.Network
import velmerix.stats.events.CallaLinEventType
import currency.Fiat
import currency.Token3

/**
 * Token, fiat, countries and address may be null; the network is always required.
 */
data class CallaLin (
	val type: CallaLinEventType,
	val token: Token3?,
	val fiat: Fiat?,
	val fromCountry: String?,
	val toCountry: String?,
	val intermediateWalletAddress: HexNumber?,
	val net: Network,
) : AnalyticsEvent() {
	companion object {
		/** The sender took the link back: the burner balance went home; [fromCountry] is the sender's region. */
		fun newReversedCallaLin(token: Token3, fromCountry: String?, intermediateWalletAddress: HexNumber, net: Network) =
			CallaLin(CallaLinEventType.REVERTED, token, null, fromCountry, null, intermediateWalletAddress, net)

		/** A recipient claimed the link; [toCountry] is the claimant's region. */
		fun newClaimedCallaLin(token: Token3, toCountry: String?, intermediateWalletAddress: HexNumber, net: Network) =
			CallaLin(CallaLinEventType.CLAIMED, token, null, null, toCountry, intermediateWalletAddress, net)
	}
}
