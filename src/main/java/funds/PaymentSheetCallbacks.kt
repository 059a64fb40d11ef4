package funds

import app.cashback.AddCashArgs
import app.cashback.PaymentArgs
import app.cashback.TextCallback
import com.arkivanov.decompose.router.stack.navigate
import com.arkivanov.decompose.router.stack.push
import events.EventArgs

/**
 * What the add-cash payment methods ask of the funds stack (funds/ComponentFactory 4): a method opens its amount, or
 * with v3 goes back to the add-cash screen with that method; the exchange choice opens the wallet-or-exchange terms.
 */
internal class PaymentSheetCallbacks(private val state: PaymentMethodSelection, private val viewModel: FundsComponent) : TextCallback {
    override fun onText(result: String) {
        val tokens = state.args.tokens
        if (viewModel.mode.isEnabled()) {
            viewModel.navigation.navigate { stack -> stack.dropLastWhile { it !is AddCash }.dropLast(1) + AddCash(AddCashArgs(result, tokens)) }
        } else {
            viewModel.navigation.push(PaymentAmountSelection(PaymentArgs(result, tokens)))
        }
    }

    override fun onError() {
        viewModel.navigation.push(WalletOrExchangeTerms.INSTANCE)
    }

    override fun onEvent(args: EventArgs) {
        viewModel.onError(args)
    }

    // Pops within this stack only when another entry lies beneath; a lone entry leaves the funds screens.
    override fun onClose() {
        if (viewModel.stack.value.items.size > 1) viewModel.navigation.navigate { it.dropLast(1) } else viewModel.onBack()
    }
}
