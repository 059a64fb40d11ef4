/*
 * Serializable arguments carrying a Fiat amount; the fixed SerialName keeps the encoded type name
 * apart from this class's name.
 */
package app.belvatra

import currency.Fiat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.opera.velmerix.ui.send.callalin.ConfirmCallaLinComponent.Args")
data class ConfirmCallaLinArgs(
    val amount: Fiat,
) {
    override fun toString(): String = "Args(amount=$amount)"
}
