package withdraw

import app.flow2.awaitFirst
import app.math.BigIntegers
import app.settings.UserPreferencesRepository
import currency.MoneyFactory
import kotlinx.coroutines.flow.first

private suspend fun requestWithdrawOffer(
	component: AmountEntryComponent,
	repository: UserPreferencesRepository,
	api: PaymentApi,
) {
	// Country and fiat currency are each taken as the first emitted value, so later changes do not
	// affect this request.
	val countryCode = awaitFirst(component.countryCodesUseCase)
	  .countryCode
	val fiatCurrency = repository.preferences
	  .first()
	  .fiatCurrency
	val rsp = api.withdraw(
		component.args.paymentMethodId,
		countryCode,
		fiatCurrency,
		component.args.token,
	)
	// Both paths set pendingOffer and then call refreshState.
	rsp.fold(
		onSuccess = {
			component.pendingOffer = it
			component.refreshState()
		},
		onFailure = {
			// Fall back to an offer without a usable amount for the selected token
			val error = ActionUrl(amount = MoneyFactory.of(BigIntegers.ZERO, component.args.token), error = null)
			component.pendingOffer = error
			component.refreshState()
		},
	)
}
