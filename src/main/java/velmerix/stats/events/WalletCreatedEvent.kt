/*
 * Wallet-creation stats event. type defaults to null, but address has no default, so input must
 * include it.
 */
package velmerix.stats.events

import kotlinx.serialization.Serializable

@Serializable
data class WalletCreatedEvent(
    @Doc("Which type of wallet creation that occured.", 3) val type: WalletCreationType? = null,
    @Doc("The address of the wallet hexadecimal encoded with 0x prefix.", 3)
    val address: String?
)
