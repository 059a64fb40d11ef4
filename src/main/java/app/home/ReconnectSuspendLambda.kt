package app.home

/**
 * Updates the persisted state through the component's store.
 */
class ReconnectSuspendLambda(
    private val owner: HomeComponent,
) {
    suspend fun invoke() {
        // Only the flag changes; copy keeps every other field of the stored state.
        owner.store.updateData {
            copy(registrationDisconnectedDismissed = true)
        }
    }
}
