/*
 * Immutable UI snapshot for the confirm screen; the fee fields are nullable, and exchangeRate and
 * totalBalance carry defaults so callers may omit them.
 */
package app.ui.screen

import events.EventArgs
import currency.FormattedAmount
import currency.Token2
import app.velmerix.send.PaymentStage

data class State(
    val amount: FormattedAmount,
    val amountCurrency: Token2,
    val fiatAmount: FormattedAmount,
    val feeAmount: String?,
    val feeCurrency: Token2?,
    val exchangeRate: String? = null,
    val stage: PaymentStage,
    val error: EventArgs?,
    val showLoweredAmountWarning: Boolean,
    val totalBalance: String = ""
)
