// Stand-in for Play services' TaskCompletionSource (not served): the source of a task that another party completes.
package com.google.android.gms.tasks

class TaskCompletionSource<TResult> {
    /** The finished task once setResult or setException has run. */
    var task: Task<TResult>? = null
        private set

    fun setResult(result: TResult?) {
        task = Task(result, null)
    }

    fun setException(exception: Exception) {
        task = Task(null, exception)
    }
}
