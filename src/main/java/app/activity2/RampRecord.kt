/*
 * Ramp detail with provider name, token amount and ramp status, referenced by HistoryRecord.
 */
package app.activity2

import app.ramping.RampStatus
import currency.TokenMoney as Token

data class RampRecord(
    val providerName: String,
    val token: Token,
    val status: RampStatus,
)
