package app.coroutines3

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as N_2
import androidx.compose.ui.input.pointer.PointerEventPass as n_2

/**
 * Waits for pointer events in the main pass forever and consumes every change of each event.
 */
val pollingRefresher: suspend N_2.() -> Unit = {
    while (true) {
        // The loop never ends on its own; it stops when the coroutine is cancelled or a call
        // throws.
        val result = awaitPointerEvent(n_2.Main)
        for (change in result.changes) {
            change.consume()
        }
    }
}
