package withdraw

import funds.WithdrawActionInvoker
import app.velmerix.ui.ScreenAction
import app.discover.SwitchCallback

/**
 * Being a data class, equality compares the three callback objects with their own equals.
 */
internal data class WithdrawCallbacks(
    val onDismiss: WithdrawActionInvoker,
    val onLocalWithdrawClick: SwitchCallback,
    val onExchangeWithdrawClick: ScreenAction,
) {
    override fun toString() =
        buildString {
            // Lists all three callbacks under the Callbacks label.
            append("Callbacks(onDismiss=")
            append(onDismiss)
            append(", onLocalWithdrawClick=")
            append(onLocalWithdrawClick)
            append(", onExchangeWithdrawClick=")
            append(onExchangeWithdrawClick)
            append(")")
        }
}
