package app.velmerix.ui

import app.discover.SwitchCallback
import funds.WithdrawActionInvoker

data class SlotCallbacks(
    val onBack: WithdrawActionInvoker,
    val onUnderstood: SwitchCallback,
) {
    /**
     * toString uses the Callbacks label instead of the class name.
     */
    override fun toString(): String = "Callbacks(onBack=$onBack, onUnderstood=$onUnderstood)"
}
