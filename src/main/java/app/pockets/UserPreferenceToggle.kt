/*
 * Flips the stealth-mode preference and reports the new value as an EventType analytics event.
 */
package app.pockets

import app.analytics.EventType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class UserPreferenceToggle(private val component: WalletComponent) {

    /**
     * The read of the current value and the write of its inverse happen under one lock, so two
     * quick calls cannot both read the same value and write the same result.
     */
    suspend operator fun invoke() = toggleLock.withLock {
        val currentValue = component.userPreferencesRepository.data.first().stealthMode
        val expandPockets = !currentValue
        component.userPreferencesRepository.setStealthMode(expandPockets)

        component.eventReporter.report(EventType(expandPockets))
    }

    private companion object {
        /**
         * This Mutex lives in the companion object, so every instance shares it.
         */
        val toggleLock = Mutex()
    }
}
