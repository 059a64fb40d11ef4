/*
 * Handles one key event for the sheet: when the classifier returns 2 and the key code matches
 * either dismiss key, it moves the sheet to HIDDEN if the store's predicate allows that, returning
 * true only in that case.
 */
package app.sheet

import app.compose.util.ComposeUtils
import app.compose.util.KeyActions
import app.compose.util.KeyEventWrapper

class KeyEventHandler(
  val sheetStore: DetentState,
  val sheetNav: SheetHost,
) : Function1<Any, Boolean> {
  override fun invoke(p0: Any): Boolean {
    val event = (p0 as KeyEventWrapper).event
    val handled: Boolean
    if (ComposeUtils.classifyKeyAction(event) == 2 &&
      (KeyActions.matches(ComposeUtils.toShiftedLong(event.keyCode), KeyActions.dismissKey) ||
        KeyActions.matches(ComposeUtils.toShiftedLong(event.keyCode), KeyActions.alternateDismissKey))
    ) {
      // Only hide the sheet when its state allows moving to the hidden detent
      val predicate = sheetStore.sheetState.predicate
      val detent = SheetDetent.HIDDEN
      // The predicate is read from sheetStore, yet the detent change goes to sheetNav.sheetState.
      if (predicate(detent) as Boolean) {
        sheetNav.sheetState.updateDetent(detent)
        handled = true
      } else {
        handled = false
      }
    } else {
      handled = false
    }
    return handled
  }
}
