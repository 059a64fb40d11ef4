/*
 * Wraps a PaymentComponent as a QuotaExceededResult whose equality, hash and string form come from
 * that component alone, so two wrappers around equal components are equal and hash alike.
 */
package funds

import app.cashback.PaymentComponent

class AmountSelection(val component: PaymentComponent) : QuotaExceededResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountSelection) return false
        if (component != other.component) return false

        return true
    }

    override fun hashCode(): Int {
        return component.hashCode()
    }

    override fun toString(): String {
        return "AmountSelection(component=$component)"
    }
}
