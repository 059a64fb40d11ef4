/*
 * Callbacks for the back and understood actions; toString prints the Callbacks label.
 */
package app.velmerix.ui

import funds.WithdrawActionInvoker

data class SlotCallbacks(
    val onBack: WithdrawActionInvoker,
    val onUnderstood: () -> Any?,
) {
    override fun toString(): String = "Callbacks(onBack=$onBack, onUnderstood=$onUnderstood)"
}
