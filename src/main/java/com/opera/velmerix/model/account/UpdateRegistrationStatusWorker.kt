/*
 * Connects RegistrationStatusWorker to WorkManager. doWork calls updateRegistration and maps the
 * resulting status to a WorkManager Result through toWorkerState. Because of its extra constructor
 * argument, this worker can only be created by a custom WorkerFactory.
 */
package com.opera.velmerix.model.account

import app.account.sync.RegistrationStatusWorker
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.worker.toWorkerState
import app.worker.RegistrationUpdateResult as WorkStatus

class UpdateRegistrationStatusWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val worker: RegistrationStatusWorker,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = work().toWorkerState()

    suspend fun work(): WorkStatus {
        return worker.updateRegistration()
    }
}
