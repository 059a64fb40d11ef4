package app.velmerix.send

import app.navigation.NavigationCallback
import com.arkivanov.decompose.ComponentContext
import currency.Currency

/**
 * Handles a selected currency by navigating the owning component's stack; [index] picks whether
 * the owner is a [SendComponent] or a [CallaLinComponent].
 */
class CurrencySelectionAdapter(val owner: ComponentContext, val index: Int) :
    CurrencySelectionCallbacks {
    override fun onCurrencySelected(currency: Currency) {
        // An index of 0 requires a SendComponent owner. Any other index casts to
        // CallaLinComponent, and a mismatched owner throws ClassCastException.
        when (index) {
            0 -> {
                val component = owner as SendComponent
                // The two branches differ only in owner type, trimmer and callback code; keep
                // these paired when adding an owner.
                component.navigation.navigate(
                    StackTrimmer.INDEX_2,
                    NavigationCallback(15, component, currency),
                )
            }
            else -> {
                val component = owner as CallaLinComponent
                component.navigation.navigate(
                    StackTrimmer.INDEX_3,
                    NavigationCallback(17, component, currency),
                )
            }
        }
    }
}
