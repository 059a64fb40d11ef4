/*
 * Rebuilds the confirm-payment form state from a transaction with its fee, a signing stage and an
 * event. The entered amount is formatted with its currency code as a suffix, and the fee's maximum
 * total is shown with at most three fraction digits. A flag also tells whether the entered amount
 * exceeds the amount decoded from the transaction.
 */
package app.ui.screen

import currency.FormatOption
import app.fees.TransactionWithFee
import app.math.BigDecimals
import app.wallet.TokenBalance
import kotlinx.coroutines.flow.update
import events.EventArgs

class SuspendStateUpdater(
    private val owner: ConfirmPaymentComponent
) {
    suspend operator fun invoke(
        p1: TransactionWithFee?,
        balance: TokenBalance,
        p2: SignMessageType,
        p3: EventArgs
    ) {
        val tx = p1?.transaction
        val dec = tx?.decodedDataOrNull?.money
        val enteredAmount = owner.amount
        val mf = owner.moneyFormatter
        // Warn only when the entered amount is above the decoded one and both differ once formatted as fiat
        val showWarning = dec != null && enteredAmount != null && dec.currency == enteredAmount.currency && enteredAmount.compareTo(dec, BigDecimals.ZERO) > 0 && mf.formatMoney(enteredAmount.toFiat()).format() != mf.formatMoney(dec.toFiat()).format()
        owner.formState.update { st ->
            st.copy(
                amount = mf.formatMoney(owner.amount, FormatOption.CODE_SUFFIX),
                feeAmount = p1?.fee?.maxTotal?.let { mf.formatMoney(it, maxFractionDigits = 3).format() },
                feeCurrency = p1?.fee?.currency,
                stage = p2,
                error = p3,
                showLoweredAmountWarning = showWarning
            )
        }
    }
}
