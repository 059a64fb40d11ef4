// Stands in for Compose UI's internal ScrollCaptureCandidate (a scrollable node found for scroll capture).
package capture

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect

/** A vertically scrollable node found below the root, with its depth, window bounds and coordinates. */
class ScrollTarget(
    val node: SemanticsNode,
    val depth: Int,
    val viewportBoundsInWindow: IntRect,
    val coordinates: LayoutCoordinates,
)
