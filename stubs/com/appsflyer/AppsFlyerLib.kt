// Stands in for the AppsFlyer SDK's AppsFlyerLib (not served): keeps the settings given, opens no connection, has no UID.
package com.appsflyer

import android.app.Activity
import android.content.Context
import com.appsflyer.attribution.AppsFlyerRequestListener

class AppsFlyerLib private constructor() {
    private var debugLog = false

    fun setDebugLog(enabled: Boolean) {
        debugLog = enabled
    }

    fun init(key: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib = this

    /** Nothing is sent anywhere; the request is answered at once as done. */
    fun start(activity: Activity, key: String?, listener: AppsFlyerRequestListener?) {
        listener?.onSuccess()
    }

    fun getAppsFlyerUID(context: Context): String? = null

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
