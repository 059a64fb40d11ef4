/*
 * Currency code and flag URL pair; either may be null.
 */
package app.cashback

data class CurrencyState(
    val currency: String?,
    val flagUrl: String?
) {
    override fun toString(): String {
        return "State(currency=$currency, flagUrl=$flagUrl)"
    }
}
