/*
 * Groups a sheet's detent state and sheet state with a visibility transition that starts hidden.
 */
package app.sheet

import androidx.compose.animation.core.MutableTransitionState

public class SheetHost(
    public val modalState: DetentState,
    public val sheetState: BottomSheetState,
) {
    public val visible: MutableTransitionState<Boolean> = MutableTransitionState(false)
}
