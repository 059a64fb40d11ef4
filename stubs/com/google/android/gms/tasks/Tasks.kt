// Stand-in for Play services' Tasks factory (not served): forResult and forException give an already finished Task; hands on to the Task stand-in.
package com.google.android.gms.tasks

object Tasks {
    @JvmStatic
    fun <TResult> forResult(result: TResult): Task<TResult> = Task(result, null)

    @JvmStatic
    fun <TResult> forException(e: Exception): Task<TResult> = Task(null, e)
}
