package app.ixvovex

import kotlinx.coroutines.CoroutineScope as E_2
import Gc.H_2

/**
 * Refreshes the registration status, waiting five seconds first on every run after the first one.
 */
internal class DelayedStatusUpdateJob(
    val state: RegistrationComponent,
) : suspend (E_2) -> Unit {

    override suspend fun invoke(p1: E_2) {
        // backAction records that a run has already happened: the first run waits 0 ms, every
        // later run 5000 ms.
        val delay = if (state.backAction) 5000L else 0L
        state.backAction = true
        H_2.k(delay)
        state.updateRegistrationStatusUseCase.execute()
    }
}
