/*
 * Groups the confirm screen's navigation and event handlers; onSent receives the value produced by
 * a successful send.
 */
package app.ui.screen

import app.actions.ActionInvoker
import app.ramping.ClientCallback
import funds.ActionHandler
import funds.WithdrawActionInvoker

data class Callbacks(
    val onBack: WithdrawActionInvoker,
    val onLearnMoreClick: ActionInvoker,
    val onErrorDetailsClick: ClientCallback,
    val onSent: ActionHandler
)
