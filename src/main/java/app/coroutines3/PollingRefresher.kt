package app.coroutines3

import C0.N_2
import C0.n_2

/**
 * Waits for pointer events in the main pass forever and consumes every change of each event.
 */
val pollingRefresher: suspend N_2.() -> Unit = {
    while (true) {
        // The loop never ends on its own; it stops when the coroutine is cancelled or a call
        // throws.
        val result = a(n_2.Main)
        for (change in result.a) {
            change.a()
        }
    }
}
