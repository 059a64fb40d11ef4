package app.coroutines3

import androidx.compose.ui.input.pointer.PointerInputScope as A_2

/**
 * Runs [pollingRefresher] inside the pointer event scope of the receiver.
 */
val paymentSubmitter: suspend A_2.() -> Unit = {
    awaitPointerEventScope(pollingRefresher)
}
