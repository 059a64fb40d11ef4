/*
 * Measures a scaffold through subcomposition, slot by slot: top bar, snackbar, bottom bar, then
 * main content, because the content's padding and the snackbar's offset depend on the bar sizes
 * measured before them. The layout always takes the full incoming maximum size. The measured
 * placeables and derived heights are handed to ScaffoldLayout, which positions them. Window insets
 * pad the content only on sides without a bar.
 */
package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

class ScaffoldLambda(
    private val topBarContent: @Composable () -> Unit,
    private val snackbarContent: @Composable () -> Unit,
    private val insets: WindowInsets,
    private val bottomBarContent: @Composable () -> Unit,
    private val mainContent: @Composable (PaddingValues) -> Unit,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(
        composition: SubcomposeMeasureScope,
        constraints: Constraints
    ): MeasureResult {
        val layoutWidth = constraints.maxWidth
        val layoutHeight = constraints.maxHeight

        // Zeroing the minimums lets each slot measure smaller than the scaffold instead of being
        // stretched to fill it.
        val fixedConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        val topBarPlaceables = composition.subcompose(ScaffoldSlot.TopBar, topBarContent)
            .mapTo(ArrayList()) { it.measure(fixedConstraints) }
        // The tallest top bar placeable sets the height; an empty slot gives 0.
        val topBarHeight = topBarPlaceables.maxOfOrNull { it.height } ?: 0

        val snackbarPlaceables = composition.subcompose(ScaffoldSlot.Snackbar, snackbarContent)
            .mapTo(ArrayList()) {
                // The snackbar loses the horizontal insets from its width and the bottom inset
                // from its height; for example, a max width of 1080 with insets of 0 and 48
                // becomes 1032.
                it.measure(
                    fixedConstraints.offset(
                        -insets.getLeft(
                            composition,
                            composition.layoutDirection
                        ) -
                                insets.getRight(
                                    composition,
                                    composition.layoutDirection
                                ),
                        -insets.getBottom(composition)
                    )
                )
            }
        val snackbarPlaceablesHeight = snackbarPlaceables.maxOfOrNull { it.height } ?: 0
        val snackbarPlaceablesWidth = snackbarPlaceables.maxOfOrNull { it.width } ?: 0

        val bottomBarPlaceables = composition.subcompose(ScaffoldSlot.BottomBar) { bottomBarContent() }
            .mapTo(ArrayList()) { it.measure(fixedConstraints) }
        // This stays null when the slot emits nothing, and the padding and offset code treat null
        // differently from a zero-height bar.
        val bottomBarPlaceablesHeight = bottomBarPlaceables.maxOfOrNull { it.height }

        // The snackbar sits above the bottom bar, or above the bottom inset when there is no bottom bar
        val snackbarOffset =
            if (snackbarPlaceablesHeight != 0)
                // A 60 px snackbar over an 80 px bottom bar gives 140; with no bottom bar and a 30
                // px bottom inset it gives 90.
                snackbarPlaceablesHeight + (bottomBarPlaceablesHeight ?: insets.getBottom(composition))
            else
                0

        // Main content is subcomposed last so its lambda can read the top and bottom bar
        // measurements; it is measured with the same relaxed constraints and may span the whole
        // scaffold.
        val contentPlaceables =
            composition.subcompose(ScaffoldSlot.MainContent) {
                // The content is padded by the bars when they are present, otherwise by the insets
                val insetsPadding = insets.asPaddingValues(composition)
                // Bar heights in pixels are converted to Dp with the measure scope's density.
                val innerPadding = PaddingValues(
                    start = insetsPadding.calculateStartPadding(composition.layoutDirection),
                    top = if (topBarPlaceables.isEmpty())
                        insetsPadding.calculateTopPadding()
                    else
                        with(composition) { topBarHeight.toDp() },
                    end = insetsPadding.calculateEndPadding(composition.layoutDirection),
                    bottom = if (bottomBarPlaceables.isEmpty() || bottomBarPlaceablesHeight == null)
                        insetsPadding.calculateBottomPadding()
                    else
                        with(composition) { bottomBarPlaceablesHeight.toDp() },
                )
                mainContent(innerPadding)
            }
                .mapTo(ArrayList()) { it.measure(fixedConstraints) }

        // ScaffoldLayout receives the snackbar's offset from the bottom edge as snackbarHeight,
        // not the snackbar's measured height.
        return composition.layout(
            width = layoutWidth,
            height = layoutHeight,
            placementBlock = ScaffoldLayout(
                contentPlaceables = contentPlaceables,
                topBarPlaceables = topBarPlaceables,
                insets = insets,
                measureScope = composition,
                snackbarPlaceables = snackbarPlaceables,
                bottomBarPlaceables = bottomBarPlaceables,
                width = layoutWidth,
                snackbarWidth = snackbarPlaceablesWidth,
                height = layoutHeight,
                snackbarHeight = snackbarOffset,
                bottomBarHeight = bottomBarPlaceablesHeight
            )
        )
    }
}
