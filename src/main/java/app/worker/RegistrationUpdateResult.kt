package app.worker

import androidx.work.ListenableWorker

/** How one registration-status check ended. */
sealed interface RegistrationUpdateResult {
    /** Still pending: run the check again after the back-off. */
    data object Retry : RegistrationUpdateResult

    /** No account, so nothing to check. */
    data object NoAccount : RegistrationUpdateResult

    /** The registration finished. */
    data object Done : RegistrationUpdateResult
}

fun RegistrationUpdateResult.toWorkerState(): ListenableWorker.Result = when (this) {
    RegistrationUpdateResult.Retry -> ListenableWorker.Result.retry()
    RegistrationUpdateResult.NoAccount, RegistrationUpdateResult.Done -> ListenableWorker.Result.success()
}
