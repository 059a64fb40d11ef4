/*
 * Wraps another BackupRepository so that repeated calls with the same arguments share one
 * coroutine and its result. verify and verifyWithCode each build a string key and pass the
 * delegate call to runCached. runCached keeps one JobWithResult per key in the jobs map and
 * launches the call in scope only when no reusable entry exists. A completion handler then records
 * the outcome on that entry.
 */
package devmode.phone

import android.os.Bundle
import kotlin.time.TimeSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CachingVerifier(
    val delegate: BackupRepository,
    val scope: CoroutineScope,
) : BackupRepository {
    val jobs = mutableMapOf<String, JobWithResult>()

    override suspend fun verify(
        phoneNumber: String,
        state: Bundle?,
        extra: PhoneNumberVerifierExtra
    ): AuthResult {
        // The key holds only the number, so a second verify for the same number within the TTL
        // shares the first call even if state or extra differ.
        return runCached("verify:$phoneNumber") {
            delegate.verify(phoneNumber, state, extra)
        }
    }

    override suspend fun verifyWithCode(
        phoneNumber: String,
        code: String,
        state: Bundle?
    ): AuthResult {
        // The code is part of the key, so one number tried with "1234" and then "5678" runs the
        // delegate twice.
        return runCached("verifyWithCode:$phoneNumber/$code") {
            delegate.verifyWithCode(phoneNumber, code, state)
        }
    }

    suspend fun <T> runCached(key: String, block: suspend () -> T): T {
        // Reuse a running job that has not expired, or a finished one whose result is still valid.
        var result = jobs[key]?.takeIf {
            // A mark still in the future has a negative elapsedNow. A finished entry with a result
            // but no expiry mark counts as valid.
            !it.finished && it.jobExpiresAt.elapsedNow().isNegative() ||
                    it.finished && it.result != null &&
                    it.resultExpiresAt?.elapsedNow()?.isNegative() != false
        }
        if (result == null) {
            // An expired job that is still running is cancelled before it is replaced.
            jobs[key]?.job?.takeIf { it.isActive }?.cancel()
            jobs -= key

            var capture: Any? = null
            val created = scope.launch {
                capture = try {
                    block()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Any failure other than cancellation leaves the result null, so the entry is
                    // never reused and await fails its null check.
                    null
                }
            }.let(::JobWithResult).also { jobs[key] = it }

            created.job.invokeOnCompletion {
                created.finished = true
                created.result = capture as AuthResult?
                created.resultExpiresAt = TimeSource.Monotonic.markNow() + RESULT_TTL
            }
            result = created
        }

        @Suppress("UNCHECKED_CAST")
        return result.await() as T
    }
}
