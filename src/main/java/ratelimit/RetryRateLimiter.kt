package ratelimit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ui.registration.ResendCountdownCollector
import ui.registration.RetryTimeouts

/**
 * The code resend countdown of the phone registration, the part of the merged app/health/HealthMonitor that its first
 * constructor builds. [lockedUntil] is when the running countdown began in milliseconds (0: none); [lock] holds the
 * whole seconds left of the one-minute wait.
 */
class RetryRateLimiter(lockedUntil: Long?, private val componentScope: CoroutineScope) {
    var lockedUntil: Long = lockedUntil ?: 0L
    val counter = MutableStateFlow(0L)
    val lock: StateFlow<Long> = counter.asStateFlow()
    private var job: Job? = null

    init {
        restart()
    }

    fun getRemainingMillis(): Long {
        val remaining = RetryTimeouts.RETRY_MINUTE - (System.currentTimeMillis() - lockedUntil)
        return (if (remaining < 0L) 0L else remaining) / 1000L
    }

    fun restart() {
        job?.cancel()
        // A zero start time means no countdown, so no collector is launched.
        if (lockedUntil == 0L) {
            counter.value = 0L
            return
        }
        counter.value = getRemainingMillis()
        job = componentScope.launch { ResendCountdownCollector(this@RetryRateLimiter).run() }
    }
}
