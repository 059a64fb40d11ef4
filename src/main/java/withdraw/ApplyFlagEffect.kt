/*
 * Drives a sheet's detent from a boolean observable flag: true passes the expanded detent to
 * moveToDetentIfNeeded, and false snaps the sheet back to its initial detent.
 */
package withdraw

import app.flow.ObservableState
import app.sheet.DetentState
import app.ui2.ComposeHelpers
import app.ui2.ExpandedStateKeys
import kotlinx.coroutines.CoroutineScope

internal class ApplyFlagEffect(
    private val extractedComponent: DetentState,
    private val extractedExpression: ObservableState,
) {
    internal suspend operator fun invoke(scope: CoroutineScope) {
        // The value is cast without a check, so a null or non-Boolean value throws instead of
        // choosing a branch.
        if (extractedExpression.value as Boolean) {
            ComposeHelpers.moveToDetentIfNeeded(
                detentComponent = extractedComponent,
                targetDetent = ExpandedStateKeys.expandedState,
            )
        } else {
            ComposeHelpers.snapToInitialDetent(extractedComponent)
        }
    }
}
