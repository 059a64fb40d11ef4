/*
 * Suspends on the owner's historyUpdater.updateAndSync, the last step of the refresh chain.
 */
package app.activity

class HistoryUpdateAction(
    val owner: ActivityComponent,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val callbacks = owner.historyUpdater
        callbacks.updateAndSync()
    }
}
