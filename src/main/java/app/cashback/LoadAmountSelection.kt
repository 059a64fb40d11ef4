/*
 * Loads offers and amount limits for the add-cash offer screen and writes them into the
 * AddCashOfferSelectionComponent. A single invoke resolves country, fiat currency and account
 * address, fetches offers, and picks a payment method. It then submits that method to get limits
 * and suggestions. It writes the component's stateFlow, _currentPaymentMethodId and
 * currentAmountLimits, so later amount validation reads the values this call stored.
 */
package app.cashback

import app.math.BigIntegers
import currency.CurrencyCodes
import currency.Fiat
import currency.FormatOption
import currency.MoneyFactory
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class LoadAmountSelection(
    private val viewModel: AddCashOfferSelectionComponent,
) {

    @Suppress("LongMethod")
    suspend operator fun invoke() {
        val countryCode = viewModel.countryCodesUseCase().resolve()
        val currency =
            viewModel.userPreferencesRepository.data.first().fiatCurrency.code
        // Without an account address, nothing is fetched and only the earlier reads have happened.
        val address = viewModel.accountProvider.accountFlow.first()?.address ?: return

        // The currency is stored before any network call, so it is present even when fetching
        // fails.
        viewModel.stateFlow.update { state ->
            state.copy(amountState = state.amountState.copy(currency = currency))
        }

        val methodsResult = viewModel.addCashApi.fetchOffers(
            countryCode, currency, viewModel.args.tokens, address,
        )

        val exception = methodsResult.exceptionOrNull()
        if (exception != null) {
            // Only transient errors change state; any other failure returns and leaves
            // paymentMethodState as it was.
            if (exception.isTransientError()) {
                viewModel.stateFlow.update {
                    it.copy(paymentMethodState = AddCashOfferSelectionState.NetworkErrorState(exception))
                }
            }
            return
        }

        val result = methodsResult.getOrThrow()
        // With no offers, the limits are never requested.
        if (result.isEmpty()) {
            viewModel.stateFlow.update {
                it.copy(paymentMethodState = AddCashOfferSelectionState.SmallAmountSignificant)
            }
            return
        }

        val selectedMethod = if (viewModel.args.paymentMethodId.isNullOrEmpty()) {
            result.first()
        } else {
            // This call throws NoSuchElementException if no offer has the requested id.
            result.first { it.methodId == viewModel.args.paymentMethodId }
        }
        // The chosen method is stored on the component for later steps that use it.
        viewModel._currentPaymentMethodId = selectedMethod.methodId

        viewModel.stateFlow.update {
            it.copy(paymentMethodState = AddCashOfferSelectionState.ReadyState(selectedMethod))
        }

        val amountInfo = viewModel.addCashApi.submit(
            selectedMethod.methodId, countryCode, currency, viewModel.args.tokens,
        )

        amountInfo.onSuccess { info ->
            viewModel.currentAmountLimits = info
            // Only the first three suggestions are kept, formatted with FormatOption.NONE.
            val sug = info.suggestions.take(3)
                .map {
                    val format = viewModel.moneyFormatter.formatMoney(it, FormatOption.NONE, 0)
                    Suggestion(format.text(), it)
                }.toPersistentList()
            viewModel.stateFlow.update {
                it.copy(amountState = it.amountState.copy(suggestions = Finished(sug)))
            }
            // Any amount entered before the limits arrived is revalidated against them.
            viewModel.validateAmount(
                viewModel.stateFlow.value.amountState.amount, viewModel.currentAmountLimits,
            )
        }

        amountInfo.onFailure {
            // On failure, the limits become a zero minimum in the chosen currency with no maximum,
            // and suggestions are still marked Finished with an empty list.
            val zeroAmount = MoneyFactory.of(BigIntegers.ZERO, CurrencyCodes.fromCode(currency)) as Fiat
            viewModel.currentAmountLimits = AmountInfo(zeroAmount, null, emptyList())
            viewModel.stateFlow.update {
                it.copy(amountState = it.amountState.copy(suggestions = Finished(persistentListOf())))
            }
        }
    }
}
