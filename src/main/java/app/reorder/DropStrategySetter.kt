/*
 * When invoked, replaces the drag state's drop strategy with the held one.
 */
package app.reorder

import kotlinx.coroutines.CoroutineScope

class DropStrategySetter(
  val state: DragState,
  val value: DropStrategy
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    state.dropStrategy = value
  }
}
