/*
 * Slot child wrapping an AddCashComponent; toString prints the DepositFromLocalOrExchangeSheet
 * label.
 */
package app.velmerix.ui

import app.cashback.AddCashComponent

data class DepositSheetConfig(val component: AddCashComponent) : SlotChild {
    override fun toString(): String = "DepositFromLocalOrExchangeSheet(component=$component)"
}
