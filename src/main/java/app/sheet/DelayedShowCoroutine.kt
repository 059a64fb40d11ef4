/*
 * Waits 50 ms, moves the sheet to the modal state's detent, then marks it visible.
 */
package app.sheet

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun showAfterDelay(scope: SheetHost, visibleState: MutableState<Boolean>) {
  delay(50L)
  scope.sheetState.setTargetDetent(scope.modalState.detent)
  visibleState.value = true
}
