/*
 * Serializable slot config that carries only a compressed mnemonic.
 */
package app.velmerix.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.opera.velmerix.ui.RootComponent.SlotConfig.CallaLin")
data class CallaLinConfigData(val compressedMnemonic: String) : SlotConfig {
    override fun toString(): String = "CallaLin(compressedMnemonic=$compressedMnemonic)"
}
