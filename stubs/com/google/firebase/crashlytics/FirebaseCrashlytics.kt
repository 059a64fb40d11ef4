// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics), not served: reports go nowhere, no network; hands on to nothing.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    // A non-fatal report is dropped: there is no crash backend here.
    fun recordException(throwable: Throwable) {
    }

    // A log line is dropped: there is no crash backend here.
    fun log(message: String) {
    }

    companion object {
        private val sharedInstance by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = sharedInstance
    }
}
