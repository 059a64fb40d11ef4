/*
 * Holds everything the payment confirmation view shows: the amount in two forms, the recipient,
 * fee, exchange rate, balance and current stage.
 */
package app.velmerix.send

import app.model.Contact
import currency.FormattedAmount
import currency.Token
import events.EventArgs

/**
 * The contact, fee, flag, rate and error fields are nullable, so each can be absent.
 */
data class ConfirmPaymentScreenState(
    val amount: FormattedAmount,
    val amountCurrency: String,
    val contact: Contact?,
    val tokenAmount: FormattedAmount,
    val feeAmount: String?,
    val feeCurrency: Token?,
    val flagUrl: String?,
    val exchangeRate: String?,
    val recipientPhoneNumber: String,
    val stage: PaymentStage,
    val error: EventArgs?,
    val showLoweredAmountWarning: Boolean,
    val totalBalance: String,
)
