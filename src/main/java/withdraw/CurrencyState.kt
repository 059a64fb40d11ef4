/*
 * Holds the local currency code and flag URL for the UI; both are null until the preferences have
 * been read.
 */
package withdraw

// UI state DTO
internal data class CurrencyState(
    val localCurrency: String?,
    val localCurrencyFlagUrl: String?,
) {
    override fun toString() =
        buildString {
            append("State(currency=")
            append(localCurrency)
            append(", flagUrl=")
            append(localCurrencyFlagUrl)
            append(")")
        }
}
