package com.opera.velmerix.model.firebase.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import mobileauth.ServiceLookup
import kotlinx.coroutines.runBlocking
import app.messaging.ProcessFcmMessageJob
import app.messaging.TokenRefreshManager

class FcmService : FirebaseMessagingService() {
    private val tokenRefreshManager: TokenRefreshManager by lazy {
        ServiceLookup.get()
    }

    private val messageProcessor: ProcessFcmMessageJob by lazy {
        ServiceLookup.get()
    }

    override fun onNewToken(token: String) {
        // The token argument is not forwarded; only a refresh is requested.
        tokenRefreshManager.refreshToken()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Blocks until the message is processed, so handling finishes before onMessageReceived
        // returns.
        runBlocking {
            messageProcessor.execute(message)
        }
    }
}
