package currency.exchange

import app.settings.UserPreferencesFlowHolder
import currency.Money
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Simple conversion service for one-shot conversions.
 *
 * For a more "reactive" conversion flow, see [GetMoneyConverterUseCase].
 */
class ConversionService(
    private val defaultCurrencyProvider: UserPreferencesFlowHolder,
    private val getMoneyConverterUseCase: GetMoneyConverterUseCase
) {
    // Falls back to [to] when no conversion is available.
    suspend fun convert(from: Money, to: Money): Money {
        // Returns [to] itself, not a converted amount, when no rate exists for the pair.
        return getRate(from) ?: to
    }

    suspend fun getRate(from: Money): Money? {
        val currency = from.currency
        val flow = defaultCurrencyProvider.preferencesFlow.flatMapLatest { target ->
            getMoneyConverterUseCase.observeConverter(currency, target.fiatCurrency)
        }
        // Takes only the first converter emitted, so later preference or rate changes are ignored.
        val converter: MoneyConverterImpl? = flow.first()
        return converter?.convert(from)
    }
}
