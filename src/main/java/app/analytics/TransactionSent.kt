/*
 * Immutable AnalyticsEvent carrying a token, an optional fiat, optional from and to countries, and
 * a network.
 */
package app.analytics

import app.send.ui.SendComposables as AnalyticsEvent
import app.fees.Network
import currency.Fiat
import currency.Token3

data class TransactionSent(
    val token: Token3,
    val fiat: Fiat?,
    val fromCountry: String?,
    val toCountry: String?,
    val net: Network,

) : AnalyticsEvent(){

}
