package app.ixvovex

import kotlinx.coroutines.CoroutineScope as E_2
import Gc.H_2

/**
 * Waits two seconds and then dismisses the component.
 */
internal class DelayedDismissJob(
    val state: PairingComponent,
) : suspend (E_2) -> Unit {

    /**
     * state must be a DefaultPairingComponent; otherwise the cast throws after the wait.
     */
    override suspend fun invoke(p1: E_2) {
        H_2.k(2000L)
        (state as DefaultPairingComponent).dismiss()
    }
}
