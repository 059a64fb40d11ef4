/*
 * Holds the withdraw confirmation state and performs the submission. The constructor formats each
 * display value once into a WithdrawConfirmState, which is exposed read-only through stateValue.
 * confirmWithdraw reads the account and derives a key pair from its secret and address. It then
 * submits the prebuilt transaction and pushes SubmittedState. The sending flag also guards against
 * overlapping submissions.
 */
package withdraw

import app.account.sync.AccountProvider
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import currency.FormatOption
import currency.MoneyFormatter
import funds.SubmittedState
import funds.WalletTermsRequester as WithdrawConfirmCallbacks
import app.wallet.MnemonicValidator as ExtractKeyPairUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import app.logging.BaseLogger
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
    private val state: MutableStateFlow<WithdrawConfirmState>
    val stateValue: StateFlow<WithdrawConfirmState>

    init {
        val formatOption = FormatOption.NONE
        val amount = moneyFormatter.formatMoney(args.amount, formatOption).format()
        // The fee and total both use maxTotal, so an amount of 10 with a maxTotal of 0.5 gives a
        // total text of 10.5.
        val fee = args.transactionWithFee.fee.maxTotal
        val feeText = moneyFormatter.formatMoney(fee, formatOption).format()
        val total = moneyFormatter.formatMoney(
            args.amount + fee,
            formatOption,
        ).format()
        // Without a fiat amount, both fiat fields stay null.
        val fiatAmount = args.fiatAmount
        state = MutableStateFlow(
            WithdrawConfirmState(
                amount = amount,
                currency = args.amount.currency,
                feeAmount = feeText,
                totalAmount = total,
                fiatAmount = fiatAmount?.let { moneyFormatter.formatMoney(it, formatOption).format() },
                fiatCurrency = fiatAmount?.currency,
                providerName = args.providerName,
                providerIcon = args.providerIcon,
                sending = false,
            ),
        )
        stateValue = state.asStateFlow()
    }

    fun onBack() = callbacks.funds.navigation.pop()

    suspend fun confirmWithdraw() {
        val current = state.value
        // Checking sending and then calling compareAndSet means a second tap returns without
        // submitting. So does a racing caller that changed the state first.
        if (current.sending || !state.compareAndSet(current, current.copy(sending = true))) return
        // first() waits for one emission. A null account only clears sending, with no log and no
        // requestTerms call.
        val account = accountProvider.accountFlow.first() ?: run {
            state.value = state.value.copy(sending = false)
            return
        }
        val keyPair = extractKeyPairUseCase.validate(account.secret, account.address)
            .getOrElse { throwable ->
                BaseLogger.DEFAULT.error("WithdrawConfirm", throwable) { "Failed to extract key pair" }
                state.value = state.value.copy(sending = false)
                callbacks.requestTerms()
                return
            }
        // A key-pair failure and an IOException share the same recovery: log the error, clear
        // sending and call requestTerms.
        try {
            transactionSender.submitTransaction(args.transactionWithFee, requireNotNull(keyPair))
        } catch (e: IOException) {
            BaseLogger.DEFAULT.error("WithdrawConfirm", e) { "Failed to send transaction" }
            state.value = state.value.copy(sending = false)
            callbacks.requestTerms()
            return
        }
        // sending stays true on success, so the button keeps loading. pushNew skips the push if
        // SubmittedState is already on top.
        callbacks.funds.navigation.pushNew(SubmittedState.INSTANCE)
    }
}
