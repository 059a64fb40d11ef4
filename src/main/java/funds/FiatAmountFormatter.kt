package funds

import currency.FormatOption
import currency.Money2
import currency.MoneyFormatter
import java.math.MathContext

/** The exchange rate line of an offer card (app/ramping/ServiceFactory id 15). */
class FiatAmountFormatter(private val moneyFormatter: MoneyFormatter) {
    /** What one unit of [from]'s currency gives of [to]'s, e.g. "1 USDT = 129.50 KES"; empty when [from] is zero. */
    fun formatRate(from: Money2, to: Money2): String {
        if (from.decimal.signum() == 0) return ""
        val rate = to.decimal.divide(from.decimal, MathContext.DECIMAL64)
        return "1 ${from.currency.displayCode()} = " +
            moneyFormatter.formatMoney(Money2.ofDecimal(rate, to.currency), FormatOption.CODE_SUFFIX).format()
    }
}
