// Stands in for composables-core's BottomSheetState (com.composables.core, core-jvm not served); hands on to Compose foundation's AnchoredDraggableState.
package app.sheet

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetState(
    initialDetent: SheetDetent,
    val detents: List<SheetDetent>,
    private val coroutineScope: CoroutineScope,
    val predicate: (SheetDetent) -> Boolean,
) {
    val motion: AnchoredDraggableState<SheetDetent> = AnchoredDraggableState(initialDetent, predicate)

    val currentDetent: SheetDetent get() = motion.currentValue

    val targetDetent: SheetDetent get() = motion.targetValue

    fun setTargetDetent(value: SheetDetent) {
        coroutineScope.launch { motion.animateTo(value) }
    }

    fun currentProgress(): Float = motion.progress(motion.settledValue, motion.targetValue)

    val progress: State<Float> = derivedStateOf { currentProgress() }
}
