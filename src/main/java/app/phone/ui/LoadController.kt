package app.phone.ui

import androidx.compose.ui.platform.PlatformTextInputInterceptor
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession
import kotlinx.coroutines.awaitCancellation

class LoadController(val immediate: Boolean) : PlatformTextInputInterceptor {

    // When immediate is set, the request is held until cancellation instead of being passed on.
    override suspend fun interceptStartInputMethod(request: PlatformTextInputMethodRequest, active: PlatformTextInputSession): Nothing {
        // awaitCancellation never returns normally, so v0 runs only when immediate is false.
        if (immediate) {
            awaitCancellation()
        }
        active.startInputMethod(request)
    }
}
