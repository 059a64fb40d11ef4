/*
 * Suspends until the detent state returns to its initial detent.
 */
package web3

import app.sheet.DetentState
import app.ui2.animateToInitialDetent

private class SyncStateUpdater(
    private val source: DetentState
) {
    suspend fun update() {
        source.animateToInitialDetent()
    }
}
