/*
 * Connects CashLinksSyncRunner to WorkManager. doWork runs the synchronization and converts the
 * WorkResult into a WorkManager Result through toWorkerState. Its runner argument means a custom
 * WorkerFactory must build it.
 */
package com.opera.velmerix.model.backup.cashlinks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import backup.cashlinks.CashLinksSyncRunner
import constraints.toWorkerState
import constraints.WorkResult

class CashLinksSynchronizationWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val worker: CashLinksSyncRunner,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = work().toWorkerState()

    suspend fun work(): WorkResult {
        return worker.runSynchronization()
    }
}
