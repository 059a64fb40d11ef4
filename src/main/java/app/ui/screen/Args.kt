/*
 * Serializable argument bundle for the confirm screen: the amount, exchange and deposit address.
 */
package app.ui.screen

import app.data.Exchange
import app.fees.Address2
import currency.Token3
import kotlinx.serialization.Serializable

@Serializable
data class Args(
    val amount: Token3,
    val exchange: Exchange,
    val depositAddress: Address2
)
