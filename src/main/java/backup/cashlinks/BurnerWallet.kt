/*
 * Holds a burner wallet's mnemonic and chain id; the default chain is the test network in debug
 * builds, otherwise the main network.
 */
package backup.cashlinks

import app.fees.Network
import app.ui.isDebugBuild

data class BurnerWallet(
    val mnemonic: String,
    val chainId: Long
) {
    companion object {
        const val NONE = 0

        val defaultChainId = if (isDebugBuild) {
            Network.TEST.chainId
        } else {
            Network.MAIN.chainId
        }
    }
}
