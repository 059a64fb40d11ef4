/*
 * Bundles the back and continue actions a swap component invokes; its toString prints them under
 * the shorter name Callbacks.
 */
package app.ui.screen

import funds.WithdrawActionHandler
import funds.WithdrawActionInvoker

data class WithdrawCallbacks(
    override val onBack: WithdrawActionInvoker,
    override val onContinue: WithdrawActionHandler,
) : SwapComponentCallbacks {
    override fun toString(): String = "Callbacks(onBack=$onBack, onContinue=$onContinue)"
}
