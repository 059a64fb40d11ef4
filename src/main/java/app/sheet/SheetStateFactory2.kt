/*
 * Rebuilds a BottomSheetState from a map. The initial detent is the listed detent whose identifier
 * matches the map's "detent" entry. Every other constructor value is passed through unchanged.
 */
package app.sheet

import app.gesture.Motion
import app.gesture.SheetConfig
import kotlinx.coroutines.CoroutineScope

public class SheetStateFactory2(
    public val detents: List<SheetDetent>,
    public val scope: CoroutineScope,
    public val config: SheetConfig,
    public val onHidden: () -> Unit,
    public val onDetentChange: (SheetDetent) -> Unit,
    public val motion: Motion,
    public val onDrag: (DragState) -> Unit,
) : (Any?) -> Any? {
    override fun invoke(
        p1: Any?,
    ): Any? {
        // p1 must be a Map. If no detent matches, first throws NoSuchElementException. This
        // includes a missing key, because null never equals a String identifier.
        val detentIdentifier = (p1 as Map<*, *>).get("detent")
        return detents.first { it.identifier == detentIdentifier }.let { initialDetent ->
            BottomSheetState(
                initialDetent = initialDetent,
                detents = detents,
                scope = scope,
                config = config,
                onHidden = onHidden,
                onDetentChange = onDetentChange,
                motion = motion,
                onDrag = onDrag,
            )
        }
    }
}
