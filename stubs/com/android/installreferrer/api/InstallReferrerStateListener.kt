// Stand-in for the Play Install Referrer library (com.android.installreferrer.api.InstallReferrerStateListener), not served; hands on to nothing.
package com.android.installreferrer.api

interface InstallReferrerStateListener {
    fun onInstallReferrerSetupFinished(responseCode: Int)
    fun onInstallReferrerServiceDisconnected()
}
