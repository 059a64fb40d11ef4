/*
 * Suspend callable run with a coroutine scope; invoking it overwrites the drag state's size
 * animation spec with the spec held here.
 */
package app.reorder

import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.AnimationSpec

/**
 * Setter for [DragState.dropSizeAnimationSpec].
 */
class SizeDropAnimationSetter(
  val state: DragState,
  val value: AnimationSpec<*>
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    state.dropSizeAnimationSpec = value
  }
}
