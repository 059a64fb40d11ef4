/*
 * Polls the repository for the component's ramping every 20 seconds. It returns once a fetched
 * result reports FAILED, CANCELLED or SUCCEEDED. Failed requests are ignored and retried after the
 * same delay.
 */
package app.ramping2

import app.ramping.Ramping2 as Ramping
import app.ramping.RampingRepository
import kotlinx.coroutines.delay

internal class RampingRefreshJob(
    private val updateRampingUseCase: RampingRepository,
    private val component: RampingComponent,
) {
    // Polls the ramping until it reaches a final state.
    suspend fun `run`() {
        while (true) {
            // The first request runs immediately; later ones follow each delay.
            val rampingState = updateRampingUseCase.requestRampingDetails(component.id)
            if (rampingState.isSuccess) {
                when (rampingState.getOrThrow().status) {
                    RampingStatus.STARTED, RampingStatus.ONGOING -> {
                        // Ramping still in progress; keep waiting
                    }

                    RampingStatus.FAILED, RampingStatus.CANCELLED, RampingStatus.SUCCEEDED -> return
                }
            }

            // delay is cancellable, so cancelling the component scope ends the loop.
            delay(20_000L)
        }
    }
}

private typealias RampingStatus = Ramping.Status
