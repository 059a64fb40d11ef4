/*
 * Withdrawal detail with the required deposit address and an exchange that may be null.
 */
package app.activity2

import app.data.Exchange
import app.fees.Address2 as Address

data class WithdrawToExchangeRecord(
    val exchange: Exchange?,
    val depositAddress: Address,
)
