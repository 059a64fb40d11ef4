// Stand-in for Play services Tasks' SuccessContinuation (not served): maps a successful result to a next Task; hands on to nothing.
package com.google.android.gms.tasks

fun interface SuccessContinuation<TResult, TContinuationResult> {
    fun then(result: TResult?): Task<TContinuationResult>
}
