package app.velmerix.send

import app.velmerix.ui.ActionInvoker
import app.onboarding.ReferenceInvoker
import funds.WithdrawActionInvoker

/**
 * Bundles the screen's four outward actions so they travel as one value.
 */
data class Callbacks(
    val onBack: WithdrawActionInvoker,
    val onLearnMoreClick: ActionInvoker,
    val onErrorDetailsClick: ReferenceInvoker,
    val onSent: SentInvoker,
)
