package app.velmerix.send

import app.locale.LocaleInfo
import currency.Currency2
import java.text.DecimalFormatSymbols

/** The amount input's number conventions: the locale's decimal separator and the currency the limits are set in. */
object CurrencyFormats {
    val decimalSeparator: Char
        get() = DecimalFormatSymbols.getInstance(LocaleInfo().locale).decimalSeparator

    val baseCurrency: Currency2 = Currency2.USD
}
