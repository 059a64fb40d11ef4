/*
 * WorkManager worker that forwards user-data submission to the injected submitter; doWork maps the
 * submitter's WorkResult to the ListenableWorker result, and work() exposes the unmapped result.
 */
package com.opera.velmerix.model.stats

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import constraints.WorkResult
import app.analytics.UserDataSubmitter
import constraints.toWorkerState

class SubmitUserDataWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val sharedSubmitUserDataWorker: UserDataSubmitter
): CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): ListenableWorker.Result = work().toWorkerState()

    suspend fun work(): WorkResult = sharedSubmitUserDataWorker.work()

}
