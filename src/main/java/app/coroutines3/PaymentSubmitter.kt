package app.coroutines3

import C0.A_2
import C0.P

/**
 * Runs [pollingRefresher] inside the pointer event scope of the receiver.
 */
val paymentSubmitter: suspend A_2.() -> Unit = {
    (this as P).N0(pollingRefresher)
}
