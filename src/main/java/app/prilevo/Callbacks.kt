package app.prilevo

import funds.WithdrawActionInvoker

/**
 * Bundles the handler run when the dialog is dismissed.
 */
data class Callbacks(
    val onDismiss: WithdrawActionInvoker
)
