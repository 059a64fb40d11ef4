package app.analytics

import app.send.ui.SendComposables

/** Takes the app's analytics events; see [app.velmerix.ui.NotificationEventHandler]. */
interface EventReporter {
    fun report(event: SendComposables)

    fun track(event: SendComposables) = report(event)
}
