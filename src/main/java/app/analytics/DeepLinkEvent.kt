package app.analytics

import app.dispatch.DeepLink
import app.send.ui.SendComposables

/** Reported once when the root starts: the link the app was opened with, or [None]. */
open class DeepLinkEvent(val deepLink: DeepLink?) : SendComposables() {
    object None : DeepLinkEvent(null)
}
