/*
 * Keeps the sheet's current detent in Compose state and routes each change either straight into
 * that state or to the BottomSheetState. When both the sheet's current and target detents are
 * HIDDEN, the new detent is only recorded. Otherwise the change goes through the sheet:
 * animateToDetent drives its motion and updateDetent sets its target. derivedDetent mirrors the
 * sheet's progress through a StateProbe.
 */
package app.sheet

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

public class DetentState(
    bottomSheetDetent: SheetDetent,
    public val bottomSheetState: BottomSheetState,
) {
    /**
     * Reads of detent go through this state, so composables that read it recompose after setDetent
     * writes a new value.
     */
    public val detentState: MutableState<SheetDetent> =
        mutableStateOf<SheetDetent>(bottomSheetDetent)
    public val detent: SheetDetent
        get() = detentState.value

    init {
        derivedStateOf(StateProbe(this, 0))
    }

    /**
     * Recomputes from StateProbe kind 1, the sheet's currentProgress(). As derived state, its
     * readers only see a change when that result changes.
     */
    public val derivedDetent: State<Any?> =
        derivedStateOf(StateProbe(this, 1))

    init {
        derivedStateOf(StateProbe(this, 2))
    }

    public suspend fun animateToDetent(detent: SheetDetent) {
        val bottomSheetState = bottomSheetState
        when {
            // With both current and target HIDDEN the sheet is off screen, so the detent is stored
            // without animating.
            bottomSheetState.currentDetent == SheetDetent.HIDDEN && bottomSheetState.targetDetent == SheetDetent.HIDDEN -> {
                setDetent(detent)
            }

            bottomSheetState.detents.contains(detent) -> {
                // The drag block is empty, so the move toward the detent is left to the motion's
                // anchoredDrag at default priority.
                bottomSheetState.motion.anchoredDrag(detent, MutatePriority.Default) { _, _ ->
                }
            }

            else -> {
                // Throws IllegalStateException. Detents are equal by identifier, so another
                // instance with a listed identifier still passes the check above.
                error("Tried to set currentDetent to an unknown detent with identifier ${detent.identifier}. Make sure that the detent is passed to the list of detents when instantiating the sheet's state.")
            }
        }
    }

    public fun setDetent(detent: SheetDetent) {
        detentState.value = detent
    }

    public fun updateDetent(value: SheetDetent) {
        val bottomSheetState = bottomSheetState
        when {
            // Same hidden check as animateToDetent. In any other case only the sheet's target
            // detent is set, and nothing is animated here.
            bottomSheetState.currentDetent == SheetDetent.HIDDEN && bottomSheetState.targetDetent == SheetDetent.HIDDEN -> {
                setDetent(value)
            }

            else -> {
                bottomSheetState.setTargetDetent(value)
            }
        }
    }
}
