/*
 * Wraps a WithdrawConfirmComponent as a QuotaExceededResult case with a short string form.
 */
package funds

import withdraw.WithdrawConfirmComponent

internal data class ConfirmWrapper(val component: WithdrawConfirmComponent) : QuotaExceededResult {
    override fun toString() = "Confirm(component=$component)"
}
