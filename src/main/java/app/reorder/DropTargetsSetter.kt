/*
 * When invoked, replaces the drag state's list of drop targets with the held list.
 */
package app.reorder

import kotlinx.coroutines.CoroutineScope

class DropTargetsSetter(
  val state: DragState,
  val value: List<DropArea>
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    state.dropTargets = value
  }
}
