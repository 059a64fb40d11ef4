package app.sheet

import app.auth.PolymorphicBuilder

public class SheetHost(
    public val modalState: DetentState,
    public val sheetState: BottomSheetState,
) {
    /**
     * Starts as false until it is set.
     */
    public val visible: PolymorphicBuilder<Boolean> = PolymorphicBuilder(false)
}
