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
) : AnalyticsEvent()
