package funds

import app.account.sync.AccountProvider
import app.fees.TransactionCreator
import app.lifecycle.componentScope
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import lottie.events.NetProvider
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import withdraw.WithdrawConfirmArgs
import withdraw.WithdrawConfirmComponent

/**
 * WithdrawToExchange.Confirm (J40): the transfer of the amount to the exchange's deposit address, estimated on the
 * wallet's network, then confirmed as the payout confirmation does (sent, then Submitted; a failure opens Failed).
 */
class ExchangeConfirmComponent(
    componentContext: ComponentContext,
    config: DepositConfirm,
    funds: FundsComponent,
    accountProvider: AccountProvider,
    netProvider: NetProvider,
    transactionCreator: TransactionCreator,
) : ComponentContext by componentContext {

    /** The confirmation once the transfer is estimated. */
    internal val confirm = MutableStateFlow<WithdrawConfirmComponent?>(null)

    init {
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
