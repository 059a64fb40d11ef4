/*
 * Formats money values into a FormattedAmount made of prefix, whitespace, number text and suffix,
 * and parses text back into token money. getFormatter builds a LocaleNumberParser once per
 * currency and keeps it in the formatters map. formatMoney clones that parser's currency format so
 * the cached copy stays unchanged, picks currency affixes by FormatOption, clears the format's own
 * affixes, and can rewrite small positive values before formatting. formatHidden runs formatMoney
 * on a zero amount to keep the affixes while hiding the digits.
 */
package currency

import app.locale.LocaleInfo
import app.math.BigDecimals
import app.math.BigIntegers
import app.math.LocaleNumberParser
import app.util.cloneAsDecimalFormat
import java.math.MathContext
import java.math.RoundingMode

class MoneyFormatter(
  private val locale: LocaleInfo,
) {
  /**
   * Cache keyed by currency; entries are created on first use and never removed.
   */
  private val formatters = linkedMapOf<Amount, LocaleNumberParser>()

  fun formatMoney(
    money: Money,
    format: FormatOption? = null,
    fractionDigits: Int? = null,
    maxFractionDigits: Int? = null,
    smallAmountFormat: SmallAmountFormat = SmallAmountFormat.NONE,
  ): FormattedAmount {
    var value = money.decimal

    // The fractional part is rounded at the display decimals with the shared half-even mode, so
    // 3.999 at 2 decimals gives 1.00 and counts as fractional, while 3.001 gives 0.00 and does
    // not.
    val fractional = value.remainder(BigDecimals.ONE)
      .setScale(money.currency.displayDecimals(), MoneyRounding.roundingMode)
    val hasFractionalPart = fractional.compareTo(BigDecimals.ZERO) != 0

    var sign = ""
    var prefix = ""
    var prefixWhitespace = ""
    var postfixWhitespace = ""
    var postfix = ""

    val parser = getFormatter(money.currency)
    // Cloned so that the digit and affix changes below do not alter the cached parser's format.
    val currencyFormat = cloneAsDecimalFormat(parser.currencyFormat)
    @Suppress("UNUSED_VARIABLE")
    val normalFormat = cloneAsDecimalFormat(parser.numberFormat)

    // Whole amounts, and amounts below the currency minimum, show no forced decimals unless
    // fractionDigits is given, so 5.00 formats as "5".
    currencyFormat.minimumFractionDigits =
      (fractionDigits ?: if (hasFractionalPart && !money.isBelowMinimum())
        money.currency.displayDecimals()
      else
        0)
    currencyFormat.maximumFractionDigits = maxFractionDigits ?: fractionDigits ?: money.currency.displayDecimals()
    currencyFormat.isGroupingUsed = true

    // With no explicit option, Currency instances use local symbols and other amounts get their
    // code as a suffix.
    val format = format ?: if (money.currency is Currency) FormatOption.LOCAL else FormatOption.CODE_SUFFIX

    when (format) {
      FormatOption.LOCAL -> {
        val localCurrencySymbol = money.currency.symbol() ?: money.currency.displayCode()

        // Only the whitespace between the locale's symbol and the number is kept, so its spacing
        // survives after the affixes are cleared below.
        prefixWhitespace = currencyFormat.positivePrefix.takeLastWhile { it.isWhitespace() }
        postfixWhitespace = currencyFormat.positiveSuffix.takeWhile { it.isWhitespace() }

        // A non-empty locale prefix puts the symbol before the number, otherwise after; USD always
        // shows "$", tokens use their symbol or display code, and other currencies keep the locale
        // affix text unless it is "$".
        if (currencyFormat.positivePrefix != "") {
          prefix = when {
            money.currency == Currency.USD -> "$"
            money.currency is Token -> localCurrencySymbol
            currencyFormat.positivePrefix.trim() != "$" -> currencyFormat.positivePrefix.trimEnd()
            else -> localCurrencySymbol
          }
        } else {
          postfix = when {
            money.currency == Currency.USD -> "$"
            money.currency is Token -> localCurrencySymbol
            currencyFormat.positiveSuffix.trim() != "$" -> currencyFormat.positiveSuffix.trim()
            else -> localCurrencySymbol
          }
        }
      }

      FormatOption.CODE_SUFFIX -> {
        postfixWhitespace = "\u00A0" // NBSP
        postfix = money.currency.displayCode()
      }

      // The remaining option adds no currency affixes
      else -> Unit
    }

    // The affixes are cleared because the symbol is returned separately; negative values get only
    // the locale minus sign.
    currencyFormat.positivePrefix = ""
    currencyFormat.positiveSuffix = ""
    currencyFormat.negativePrefix = currencyFormat.decimalFormatSymbols.minusSign.toString()
    currencyFormat.negativeSuffix = ""

    // Format value
    if (value > BigDecimals.ZERO) {
      when (smallAmountFormat) {
        SmallAmountFormat.NONE -> Unit
        // A positive amount under the currency minimum is shown as "<" plus the minimum, unless it
        // is token money below its swap minimum.
        SmallAmountFormat.ROUND -> {
          val belowSwapMin = money is TokenMoney && money.decimal < money.currency.swapMin
          if (!belowSwapMin && money.isBelowMinimum()) {
            val fiatMin = money.currency.minimumAmount()

            currencyFormat.maximumFractionDigits = money.currency.displayDecimals()
            value = fiatMin
            sign = "<"
          }
        }

        is SmallAmountSignificant -> {
          // Values below 10^(n - displayDecimals) are rounded to n significant digits with no
          // fraction limit; with n=3 and 2 decimals the threshold is 10, so 0.0012345 becomes
          // 0.00123.
          val threshold = BigDecimals.ONE.scaleByPowerOfTen(smallAmountFormat.n - money.currency.displayDecimals())
          if (value < threshold) {
            currencyFormat.maximumFractionDigits = Int.MAX_VALUE
            value = value.round(MathContext(smallAmountFormat.n, RoundingMode.HALF_EVEN))
          }
        }
      }
    }

    val formattedValue = currencyFormat.format(value)
    return FormattedAmount(prefix, prefixWhitespace, "$sign$formattedValue", postfixWhitespace, postfix)
  }

  fun formatHidden(currency: Amount, format: FormatOption?): FormattedAmount {
    // Zero is formatted so the affixes come from the normal path, then the number text is replaced
    // with four bullets.
    return FormattedAmount.withAmount(formatMoney(MoneyFactory.of(BigIntegers.ZERO, currency), format), "\u2022\u2022\u2022\u2022")
  }

  fun getFormatter(currency: Amount): LocaleNumberParser {
    // The parser starts at 0 fraction digits, capped at the display decimals; an unrecognised
    // currency code throws IllegalArgumentException, which leaves the format's existing currency
    // in place.
    return formatters.getOrPut(currency){
      LocaleNumberParser(locale).also { parser ->
        with(parser.currencyFormat) {
          minimumFractionDigits = 0
          maximumFractionDigits = currency.displayDecimals()

          val currencyCode = currency.currencyCode()
          try {
            currencyCode.let<String, Unit> {
              val currencyObject = java.util.Currency.getInstance(it)
              if (currencyObject != null) {
                this.currency = currencyObject
              }
            }
          } catch (e: IllegalArgumentException) {
            /*
             * If trying to initialise with a unsupported util-currency code ignore it
             */
          }
        }
      }
    }
  }

  /**
   * Returns null when the text cannot be parsed as a number.
   */
  fun parseMoney(currency: Token, text: String): TokenMoney? {
    return try {
      MoneyFactory.ofDecimal(getFormatter(currency).parse(text), currency)
    } catch (e: NumberFormatException) {
      null
    } as TokenMoney?
  }
}
