// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging), not served: no push service here, so the token request fails as FCM does without Play services; hands on to nothing.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import java.io.IOException

class FirebaseMessaging private constructor() {
    // Without a push service no token can be had.
    val token: Task<String>
        get() = Task(null, IOException("SERVICE_NOT_AVAILABLE"))

    companion object {
        private val sharedInstance by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = sharedInstance
    }
}
