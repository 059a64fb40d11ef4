package app.reorder

import Gc.CoroutineScope

class DropStrategySetter(
  val state: DragState,
  val value: DropStrategy
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // Each call overwrites the strategy, so the last call wins.
    state.dropStrategy = value
  }
}
