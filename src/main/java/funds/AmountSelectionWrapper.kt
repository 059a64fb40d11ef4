/*
 * Wraps an AmountEntryComponent as a QuotaExceededResult case with a short string form.
 */
package funds

import withdraw.AmountEntryComponent

internal data class AmountSelectionWrapper(val component: AmountEntryComponent) : QuotaExceededResult {
    override fun toString() = "AmountSelection(component=$component)"
}
