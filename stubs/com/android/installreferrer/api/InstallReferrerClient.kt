// Stand-in for the Play Install Referrer library (com.android.installreferrer.api.InstallReferrerClient), not served: there is no Play Store here, so setup reports FEATURE_NOT_SUPPORTED at once; hands on to nothing.
package com.android.installreferrer.api

import android.content.Context

class InstallReferrerClient private constructor() {
    fun startConnection(listener: InstallReferrerStateListener) {
        listener.onInstallReferrerSetupFinished(InstallReferrerResponse.FEATURE_NOT_SUPPORTED)
    }

    fun endConnection() {
    }

    // Never reached: setup never reports OK.
    val installReferrer: ReferrerDetails
        get() = throw android.os.RemoteException("Install referrer service is not available")

    object InstallReferrerResponse {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val SERVICE_UNAVAILABLE = 1
        const val FEATURE_NOT_SUPPORTED = 2
        const val DEVELOPER_ERROR = 3
        const val PERMISSION_ERROR = 4
    }

    class Builder(private val context: Context) {
        fun build(): InstallReferrerClient = InstallReferrerClient()
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)
    }
}
