/*
 * Runs as a WorkManager coroutine worker that delegates to the injected CallaLinUpdateWorker's
 * updateCashLinks. doWork turns the returned WorkResult into a WorkManager Result through
 * toWorkerState, while work hands back the unconverted WorkResult.
 */
package com.opera.velmerix.ui.callalin

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.prilevo.CallaLinUpdateWorker
import constraints.toWorkerState
import constraints.WorkResult

/**
 * Worker wrapper for running update CallaLin history
 */
class UpdateCallaLinHistoryWorker(
    context: Context,
    params: WorkerParameters,
    private val impl: CallaLinUpdateWorker
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return work().toWorkerState()
    }

    suspend fun work(): WorkResult {
        return impl.updateCashLinks()
    }
}
