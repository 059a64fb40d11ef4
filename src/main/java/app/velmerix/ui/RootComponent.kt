package app.velmerix.ui

import app.dispatch.DeepLink
import kotlinx.coroutines.flow.StateFlow

/** What the app's root offers its screens: the home reset, deep-link claims and the "what's new" state. */
interface RootComponent {
    var nav: Boolean
    val whatsNewSeen: StateFlow<Boolean>
    val urlToLoad: StateFlow<DeepLink?>

    fun markWhatsNewSeen()

    fun showHomeScreen()

    fun isUrlHandled(url: DeepLink): Boolean
}
