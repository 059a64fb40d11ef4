// Stands in for Play services' Preconditions, Objects and ApiExceptionUtil, merged under compiled name G_2 (not served): i is checkNotNull, l is Objects.equal, m is fromStatus.
package com.google.android.gms.common.internal

object G_2 {
    @JvmStatic
    fun <T> i(reference: T?): T = reference ?: throw NullPointerException("null reference")

    @JvmStatic
    fun l(a: Any?, b: Any?): Boolean = a == b

    /** The ApiException for a failed status (no resolutions without Play services). */
    @JvmStatic
    fun m(status: com.google.android.gms.common.api.Status): Exception =
        com.google.android.gms.common.api.j("${status.statusCode}: ${status.statusMessage ?: ""}")
}
