package app.startup

import app.fees.Network
import app.modules.SettingsModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lottie.events.Listener
import lottie.events.ListenerNotifier
import lottie.events.NetProvider

/**
 * Hands each change of the network to the listeners (HistorySyncer), through [ListenerNotifier]; the network the
 * app starts on is no change.
 */
class NetListener(
    private val scope: CoroutineScope,
    private val netProvider: NetProvider,
    @JvmField val listeners: ArrayList<Listener>,
) : SettingsModule {
    @Suppress("UNCHECKED_CAST")
    override fun start() {
        netProvider.network
            .distinctUntilChanged()
            .drop(1)
            .onEach(ListenerNotifier(this, null) as suspend (Network) -> Unit)
            .launchIn(scope)
    }
}
