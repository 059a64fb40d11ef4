/*
 * Holds the computations behind DetentState's derived states, chosen by kind, each reading the
 * sheet's state through self.
 */
package app.sheet

public class StateProbe(
    public val self: DetentState,
    public val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // True when progress is at 0 or 1, the stored detent equals the sheet's target and no
        // animation is running.
        0 -> {
            val self = self
            ((self.derivedDetent.value as Number).toFloat() == 1f || ((self.derivedDetent.value as Number).toFloat() == 0f)) && self.detent == self.bottomSheetState.targetDetent && !self.bottomSheetState.motion.isAnimationRunning
        }

        1 -> {
            val self = self
            self.bottomSheetState.currentProgress()
        }

        else -> {
            // Any other kind reads the sheet's progress as a Float.
            val self = self
            (self.bottomSheetState.progress.value as Number).toFloat()
        }
    }
}
