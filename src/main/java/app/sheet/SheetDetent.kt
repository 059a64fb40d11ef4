/*
 * A named sheet stop whose height comes from its lambda, given the density and the available sheet
 * height. Equality and hashing use only the identifier, so two detents with the same identifier
 * but different height lambdas are equal. HIDDEN always has height 0.
 */
package app.sheet

import androidx.compose.ui.unit.Density

public class SheetDetent(
    public val identifier: String,
    public val calculateDetentHeight: (density: Density, availableSheetHeight: Float) -> Float,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SheetDetent) return false

        if (identifier != other.identifier) return false

        return true
    }

    override fun hashCode(): Int {
        return identifier.hashCode()
    }

    public companion object {
        init {
            SheetDetent(
                identifier = "fully-expanded",
                calculateDetentHeight = { _, availableSheetHeight -> availableSheetHeight },
            )
        }

        /**
         * DetentState compares against HIDDEN to tell that the sheet is off screen.
         */
        public val HIDDEN: SheetDetent = SheetDetent(
            identifier = "hidden",
            calculateDetentHeight = { _, _ -> 0f },
        )
    }
}
