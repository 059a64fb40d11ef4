package app.velmerix.send

import events.EventArgs

/**
 * Being a data class, two Callbacks are equal when each handler's own equals matches.
 */
data class Callbacks(
    val onClose: () -> Unit, val onErrorDetailsClick: (EventArgs) -> Unit, val onLearnMoreClick: () -> Unit, val onNavigateToHomeTab: () -> Unit, val onInviteFriend: () -> Unit, val onSuggestCombinePockets: () -> Unit, val onAddCashClick: () -> Unit,
    /** A number not on the app: send it a cash link instead. */
    val onSendWithCashLink: () -> Unit = {},
)
