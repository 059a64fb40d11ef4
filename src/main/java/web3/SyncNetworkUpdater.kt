/*
 * Suspends while the detent state animates back to its initial detent.
 */
package web3

import app.sheet.DetentState
import app.ui2.animateToInitialDetent

internal class SyncNetworkUpdater(
    private val source: DetentState
) {
    suspend fun update() {
        source.animateToInitialDetent()
    }
}
