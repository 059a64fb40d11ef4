package withdraw

import app.resources.strings.DeveloperStrings
import app.resources.strings.UiStrings
import app.send.ui.SendComposables
import app.strings.createText
import app.ui.util.UiHelpers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Fetches payment methods, selects one and updates the payment method state.
 */
class PaymentMethodsLoadJob(private val owner: OfframpComponent) {

    suspend fun run() {
        // Payment method state goes back to PayloadParser before every load.
        owner.updateState { it.copy(paymentMethodState = PayloadParser) }

        val account = owner.accountProvider.accountFlow.first()
        val userAddress = account?.address

        if (userAddress == null) {
            owner.updateState { it.copy(paymentMethodState = NoPaymentMethods) }
            return
        }

        val countryCodes = owner.getCountryCodesUseCase().codes
        val currency = owner.userPreferencesRepository.data.first().fiatCurrency

        val paymentMethodResult = owner.api.getPaymentMethods(countryCodes, currency, owner.args.token, userAddress)
        val paymentMethodState =
            paymentMethodResult.fold(
                onSuccess = { methods ->
                    if (methods.isEmpty()) {
                        // Cleared on an empty result and on failure, so an earlier default is not
                        // reported later.
                        owner.selectedMethodId = ""
                        NoPaymentMethods
                    } else {
                        // The first method is the default one
                        owner.selectedMethodId = methods.first().methodId
                        // selectedMethodId always records the first method as the default, even
                        // when a requested id picks another one. reportEvent compares the current
                        // method against it. An empty requested id counts as none.
                        val requestedId = owner.args.paymentMethodId?.takeIf { it.isNotEmpty() }
                        // An unknown requested id falls back to the first method.
                        val method = requestedId?.let { id -> methods.find { it.methodId == id } } ?: methods.first()
                        LoadedPaymentMethod(method)
                    }
                },
                onFailure = {
                    owner.selectedMethodId = ""
                    FailedState(
                        errorText = DeveloperStrings.errorResource.createText(emptyList()),
                        snackBarError = if (UiHelpers.isTransientError(it)) UiStrings.transientError.createText(emptyList()) else null
                    )
                }
            )

        // Id of the loaded payment method, if any
        val selectedId = paymentMethodState.let { (it as? LoadedPaymentMethod)?.paymentMethod?.methodId }
        // Saving runs in its own coroutine, so the state update below does not wait for it.
        // selectedId is null unless a method loaded.
        SendComposables.componentScope(owner).launch(owner.dispatchers.cpuDispatcher) {
            savePaymentMethodSelection(owner, selectedId)
        }

        owner.updateState { it.copy(paymentMethodState = paymentMethodState) }
    }
}
