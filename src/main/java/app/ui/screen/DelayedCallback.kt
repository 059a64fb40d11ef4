/*
 * Animates the sheet back to its initial detent and only then calls onBack.
 */
package app.ui.screen

import app.sheet.DetentState
import app.sheet.animateToInitialDetent

suspend fun delayedCallback(
    sheetState: DetentState,
    onBack: () -> Unit,
) {
    sheetState.animateToInitialDetent()
    onBack()
}
