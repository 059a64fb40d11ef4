/*
 * Turns user actions from the funds screens into calls on the view model. Dismissing goes back,
 * offers go to the view model's link handler, cashback opens its terms page, and a withdrawal or
 * exchange pick pushes a new configuration onto the child stack. Each push reuses the options
 * stored in the current AddFundsConfig.
 */
package funds

import app.cashback.Callbacks
import addfunds.ExchangeParams
import addfunds.PaymentMethodParams
import currency.Fiat

class ConfigEventHandler(
    val config: FundsComponent.Config,
    val viewModel: FundsViewModel,
) : Callbacks {
    override fun onDismiss() {
        viewModel.onBack()
    }

    override fun onOfferSelected(offer: Offer) {
        FundsViewModel.handleLink(viewModel, offer)
    }

    override fun onCashbackSelected(cashback: CashbackUi) {
        val title = cashback.title
        viewModel.openWebPage(title, cashback.termsUrl)
    }

    override fun onWithdrawRequested(paymentMethodId: String, amount: Fiat) {
        val navigation = viewModel.childStack
        // Requires config to be an AddFundsConfig, because any other Config subtype makes this
        // cast throw ClassCastException. The same holds in onExchangeSelected.
        val options = (config as AddFundsConfig).params.options
        val params = PaymentMethodParams(amount, paymentMethodId, options)
        val target = PaymentMethodConfig(params)
        // Pushes the new configuration onto the navigation stack
        navigation.navigate({ stack -> stack + target }, { _, _ -> })
    }

    override fun onExchangeSelected(exchange: String) {
        val navigation = viewModel.childStack
        // Builds the exchange screen from the same options plus the chosen exchange name, and
        // pushes it the same way as the withdrawal flow.
        val target = ExchangeConfig(ExchangeParams((config as AddFundsConfig).params.options, exchange))
        navigation.navigate({ stack -> stack + target }, { _, _ -> })
    }
}
