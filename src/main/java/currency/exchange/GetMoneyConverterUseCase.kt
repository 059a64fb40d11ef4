package currency.exchange

import currency.Amount as Currency
import currency.Money
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetMoneyConverterUseCase(
    private val getExchangeRateUseCase: GetExchangeRateUseCase
) {
    fun observeConverter(from: Currency, to: Currency): Flow<MoneyConverterImpl?> {
        // Emits null while a rate is missing. The converter keeps the original currencies, not the
        // USD substitutes.
        return getExchangeRateUseCase.observeRate(from, to).map { rate ->
            rate?.let { MoneyConverterImpl(from, to, it.toBigDecimal()) }
        }
    }

    /** [money] converted to [to] at each rate the store holds; null while there is none. */
    fun convert(money: Money, to: Currency): Flow<ConversionResult?> =
        observeConverter(money.currency, to).map { converter ->
            converter?.let { ConversionResult(money, it.convert(money), it.rate) }
        }
}
