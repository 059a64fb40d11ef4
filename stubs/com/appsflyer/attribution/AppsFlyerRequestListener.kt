// Stands in for the AppsFlyer SDK's request listener interface (not served).
package com.appsflyer.attribution

interface AppsFlyerRequestListener {
    fun onSuccess()
    fun onError(code: Int, message: String)
}
