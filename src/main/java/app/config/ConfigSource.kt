/*
 * Declares the remote-config values that consumers observe. Each StateFlow always holds a current
 * value, so a reader can take the value directly or collect changes.
 */
package app.config

import app.data.FeatureFlags
import firebase.config.DaimoWhitelist
import firebase.config.InvitationInstructionStep
import firebase.config.RpcNodeConfiguration
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

// The remote config values, each as a read-only flow that starts at its built-in default.
interface ConfigSource {
    val inviteFriendsInstructions: StateFlow<ImmutableList<InvitationInstructionStep>>
    val inviteFriendsLinkToMini: StateFlow<Boolean>
    val enableAddCash: StateFlow<Boolean>
    val enableWithdraw: StateFlow<Boolean>
    /**
     * Nullable, so readers must handle there being no RPC node configuration.
     */
    val rpcNodeConfiguration: StateFlow<RpcNodeConfiguration?>
    val featureFlags: StateFlow<FeatureFlags>
    val whitelistedBrowseDomains: StateFlow<ImmutableList<String>>
    val daimoDeeplinks: StateFlow<DaimoWhitelist>
}
