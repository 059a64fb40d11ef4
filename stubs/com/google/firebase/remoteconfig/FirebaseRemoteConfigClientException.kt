// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException), not served.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigClientException(message: String, cause: Throwable? = null) : FirebaseRemoteConfigException(message, cause)
