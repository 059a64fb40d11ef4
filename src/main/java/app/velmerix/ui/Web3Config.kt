/*
 * Serializable config carrying Web3 arguments; its serial name is fixed, independent of this
 * class's own package and name.
 */
package app.velmerix.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import web3.Web3ComponentArgs

@Serializable
@SerialName("com.opera.velmerix.ui.RootComponent.Config.Web3")
public data class Web3Config(
    val args: Web3ComponentArgs,
) : RootConfig {
    override fun toString(): String = "Web3(args=$args)"

    public companion object
}
