// Stands in for Play services' Preconditions (compiled name G_2; not served): i is checkNotNull.
package com.google.android.gms.common.internal

object G_2 {
    @JvmStatic
    fun <T> i(reference: T?): T = reference ?: throw NullPointerException("null reference")
}
