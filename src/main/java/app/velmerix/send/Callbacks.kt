package app.velmerix.send

import app.onboarding.ReferenceInvoker
import app.velmerix.ui.ActionInvoker
import app.velmerix.ui.ScreenAction

/**
 * Being a data class, two Callbacks are equal when each handler's own equals matches.
 */
data class Callbacks(
    val onClose: ActionInvoker, val onErrorDetailsClick: ReferenceInvoker, val onLearnMoreClick: ActionInvoker, val onNavigateToHomeTab: ScreenAction, val onInviteFriend: ScreenAction, val onSuggestCombinePockets: ScreenAction, val onAddCashClick: ScreenAction)
