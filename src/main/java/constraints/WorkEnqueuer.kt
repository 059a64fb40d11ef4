/*
 * Turns a WorkRequest into a WorkManager request and enqueues it as unique work named by
 * spec.name. The retry flag decides whether an existing entry of that name is replaced or kept.
 */
package constraints

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import workrequest.toSpec

internal class WorkEnqueuer(val workManager: WorkManager) : CallaLinSyncClient {

    /**
     * Used as an expression with no else branch, so it compiles only while OneTimeWork and
     * PeriodicWork are the only WorkRequest cases.
     */
    override fun enqueue(work: WorkRequest, retry: Boolean) = when (work) {
        is OneTimeWork -> {
            val spec = work.spec
            // With retry true, REPLACE swaps out any queued work of the same name. With retry
            // false, KEEP leaves existing work in place, and this request is dropped.
            val policy = if (retry) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP
            val builder = OneTimeWorkRequest.Builder(spec.worker.java)
            // The spec is handed to toSpec before build(), so whatever toSpec sets on the builder
            // is part of the request.
            toSpec(spec, builder)
            val workRequest = builder.build()
            workManager.enqueueUniqueWork(
                spec.name,
                policy,
                workRequest
            )
            Unit
        }

        is PeriodicWork -> {
            val spec = work.spec
            // Here retry true maps to UPDATE, not REPLACE. KEEP again leaves an existing entry of
            // the same name in place.
            val policy = if (retry) ExistingPeriodicWorkPolicy.UPDATE else ExistingPeriodicWorkPolicy.KEEP
            val builder = PeriodicWorkRequest.Builder(
                spec.worker.java,
                work.repeatInterval.inWholeMilliseconds,
                TimeUnit.MILLISECONDS,
                work.flexInterval.inWholeMilliseconds,
                TimeUnit.MILLISECONDS
            )
            toSpec(spec, builder)
            val workRequest = builder.build()
            workManager.enqueueUniquePeriodicWork(
                spec.name,
                policy,
                workRequest
            )
            Unit
        }
    }

}
