/*
 * When invoked, replaces the drag state's drop offset animation spec with the held spec.
 */
package app.reorder

import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.AnimationSpec

class DropAnimationSetter(
  val state: DragState,
  val value: AnimationSpec<*>
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    state.dropAnimationSpec = value
  }
}
