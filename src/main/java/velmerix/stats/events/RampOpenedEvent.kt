/*
 * Ramp-opened stats event carrying a ramp type and provider name, both null by default.
 */
package velmerix.stats.events

import kotlinx.serialization.Serializable

@Serializable
data class RampOpenedEvent(
    @Doc("What type of ramp that was selected.")
    val type: RampType? = null,
    @Doc("ID of the payment method that was selected.")
    val providerName: String? = null
)
