// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig), not served: fetches nothing, so a key holds the in-app default set with setDefaultsAsync, else ""; hands on to nothing.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task

class FirebaseRemoteConfig private constructor() {
    // Nothing is fetched or activated: the tasks finish at once with false.
    fun fetchAndActivate(): Task<Boolean> = Task(false, null)

    fun activate(): Task<Boolean> = Task(false, null)

    private val defaults = HashMap<String, String>()

    // The given map replaces the defaults set before.
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults.clear()
        this.defaults.putAll(defaults.mapValues { it.value.toString() })
        return Task(null, null)
    }

    // With nothing fetched, the value is the default, or the empty string when the key has none.
    fun getString(key: String): String = defaults[key] ?: ""

    // The listeners of pushed updates: no service pushes one here; a test may hand them an update.
    val updateListeners = mutableListOf<ConfigUpdateListener>()

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        updateListeners += listener
        return ConfigUpdateListenerRegistration { updateListeners -= listener }
    }

    companion object {
        private val sharedInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = sharedInstance
    }
}
