package funds

import app.account.sync.AccountProvider
import app.fees.TransactionCreator
import app.lifecycle.componentScope
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.essenty.lifecycle.doOnResume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import lottie.events.NetProvider
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import withdraw.WithdrawConfirmArgs
import withdraw.WithdrawConfirmComponent

/**
 * WithdrawToExchange.Confirm: the transfer of the amount to the exchange's deposit address, estimated on the
 * wallet's network once the step is shown, then confirmed as the payout confirmation does (sent, then Submitted; a
 * failure opens Failed).
 */
class ExchangeConfirmComponent(
    componentContext: ComponentContext,
    private val config: DepositConfirm,
    private val funds: FundsComponent,
    private val accountProvider: AccountProvider,
    private val netProvider: NetProvider,
    private val transactionCreator: TransactionCreator,
) : ComponentContext by componentContext {

    /** The confirmation once the transfer is estimated. */
    internal val confirm = MutableStateFlow<WithdrawConfirmComponent?>(null)

    init {
        doOnResume(isOneTime = true) { estimate() }
    }

    private fun estimate() {
        componentScope().launch {
            runCatching {
                val wallet = accountProvider.accountFlow.first { it != null }!!.address
                transactionCreator.transfer(netProvider.network.first(), wallet, config.depositAddress, config.amount)
            }.onSuccess { transfer ->
                val args = WithdrawConfirmArgs(transfer, config.amount, null, config.exchange.name, null)
                confirm.value = GlobalContext.get().get { parametersOf(childContext("confirm"), args, WalletTermsRequester(funds)) }
            }.onFailure { WalletTermsRequester(funds).requestTerms() }
        }
    }
}
