/*
 * Immutable AnalyticsEvent holding a token, a fiat-display flag, an optional fiat and a network.
 */
package app.analytics

import app.send.ui.SendComposables as AnalyticsEvent
import app.fees.Network
import currency.Fiat
import currency.Token3

data class TransactionReceived(
    val token: Token3,
    val useFiatCurrency: Boolean,
    val fiat: Fiat?,
    val net: Network,

) : AnalyticsEvent() {

}
