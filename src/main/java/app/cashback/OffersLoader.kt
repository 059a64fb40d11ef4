/*
 * Loads provider offers for the chosen payment method and publishes the outcome into the
 * component's state. It reads the country, fiat currency and account address, then fetches the
 * offers. The state ends up as a ready list, a plain empty state, or an empty state that carries
 * error info.
 */
package app.cashback

import app.locale2.current
import app.resources.Res
import app.resources.genericErrorMessage
import app.resources.rampEmptyState
import app.util5.AppHelpers
import funds.NoPaymentMethod
import funds.ReadyState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.first

class OffersLoader(private val component: PaymentMethodSelectionComponent) {
    suspend fun load() {
        val country = component.countrySource.current().countryCode
        val currency = component.currencySettings.settings.first().fiat.code
        // With no account, or no address on the account, load returns early and leaves the state
        // unchanged.
        val address = component.accountRepository.account.first()?.address ?: return
        val result = component.repository.fetchOffers(country, currency, component.args.paymentMethod, address)
        val error = result.exceptionOrNull()
        if (error == null) {
            val offers = result.getOrThrow()
            // An empty but successful result shows the same empty-state image as a failure, with
            // null in place of error info.
            val mapped = if (offers.isEmpty()) {
                NoPaymentMethod(Res.drawable.rampEmptyState, null)
            } else {
                ReadyState(offers.toImmutableList(), component.args.selectedProviderId)
            }
            component.state.value = mapped
        } else {
            component.state.value = NoPaymentMethod(
                Res.drawable.rampEmptyState,
                AppHelpers.errorInfo(error, Res.string.genericErrorMessage),
            )
        }
    }
}
