package currency

/** How [MoneyFormatter.formatMoney] shows a positive amount too small for the display decimals. */
sealed class SmallAmountFormat {
    /** The amount is shown as it rounds. */
    object NONE : SmallAmountFormat()

    /** An amount below the currency's minimum shows as "<" and the minimum. */
    object ROUND : SmallAmountFormat()
}

/** A small amount keeps [n] significant digits. */
data class SmallAmountSignificant(val n: Int) : SmallAmountFormat()
