package app.analytics

import app.send.ui.SendComposables

/** Takes each analytics event that [EventDispatcher] hands on. */
interface EventListener {
    fun onEvent(event: SendComposables)
}
