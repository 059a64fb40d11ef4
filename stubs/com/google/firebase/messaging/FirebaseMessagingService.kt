// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessagingService), not served: a plain Service whose callbacks the app overrides; hands on to android.app.Service.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {
    open fun onNewToken(token: String) {
    }

    open fun onMessageReceived(message: RemoteMessage) {
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
