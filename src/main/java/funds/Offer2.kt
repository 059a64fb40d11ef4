/*
 * Serializable funds config holding Web3 component args; both its serial name and its toString use
 * the name Offer.
 */
package funds

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import web3.Web3ComponentArgs

@Serializable
@SerialName("com.opera.velmerix.ui.funds.FundsComponent.Config.Offer")
data class Offer2(val args: Web3ComponentArgs) : FundsConfig {
    override fun toString(): String = "Offer(args=$args)"
}
