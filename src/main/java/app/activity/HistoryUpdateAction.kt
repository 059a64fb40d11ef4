package app.activity

class HistoryUpdateAction(
    val owner: ActivityComponent,
) : suspend () -> Unit {

    /**
     * The value returned by getConfig is discarded.
     */
    override suspend fun invoke() {
        val callbacks = owner.historyUpdater
        callbacks.getConfig()
    }
}
