package ratelimit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Code resend lock: a countdown shows the seconds left of the minute and runs out to zero; no start time, no lock. */
class RetryRateLimiterTest {
    private val scope = CoroutineScope(Dispatchers.Default)

    @Test
    fun countdownShowsTheSecondsLeftAndRunsOutToZero() = runBlocking {
        val fresh = RetryRateLimiter(System.currentTimeMillis(), scope)
        assertTrue(fresh.lock.value in 59L..60L)

        val almostOver = RetryRateLimiter(System.currentTimeMillis() - 58_500L, scope)
        assertEquals(1L, almostOver.lock.value)
        withTimeout(5_000) { almostOver.lock.first { it == 0L } }

        assertEquals(0L, RetryRateLimiter(null, scope).lock.value)
        assertEquals(0L, RetryRateLimiter(System.currentTimeMillis() - 61_000L, scope).lock.value)
        scope.cancel()
    }
}
