/*
 * Holds one launched verification job together with its outcome and two expiry marks: one for how
 * long a running job may be shared, and one for how long a finished result may be reused.
 */
package devmode.phone

import kotlin.time.TimeSource
import kotlinx.coroutines.Job

class JobWithResult(val job: Job) {
    var result: AuthResult? = null
    var finished = false
    /**
     * Fixed when the entry is built, so the job's sharing window starts at launch.
     */
    val jobExpiresAt: TimeSource.Monotonic.ValueTimeMark = TimeSource.Monotonic.markNow() + JOB_TTL
    /**
     * Stays null until the job completes and the owner sets it.
     */
    var resultExpiresAt: TimeSource.Monotonic.ValueTimeMark? = null

    /**
     * Returns a result already stored without suspending. Otherwise it waits for the job and
     * expects the result to have been filled in by then. If it is still null, checkNotNull throws
     * IllegalStateException.
     */
    suspend fun await(): AuthResult = result ?: run {
        job.join()
        checkNotNull(result)
    }

    override fun toString(): String =
        "JobWithResult(job=$job, result=$result, finished=$finished, jobExpiresAt=$jobExpiresAt, " +
            "resultExpiresAt=$resultExpiresAt)"

    override fun hashCode(): Int {
        var hash = job.hashCode()
        hash = 31 * hash + (result?.hashCode() ?: 0)
        hash = 31 * hash + finished.hashCode()
        hash = 31 * hash + jobExpiresAt.hashCode()
        hash = 31 * hash + (resultExpiresAt?.hashCode() ?: 0)
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JobWithResult) return false
        return job == other.job &&
                result == other.result &&
                finished == other.finished &&
                jobExpiresAt == other.jobExpiresAt &&
                resultExpiresAt == other.resultExpiresAt
    }
}
