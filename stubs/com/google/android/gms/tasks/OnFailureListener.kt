// Stand-in for Play services Tasks (com.google.android.gms.tasks.OnFailureListener), not served; hands on to nothing.
package com.google.android.gms.tasks

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}
