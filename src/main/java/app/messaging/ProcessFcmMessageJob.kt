package app.messaging

import app.notification.RemoteNotification
import com.google.firebase.messaging.RemoteMessage
import com.opera.velmerix.model.firebase.notification.FcmService

internal class ProcessFcmMessageJob(
    private val service: FcmService,
    private val message: RemoteMessage
) {

    /**
     * Only the custom data map reaches the router. Other RemoteMessage fields are not passed on.
     */
    suspend operator fun invoke(): RemoteNotification? {
        return service.scope
            .value
            .handleMessage(
                // Keep only custom data payload - that's what's actually containing the payload
                message.data
            )
    }
}
