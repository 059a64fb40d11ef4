// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.ConfigUpdateListener), not served; hands on to nothing.
package com.google.firebase.remoteconfig

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}
