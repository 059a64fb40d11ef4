package app.notification

import app.send.ui.SendComposables

/** The analytics events of local notifications. */
sealed class PushFeatureId : SendComposables() {
    /** A notification held back until POST_NOTIFICATIONS was granted has been delivered. */
    object PUSH_NOTIFICATION_RECEIVED : PushFeatureId()
}
