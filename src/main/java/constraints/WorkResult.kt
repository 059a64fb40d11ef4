package constraints

import androidx.work.ListenableWorker

// How a background job ended; the worker hands it on to WorkManager through toWorkerState.
sealed interface WorkResult {
    object Success : WorkResult
    object Failure : WorkResult
    object Retry : WorkResult
}

// A result that asks WorkManager to run the job again.
sealed interface Retry : WorkResult {
    sealed interface Transient : Retry {
        object Backoff : Transient
    }
}

fun WorkResult.toWorkerState(): ListenableWorker.Result = when (this) {
    WorkResult.Success -> ListenableWorker.Result.success()
    WorkResult.Failure -> ListenableWorker.Result.failure()
    WorkResult.Retry, is Retry -> ListenableWorker.Result.retry()
}
