package app.velmerix.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

// Emits the current time every 10 seconds, skipping the emission while the owner is pending.
class PollingCoroutine(
    private val owner: VelmeRixComponent,
) {
    suspend fun run(collector: FlowCollector<Long>) {
        while (coroutineContext.isActive) {
            if (!owner.pending) {
                collector.emit(System.currentTimeMillis())
            }
            // Runs even when the emission was skipped, keeping the 10-second cadence; cancellation
            // also ends it here.
            delay(10.seconds)
        }
    }
}
