package app.phone.ui

import J0.Y0_2
import kotlinx.coroutines.awaitCancellation

class LoadController(val immediate: Boolean) {

    // When immediate is set, the request is held until cancellation instead of being passed on.
    suspend fun interceptStartInputMethod(request: L.x_2, active: Y0_2): Nothing {
        // awaitCancellation never returns normally, so v0 runs only when immediate is false.
        if (immediate) {
            awaitCancellation()
        }
        active.v0(request)
    }
}
