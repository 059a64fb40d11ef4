/*
 * When invoked, stores the held content lambda as the drag state's drop content.
 */
package app.reorder

import kotlinx.coroutines.CoroutineScope

class ContentSetter(
  val state: DragState,
  val value: Function2<*, *, *>
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    state.dropContent = value
  }
}
