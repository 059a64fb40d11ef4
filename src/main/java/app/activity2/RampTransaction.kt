/*
 * Same fields as RampRecord plus an optional transaction hash, typed as HexQuantity2 under a local
 * alias.
 */
package app.activity2

import app.fees.HexQuantity2 as HexQuantity
import app.ramping.RampStatus
import currency.TokenMoney as Token

data class RampTransaction(
    val providerName: String,
    val token: Token,
    val status: RampStatus,
    val hash: HexQuantity?
)
