// Stand-in for Play services Tasks (com.google.android.gms.tasks.OnCompleteListener), not served; hands on to nothing.
package com.google.android.gms.tasks

fun interface OnCompleteListener<TResult> {
    fun onComplete(task: Task<TResult>)
}
