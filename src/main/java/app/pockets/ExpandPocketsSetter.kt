/*
 * Stores the pocket-list expansion choice as the show-empty-pockets preference, then reports an
 * EmptyPocketsToggled event with the same value.
 */
package app.pockets

import app.analytics.EmptyPocketsToggled

internal class ExpandPocketsSetter(
    private val step: WalletComponent,
    private val expandPockets: Boolean,
) {
    suspend operator fun invoke() {
        step.userPreferencesRepository.setShowEmptyPockets(expandPockets)
        step.eventReporter.report(EmptyPocketsToggled(expandPockets))
    }
}
