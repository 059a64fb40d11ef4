package app.belvatra

import app.velmerix.send.ClickHandler
import app.home.ActionInvoker
import app.onboarding.ReferenceInvoker
import funds.WithdrawActionInvoker

/**
 * Actions the confirm screen hands back to its host for navigation and errors.
 */
data class Callbacks(
    val onBack: WithdrawActionInvoker,
    val navigateToLearnMore: ActionInvoker,
    val navigateToReceipt: ClickHandler,
    val onErrorDetailsClick: ReferenceInvoker,
)
