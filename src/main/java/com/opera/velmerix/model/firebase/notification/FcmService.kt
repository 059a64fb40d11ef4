/*
 * Receives Firebase Cloud Messaging callbacks and passes them to collaborators resolved lazily
 * from the global Koin container on first use. A new token only starts the token refresh manager;
 * the token string itself is not passed on.
 */
package com.opera.velmerix.model.firebase.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.runBlocking
import app.messaging.MessageRouter
import app.messaging.ProcessFcmMessageJob
import app.messaging.TokenRefreshManager

class FcmService : FirebaseMessagingService() {
    private val tokenRefreshManager: TokenRefreshManager by lazy {
        GlobalContext.get().get()
    }

    internal val scope: Lazy<MessageRouter> = lazy {
        GlobalContext.get().get()
    }

    override fun onNewToken(token: String) {
        tokenRefreshManager.start()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // runBlocking keeps the callback from returning until the message job has finished.
        runBlocking {
            ProcessFcmMessageJob(this@FcmService, message)()
        }
    }
}
