/*
 * WorkManager worker that delegates event submission to a shared submitter and converts its
 * WorkResult into a worker Result, while work() returns the unconverted result.
 */
package com.opera.velmerix.model.stats

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import constraints.WorkResult
import app.analytics.EventsSubmitter
import constraints.toWorkerState

class SubmitEventsWorker(
    context: Context,
    params: WorkerParameters,
    private val sharedSubmitEventsWorker: EventsSubmitter,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): ListenableWorker.Result = work().toWorkerState()

    suspend fun work(): WorkResult = sharedSubmitEventsWorker.work()
}
