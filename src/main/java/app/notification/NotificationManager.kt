/*
 * Keeps the push subscription in step with the active account and the stored push token. It calls
 * subscribeTopic whenever either of them changes or a network value arrives. Every path reads the
 * current account and token afresh and skips the call if either is missing. All work runs in
 * mainScope, so it stops when that scope is cancelled.
 */
package app.notification

import app.account.sync.AccountProvider
import app.fees.Network
import app.modules.SettingsModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lottie.events.Listener

class NotificationManager(private val mainScope: CoroutineScope, val accountProvider: AccountProvider, val notificationSubscriber: NotificationSubscriptionRepository, val dataStore: NotificationDataStore) : SettingsModule, Listener {

    override fun start() {
        // Comparing only ids means changes to other account fields do not trigger a re-subscribe,
        // while a switch from one account to null and back does.
        val accountFlow = accountProvider.accountFlow
            .map { account -> account?.id }
            .distinctUntilChanged()
        // Re-subscribe when the active account changes
        accountFlow.onEach {
            // The emitted id is ignored; the account is read again so its address is available.
            val account = accountProvider.accountFlow.first() ?: return@onEach
            val token = NotificationDataStore.getToken(dataStore.data.first()) ?: return@onEach
            notificationSubscriber.subscribeTopic(token, account.address.toHexString())
        }
            .launchIn(mainScope)

        // Re-subscribe when the stored push token changes
        dataStore.data
            .map { preferences -> NotificationDataStore.getToken(preferences) }
            .distinctUntilChanged()
            .onEach { token ->
                if (token == null) return@onEach
                val account = accountProvider.accountFlow.first() ?: return@onEach
                notificationSubscriber.subscribeTopic(token, account.address.toHexString())
            }
            .launchIn(mainScope)
    }

    /**
     * The network value itself is not used; any call re-subscribes with the current account and
     * token.
     */
    override fun onValue(net: Network) {
        mainScope.launch {
            val account = accountProvider.accountFlow.first() ?: return@launch
            val token = NotificationDataStore.getToken(dataStore.data.first()) ?: return@launch
            val address = account.address.toHexString()
            notificationSubscriber.subscribeTopic(token, address)
        }
    }
}
