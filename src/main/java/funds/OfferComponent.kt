package funds

import app.appdata.AppDataRepository
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The wallet-or-exchange terms (Config.WalletOrExchangeTerms). Accepting them (onCancel, which
 * ExchangeTermsCallbacks answers with the wallet address) stores the acceptance in the app's scope,
 * so leaving the screen does not cancel it.
 */
class OfferComponent(
    componentContext: ComponentContext,
    private val callbacks: ConfirmationListener,
    val appDataRepository: AppDataRepository,
    private val applicationScope: CoroutineScope,
) : ComponentContext by componentContext, ConfirmationListener {

    override fun onCancel() {
        applicationScope.launch(block = dispatchActionLambda())
        callbacks.onCancel()
    }

    override fun onConfirm() {
        callbacks.onConfirm()
    }
}
