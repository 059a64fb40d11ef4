/*
 * Runs refreshBlock through awaitDeadline with a 1000 ms duration, then calls owner.onRetry.
 */
package funds

private suspend fun DelayedRefresh(owner: FundsComponent, state: OfferUi) {
    app.ui.awaitDeadline(durationMillis = 1000) {
        refreshBlock(owner, state)
    }
    owner.onRetry()
}
