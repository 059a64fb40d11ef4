package funds

import app.account.sync.AccountProvider
import app.appdata.AppDataRepository
import app.cashback.Args2
import app.extras.AddFundsArgs
import app.intent.BackupStatus as AppLauncher
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.push
import lottie.events.NetProvider

/**
 * The add-funds start of Add mode without v3 (FundsComponent's AddFunds config): the funds component is its state.
 * Local payment methods open the methods for the tokens (the given one preselected); an exchange or a wallet opens the
 * terms of a deposit from one.
 */
class AddComponent(
    componentContext: ComponentContext,
    val state: FundsComponent,
    val appDataRepository: AppDataRepository,
    val appLauncher: AppLauncher,
    val accountProvider: AccountProvider,
    val netProvider: NetProvider,
    val args: AddFundsArgs,
) : ComponentContext by componentContext {
    fun onLocalMethodsClick() = state.navigation.push(PaymentMethodSelection(Args2(args.source, args.paymentMethodId)))

    fun onExchangeClick() = state.navigation.push(WalletOrExchangeTerms.INSTANCE)

    fun onBack() = state.onBack()
}
