/*
 * Provides two no-argument lambdas over one sheet, chosen by `kind`. Kind 0 reports whether the
 * sheet is at rest, and any other kind computes a translation from the drag offset, the anchor
 * offset and `heightPx`.
 */
package app.sheet

class SheetStateLambda(val sheet: SheetStateFactory2, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val state = sheet
                // Settled at a detent, current and target detents agree, and no drag target is pending.
                (state.progress() == 1.0f || state.progress() == 0.0f) &&
                    state.currentDetent() == state.targetDetent() &&
                    state.dragState.dragTarget.value == null
            }

            else -> {
                val state = sheet
                val anchorOffset = state.anchorOffset
                val translation: Float
                if (!state.dragState.offset.floatValue().isNaN() && !(anchorOffset.value as Number).toFloat().isNaN()) {
                    val dragged = state.dragState.offset.floatValue() - (anchorOffset.value as Number).toFloat()
                    // Example: `heightPx` 800, drag offset 300 and anchor offset 100 give
                    // `dragged` 200 and a translation of 600.
                    translation = state.heightPx - dragged
                } else {
                    // Falls back to 1 whenever either offset is NaN.
                    translation = 1.0f
                }
                translation
            }
        }
    }
}
