package app.velmerix.send

import currency.Money
import currency.MoneyFormatter
import currency.exchange.ConversionResult
import java.math.BigDecimal

/** The rate of a conversion as one unit of the original currency and what it converts to, e.g. "$1.00 = 1.00 cUSD". */
class ExchangeRateFormatter(private val moneyFormatter: MoneyFormatter) {
    fun format(conversion: ConversionResult): String {
        val one = Money.ofDecimal(BigDecimal.ONE, conversion.original.currency)
        val converted = one.convert(conversion.rate, conversion.converted.currency)
        return "${moneyFormatter.formatMoney(one).format()} = ${moneyFormatter.formatMoney(converted).format()}"
    }
}
