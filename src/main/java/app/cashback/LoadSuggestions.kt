/*
 * Fetches amount limits and suggested amounts for the PaymentComponent's current payment method
 * and writes them into its state. The currency is the first value of countryCodeSource. The result
 * is stored in lastResult, which updateAmountError then checks the entered amount against.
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

class LoadSuggestions(
    private val repository: CashInRepository,
    private val viewModel: PaymentComponent,
) {
    suspend operator fun invoke() {
        val countryCode = viewModel.countryCodesUseCase().resolve()
        val currency = viewModel.countryCodeSource.first()

        // The currency is published by assigning a copied state, before the request runs.
        viewModel.state.value = viewModel.state.value.copy(currency = currency)

        val amountInfo = repository.submit(
            viewModel.paymentMethodId,
            countryCode,
            currency,
            viewModel.args.tokens,
        )

        amountInfo.onSuccess { info ->
            viewModel.lastResult = info
            // Every suggestion is kept, each formatted with the currency code as a suffix.
            val sug = info.suggestions.map {
                val format = viewModel.moneyFormatter.formatMoney(it, FormatOption.CODE_SUFFIX, 0)
                Suggestion(format.format(), it)
            }.toPersistentList()
            viewModel.state.value = viewModel.state.value.copy(suggestions = Finished(sug))
            // The amount already in state is revalidated against the new limits.
            viewModel.updateAmountError(viewModel.state.value.amount, viewModel.lastResult)
        }

        amountInfo.onFailure { error ->
            val zeroAmount = MoneyFactory.of(BigIntegers.ZERO, CurrencyCodes.fromCode(currency)) as Fiat
            // On failure, a zero minimum with no maximum becomes the limits, and suggestions
            // finish empty; the error itself is not stored.
            viewModel.lastResult = AmountInfo(zeroAmount, null, emptyList())
            viewModel.state.value = viewModel.state.value.copy(suggestions = Finished(persistentListOf()))
        }
    }
}
