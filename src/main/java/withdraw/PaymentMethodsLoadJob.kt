/*
 * Drives the payment method section from loading to a final state: PayloadParser, then
 * NoPaymentMethods, LoadedPaymentMethod or FailedState. It needs the account address, then sends
 * country codes, fiat currency, token and address to the repository. It records the first returned
 * method as the owner's selectedMethodId, picks the method requested in args if the list contains
 * it, and saves the selection in a separate coroutine before publishing the state.
 */
package withdraw

import app.resources.strings.DeveloperStrings
import app.resources.strings.StringResourceProvider7
import app.lifecycle.componentScope
import app.text.stringRes as createText
import app.network.isTransientError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Fetches payment methods, selects one and updates the payment method state.
 */
class PaymentMethodsLoadJob(private val owner: OfframpComponent) {

    suspend fun run() {
        owner.updateState { it.copy(paymentMethodState = PayloadParser) }

        // first() takes the current account value, suspending until the flow emits once.
        val account = owner.accountProvider.accountFlow.first()
        val userAddress = account?.address

        // Without an address no request is made and no selection is saved.
        if (userAddress == null) {
            owner.updateState { it.copy(paymentMethodState = NoPaymentMethods) }
            return
        }

        val countryCodes = owner.getCountryCodesUseCase().resolve()
        val currency = owner.userPreferencesRepository.data.first().fiatCurrency

        // The result is folded so that success and failure each produce a state and also set
        // selectedMethodId as a side effect.
        val paymentMethodResult = owner.api.getPaymentMethods(countryCodes, currency, owner.args.token, userAddress)
        val paymentMethodState =
            paymentMethodResult.fold(
                onSuccess = { methods ->
                    if (methods.isEmpty()) {
                        // An empty list resets the default id, so reportEvent compares against "".
                        owner.selectedMethodId = ""
                        NoPaymentMethods
                    } else {
                        // The first method is the default one
                        owner.selectedMethodId = methods.first().id
                        val requestedId = owner.args.paymentMethodId?.takeIf { it.isNotEmpty() }
                        // An unknown requested id falls back to the first method. For example,
                        // requested "x" with methods "a" and "b" selects "a".
                        val method = requestedId?.let { id -> methods.find { it.id == id } } ?: methods.first()
                        LoadedPaymentMethod(method)
                    }
                },
                onFailure = {
                    owner.selectedMethodId = ""
                    FailedState(
                        error = DeveloperStrings.errorResource.createText(emptyList()),
                        snackBarError = if (it.isTransientError) StringResourceProvider7(23)().createText(emptyList()) else null
                    )
                }
            )

        // Id of the loaded payment method, if any
        val selectedId = paymentMethodState.let { (it as? LoadedPaymentMethod)?.paymentMethod?.id }
        // Saving runs in its own coroutine, so the state update below does not wait for it. It
        // receives null when no method loaded.
        owner.componentScope().launch(owner.dispatchers.cpuDispatcher) {
            savePaymentMethodSelection(owner, selectedId)
        }

        // The final state is written only after selectedMethodId is set, so code that reads the
        // loaded state sees a matching default id.
        owner.updateState { it.copy(paymentMethodState = paymentMethodState) }
    }
}
