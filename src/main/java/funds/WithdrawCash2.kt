/*
 * Holds an OfframpComponent as one of the QuotaExceededResult cases.
 */
package funds

import withdraw.OfframpComponent

data class WithdrawCash2(val component: OfframpComponent) : QuotaExceededResult {
    override fun toString(): String = "WithdrawCash(component=$component)"
}
