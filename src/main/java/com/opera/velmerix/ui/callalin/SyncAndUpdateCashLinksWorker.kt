package com.opera.velmerix.ui.callalin

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.prilevo.CallaLinSyncFlow
import constraints.toWorkerState
import constraints.WorkResult

/**
 * Worker wrapper for CashLinks sync and update.
 */
class SyncAndUpdateCashLinksWorker(
    context: Context,
    params: WorkerParameters,
    private val impl: CallaLinSyncFlow
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return work().toWorkerState()
    }

    /**
     * Returns the raw outcome from impl(); doWork converts it to a WorkManager
     * Result through toWorkerState.
     */
    suspend fun work(): WorkResult {
        return impl()
    }
}
