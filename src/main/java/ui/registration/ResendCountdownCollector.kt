package ui.registration

import ratelimit.RetryRateLimiter
import kotlinx.coroutines.delay

// Refreshes the remaining time every 300 ms until it runs out.
internal class ResendCountdownCollector(
    private val countdown: RetryRateLimiter,
) {
    suspend fun run() {
        val itemDelay = 300L
        delay(itemDelay)
        do {
            countdown.counter.value = countdown.getRemainingMillis()
            // Zero or negative time is written to the counter before stopping, so a stale positive
            // value never remains.
            if (countdown.counter.value <= 0) {
                break
            }
            delay(itemDelay)
        } while (true)
    }
}
