/*
 * Runs a SnapDragCoroutine through coroutineScope, passing it the drop scope, key, store,
 * animation flag and an enabled flag.
 */
package app.reorder

import C0.DropScope
import Gc.coroutineScope
import app.pager.snap.SnapDragCoroutine
import app.pages.PageStore
import currency.Token2

class VisibilityCollector(
  val key: Token2,
  val stateHolder: PageStore,
  val visible: Boolean,
  val animated: Boolean
) {
  suspend operator fun invoke(scope: DropScope) {
    // Enabled only when visible is true and the store's isActive value is true; a false visible
    // skips reading isActive.
    val enabled = visible && stateHolder.isActive.value as Boolean
    coroutineScope(SnapDragCoroutine(enabled, scope, animated, stateHolder, key, null))
  }
}
