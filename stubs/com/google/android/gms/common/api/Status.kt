// Stands in for Play services' Status (not served): a status code and message; g() is isSuccess (code 0 or below).
package com.google.android.gms.common.api

class Status(@JvmField val statusCode: Int, @JvmField val statusMessage: String?) {
    fun g(): Boolean = statusCode <= 0
}
