/*
 * Five optional fields for an entered ramp amount, all defaulting to null and encoded by
 * RampAmountEnteredEventSerializer.
 */
package velmerix.stats.events

import kotlinx.serialization.Serializable

@Serializable(with = RampAmountEnteredEventSerializer::class)
data class RampAmountEnteredEvent(
    val type: RampType? = null,
    val amount: String? = null,
    val currency: String? = null,
    val suggested: Boolean? = null,
    val paymentMethodId: String? = null,
    )
