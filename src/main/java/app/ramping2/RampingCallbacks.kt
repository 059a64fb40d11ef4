package app.ramping2

import app.velmerix.ui.ActionCallback
import app.velmerix.ui.ActionInvoker
import app.velmerix.ui.ScreenAction

data class RampingCallbacks(
    val onClose: ActionInvoker,
    val onLinkClick: ActionCallback,
    val onAddCashClick: ScreenAction,
) {
    /**
     * Short label "Callbacks" instead of the class name.
     */
    override fun toString(): String =
        "Callbacks(onClose=$onClose, onLinkClick=$onLinkClick, onAddCashClick=$onAddCashClick)"
}
