/*
 * Places the scaffold's measured children. Placement order sets drawing order, so the top bar,
 * snackbar and bottom bar draw over the content, which starts at the origin.
 */
package app.ui2

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope

class ScaffoldLayout(
    val contentPlaceables: ArrayList<Placeable>,
    val topBarPlaceables: ArrayList<Placeable>,
    val insets: WindowInsets,
    val measureScope: SubcomposeMeasureScope,
    val snackbarPlaceables: ArrayList<Placeable>,
    val bottomBarPlaceables: ArrayList<Placeable>,
    val width: Int,
    val snackbarWidth: Int,
    val height: Int,
    val snackbarHeight: Int,
    val bottomBarHeight: Int?,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            contentPlaceables.forEach { it.place(0, 0) }
            topBarPlaceables.forEach { it.place(0, 0) }
            val leftInset = insets.getLeft(measureScope, measureScope.layoutDirection)
            // Snackbars are centered horizontally and lifted by their offset from the bottom edge
            snackbarPlaceables.forEach {
                // place ignores layout direction, so the left inset is added explicitly; a width
                // of 1080, a snackbar of 1032 and an inset of 0 give x 24.
                it.place((width - snackbarWidth) / 2 + leftInset, height - snackbarHeight)
            }
            // ScaffoldLambda passes null only when this list is empty, so the fallback places
            // nothing.
            bottomBarPlaceables.forEach { it.place(0, height - (bottomBarHeight ?: 0)) }
        }
    }
}
