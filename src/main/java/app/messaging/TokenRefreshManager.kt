/*
 * Fetches the current push token on the CPU dispatcher at start. Each delivered token is then
 * passed to every registered listener on the main scope's own dispatcher.
 */
package app.messaging

import app.coroutines.DispatcherProvider
import app.notification.PushTokenListener
import app.modules.SettingsModule
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TokenRefreshManager(
    private val mainScope: CoroutineScope,
    private val dispatchers: DispatcherProvider,
    private val tokenListeners: ArrayList<PushTokenListener>,
    private val firebaseMessaging: Lazy<FirebaseMessaging>
) : SettingsModule {

    override fun start() {
        mainScope.launch(dispatchers.cpuDispatcher()) {
            // The completion listener wraps this manager, so its onComplete calls back into
            // onNewToken.
            firebaseMessaging.value.token
                .addOnCompleteListener(CctHttpTransport(this@TokenRefreshManager))
        }
    }

    internal fun onNewToken(token: String) {
        mainScope.launch {
            tokenListeners.forEach { listener -> listener.onNewToken(token) }
        }
    }
}
