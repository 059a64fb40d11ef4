/*
 * An immutable screen snapshot. The component sets only amount, error and loading, so the other
 * fields keep their defaults, such as an empty totalBalance.
 */
package app.belvatra

import events.EventArgs as MsgData
import currency.FormattedAmount
import currency.Token2

data class ConfirmCallaLinScreenState(
    val amount: FormattedAmount,
    val tokenAmount: FormattedAmount = FormattedAmount.Companion.EMPTY,
    val feeAmount: String? = null,
    val feeCurrency: Token2? = null,
    val exchangeRate: String? = null,
    val error: MsgData? = null,
    val loading: Boolean = false,
    val totalBalance: String = ""
)
