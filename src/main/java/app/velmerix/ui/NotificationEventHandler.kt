package app.velmerix.ui

import app.analytics.EventReporter
import app.send.ui.SendComposables

/** An [EventReporter] that discards every event. */
class NotificationEventHandler : EventReporter {
    /**
     * Nothing is stored or forwarded, so every call does nothing.
     */
    override fun report(event: SendComposables) {
    }
}
