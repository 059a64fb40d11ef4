/*
 * Suspends until the given detent state has animated to the expanded detent key.
 */
package web3

import app.sheet.DetentState
import app.ui2.ExpandedStateKeys

private class DataSourceCollector(
    private val source: DetentState
) {
    suspend fun collect() {
        source.animateToDetent(
            targetState = ExpandedStateKeys.expandedState
        )
    }
}
