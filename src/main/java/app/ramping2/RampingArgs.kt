/*
 * Serializable argument holding a ramping id under a fixed serial name; toString prints it as
 * Args.
 */
package app.ramping2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.opera.velmerix.ui.funds.details.RampingDetailsComponent.Args")
data class RampingArgs(val id: String) {
    override fun toString(): String = "Args(id=$id)"
}
