/*
 * Module-internal slot child wrapping a SwapComponent; toString prints the ConfirmSwap label.
 */
package app.velmerix.ui

import app.swap.SwapComponent

internal data class ConfirmSwapConfig(val component: SwapComponent) : SlotChild {
    override fun toString(): String = "ConfirmSwap(component=$component)"
}
