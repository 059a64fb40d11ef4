package withdraw

import app.account.sync.AccountProvider
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.pushNew
import currency.FormatOption
import currency.MoneyFormatter
import currency.Precision
import funds.WithdrawConfirmCallbacks
import funds.WithdrawSuccessConfig
import keys.ExtractKeyPairUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import logging.Log
import app.fees.TransactionSender
import java.io.IOException

internal class WithdrawConfirmComponent(
    componentContext: ComponentContext,
    private val args: WithdrawConfirmArgs,
    private val callbacks: WithdrawConfirmCallbacks,
    private val accountProvider: AccountProvider,
    private val extractKeyPairUseCase: ExtractKeyPairUseCase,
    moneyFormatter: MoneyFormatter,
    private val transactionSender: TransactionSender,
) : ComponentContext by componentContext {
    /**
     * Both are assigned in init; only the read-only view is exposed.
     */
    private val state: MutableStateFlow<WithdrawConfirmState>
    val stateValue: StateFlow<WithdrawConfirmState>

    init {
        val formatOption = FormatOption.NONE
        val amount = moneyFormatter.format(args.amount, formatOption).text
        val fee = args.transactionWithFee.fee.amount
        // The fee is normalized and shown with Precision(1), while the amount uses the formatter's
        // default precision.
        val feeText = moneyFormatter.format(fee.normalized(), formatOption, precision = Precision(1)).text
        // The total is the amount plus the fee, formatted the same way as the fee.
        val total = moneyFormatter.format(
            (args.amount + fee).normalized(),
            formatOption,
            precision = Precision(1),
        ).text
        val fiatAmount = args.fiatAmount
        state = MutableStateFlow(
            WithdrawConfirmState(
                amount = amount,
                amountToken = args.amount.currency,
                fee = feeText,
                total = total,
                fiatAmount = fiatAmount?.let { moneyFormatter.format(it, formatOption).text },
                fiatCurrency = fiatAmount?.currency,
                providerName = args.providerName,
                providerIcon = args.providerIcon,
                isSending = false,
            ),
        )
        stateValue = state.asStateFlow()
    }

    suspend fun confirmWithdraw() {
        // With no account, this returns without calling onError.
        val account = accountProvider.account.first() ?: return
        val keyPair = extractKeyPairUseCase.extract(account.address, account.encryptedKey)
            .getOrElse { throwable ->
                Log.e("WithdrawConfirm", throwable) { "Failed to extract key pair" }
                callbacks.onError()
                // A failed key extraction reports the error and stops before anything is sent.
                return
            }
        try {
            transactionSender.send(args.transactionWithFee, keyPair)
        } catch (e: IOException) {
            Log.e("WithdrawConfirm", e) { "Failed to send transaction" }
            callbacks.onError()
            return
        }
        // The success screen is pushed only after send returns normally.
        callbacks.component.navigation.pushNew(WithdrawSuccessConfig)
    }
}
