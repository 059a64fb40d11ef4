package app.ui.screen

import funds.WithdrawActionHandler
import funds.WithdrawActionInvoker

data class WithdrawCallbacks(
    val onBack: WithdrawActionInvoker,
    val onContinue: WithdrawActionHandler,
) {
    /**
     * Prints both handlers under the short name Callbacks.
     */
    override fun toString(): String = "Callbacks(onBack=$onBack, onContinue=$onContinue)"
}
