package app.appsflyer

import android.app.Activity

/**
 * Three callbacks. onRequest and onLaunch suspend until the SDK answers.
 */
interface ActivityHandler {
    fun onResult(appsFlyerIntegrationModule: AppsFlyerIntegrationModule, flag: Boolean)

    suspend fun onRequest(): String?

    suspend fun onLaunch(appsFlyerIntegrationModule: AppsFlyerIntegrationModule, activity: Activity): AppsFlyerException
}
