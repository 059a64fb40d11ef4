// Stands in for Play services' ApiException (compiled name j; not served): a failed API call.
package com.google.android.gms.common.api

class j(message: String) : Exception(message)
