/*
 * Serializable launch arguments for the web component; only url and name have no default.
 */
package web3

import kotlinx.serialization.Serializable

@Serializable
data class Web3ComponentArgs(
    val url: String,
    val name: String,
    val iconUrl: String? = null,
    val supportUrl: String? = null,
    val injectRampEventApi: Boolean = false,
    val isOffer: Boolean = false,
    val testMode: Boolean = false,
)
