/*
 * Buffers request and response log lines and sends each buffer to the logger at most once. Two
 * jobs set the order: requestJob completes only in flushRequest, and responseJob only in
 * completeResponse. flushResponse and logRequest suspend until the request has been flushed, so
 * flushRequest must run or they never resume.
 */
package app.net

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class LoggingSession(
    private val logger: BridgeController,
) {
    private val requestBuffer = StringBuilder()
    private val responseBuffer = StringBuilder()
    private val requestJob = kotlinx.coroutines.Job()
    private val responseJob = kotlinx.coroutines.Job()

    @Volatile
    private var requestLogged = 0

    @Volatile
    private var responseLogged = 0

    fun appendRequest(message: String) {
        requestBuffer.append(message.trim()).append('\n')
    }

    fun completeResponse(message: String) {
        responseBuffer.append(message.trim()).append('\n')
        responseJob.complete()
    }

    suspend fun appendResponse(text: String) {
        // Suspends until completeResponse has run, so this text lands after the response lines
        // appended there.
        responseJob.join()
        responseBuffer.append(text)
    }

    fun flushRequest() {
        // Only the first caller wins the 0-to-1 swap; any later call returns without logging
        // again.
        if (!requestLoggedUpdater.compareAndSet(this, 0, 1)) return

        val job = requestJob
        try {
            val message = requestBuffer.toString().trim()
            if (message.isNotEmpty()) {
                logger.onLog(message)
            }
        } finally {
            // Completed in finally so waiters in flushResponse and logRequest resume even if the
            // logger throws.
            job.complete()
        }
    }

    suspend fun flushResponse() {
        if (!responseLoggedUpdater.compareAndSet(this, 0, 1)) return

        // Waits for flushRequest, so the request entry reaches the logger before the response
        // entry.
        requestJob.join()
        val message = responseBuffer.toString().trim()
        if (message.isNotEmpty()) {
            logger.onLog(message)
        }
    }

    suspend fun logRequest(text: String) {
        requestJob.join()
        logger.onLog(text.trim())
    }

    companion object {
        // Ensure each buffer is flushed to the logger at most once.
        private val requestLoggedUpdater = AtomicIntegerFieldUpdater.newUpdater(
            LoggingSession::class.java,
            "requestLogged",
        )
        private val responseLoggedUpdater = AtomicIntegerFieldUpdater.newUpdater(
            LoggingSession::class.java,
            "responseLogged",
        )
    }
}
