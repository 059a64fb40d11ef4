// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig), not served: fetches nothing, so the code's own defaults stay; hands on to nothing.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task

class FirebaseRemoteConfig private constructor() {
    // Nothing is fetched or activated: the tasks finish at once with false.
    fun fetchAndActivate(): Task<Boolean> = Task(false, null)

    fun activate(): Task<Boolean> = Task(false, null)

    // No update is ever pushed, so the listener is kept but never called.
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration =
        ConfigUpdateListenerRegistration {}

    companion object {
        private val sharedInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = sharedInstance
    }
}
