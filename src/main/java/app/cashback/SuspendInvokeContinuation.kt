package app.cashback

import app.sheet.DetentState
import app.ui2.ComposeHelpers
import funds.OfferUi
import kotlinx.coroutines.CoroutineScope

/**
 * Moves the sheet back to its initial detent, then hands [item] to [onComplete].
 */
suspend fun CoroutineScope.suspendInvokeContinuation(
    state: DetentState,
    onComplete: (OfferUi) -> Unit,
    item: OfferUi,
) {
    ComposeHelpers.animateToInitialDetent(state)

    // Runs only after the sheet animation returns, so the caller acts on a settled sheet.
    onComplete(item)
}
