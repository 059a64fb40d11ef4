/*
 * Slot child whose constructor and component stay module-internal; toString prints the
 * WithdrawToLocalOrExchangeSheet label.
 */
package app.velmerix.ui

import withdraw.WithdrawComponent2

data class WithdrawSheetConfig internal constructor(internal val component: WithdrawComponent2) : SlotChild {
    override fun toString(): String = "WithdrawToLocalOrExchangeSheet(component=$component)"
}
