/*
 * Bundles five callbacks, where onNext takes an optional amount and an optional string; toString
 * prints each lambda under the label Callbacks.
 */
package app.velmerix.send

import currency.Money

data class SendCallbacks(
    val onNext: (Money?, String?) -> Unit,
    val onNavigateToCurrencyPicker: (String?) -> Unit,
    val onBack: () -> Unit,
    val onSuggestCombinePockets: () -> Unit,
    val onAddCashClick: () -> Unit,
) {
    override fun toString(): String =
        "Callbacks(onNext=$onNext, onNavigateToCurrencyPicker=$onNavigateToCurrencyPicker, onBack=$onBack" +
            ", onSuggestCombinePockets=$onSuggestCombinePockets, onAddCashClick=$onAddCashClick)"
}
