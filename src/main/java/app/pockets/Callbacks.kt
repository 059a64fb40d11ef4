package app.pockets

import withdraw.CallbackAdapter
import withdraw.DelegatingFunction0
import funds.WithdrawActionInvoker

/**
 * Holds the handlers supplied from outside for choosing a pocket, adding cash and withdrawing.
 */
data class Callbacks(
    val onPocketChosen: CallbackAdapter,
    val onAddCashClick: DelegatingFunction0,
    val onWithdrawClick: WithdrawActionInvoker,
)
