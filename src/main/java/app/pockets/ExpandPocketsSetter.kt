package app.pockets

import app.analytics.CallaLinEventType

internal class ExpandPocketsSetter(
    private val step: WalletComponent,
    private val expandPockets: Boolean,
) {
    /**
     * Stores the flag as the show-empty-pockets preference, then logs that same value.
     */
    suspend operator fun invoke() {
        step.userPreferencesRepository.setShowEmptyPockets(expandPockets)
        step.eventReporter.log(CallaLinEventType(expandPockets))
    }
}
