// Stand-in for Firebase Remote Config's ConfigGetParameterHandler (not served): reads a key's string from the Remote Config stand-in.
package com.google.firebase.remoteconfig.internal

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class ConfigGetParameterHandler(private val config: FirebaseRemoteConfig) {
    fun getString(key: String): String = config.getString(key)
}
