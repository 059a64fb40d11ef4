/*
 * Finds a display name for the network currently selected in NetworkSettings. The remote RPC node
 * configuration is read only once the active network is known, and its per-network name is used
 * when one is set.
 */
package app.data

import common.ArgumentException
import app.flow2.FlowUtils
import kotlinx.coroutines.flow.MutableStateFlow
import injection.DependencyScope
import app.fees.Network
import firebase.config.FirebaseConfigs
import firebase.config.RpcNodeConfiguration
import settings.NetworkSettings

class ActiveNetworkNameResolver(val scope: DependencyScope) {
    // Prefers the remotely configured name of the active network, else the network's own name
    suspend fun resolveActiveName(): String? {
        val networkSettings = scope.get(null, null, NetworkSettings::class) as NetworkSettings
        val activeNetwork = FlowUtils.first(networkSettings.activeNetwork) as Network
        val firebaseConfigs = scope.get(null, null, FirebaseConfigs::class) as FirebaseConfigs
        val ordinal = activeNetwork.ordinal
        val rpcNodes = firebaseConfigs.rpcNodes
        var s: String? = null
        // Ordinal 0 reads mainnetName and ordinal 1 reads testnetName. Any other ordinal throws
        // ArgumentException(0) before any name is looked up.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw ArgumentException(0)
            }
            // Only the flow's current value is read, with no waiting. When no configuration is
            // held yet, s stays null.
            val rpcNodeConfiguration = (rpcNodes.state as MutableStateFlow).value as RpcNodeConfiguration?
            if (rpcNodeConfiguration != null) {
                s = rpcNodeConfiguration.testnetName
            }
        } else {
            val rpcNodeConfiguration = (rpcNodes.state as MutableStateFlow).value as RpcNodeConfiguration?
            if (rpcNodeConfiguration != null) {
                s = rpcNodeConfiguration.mainnetName
            }
        }
        // A null configuration or a null name field both end here. Either way the result is the
        // network's own displayName.
        if (s == null) {
            return activeNetwork.displayName
        }
        return s
    }
}
