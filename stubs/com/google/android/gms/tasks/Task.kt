// Stand-in for Play services Tasks (com.google.android.gms.tasks.Task), not served: an already finished task holding its result or failure; hands on to nothing.
package com.google.android.gms.tasks

open class Task<TResult>(private val value: TResult?, private val failure: Exception?) {
    val isSuccessful: Boolean get() = failure == null
    // The library's getResult is a Java getter without nullness.
    @Suppress("UNCHECKED_CAST")
    val result: TResult get() = value as TResult
    val exception: Exception? get() = failure

    // The task is already finished, so the listener runs at once.
    fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult> {
        listener.onComplete(this)
        return this
    }
}
