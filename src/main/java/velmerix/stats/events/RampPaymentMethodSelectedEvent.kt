/*
 * Stats event for a chosen ramp payment method. Both fields default to null, and
 * RampPaymentMethodSelectedEventSerializer repeats their Doc annotations in its descriptor.
 */
package velmerix.stats.events

import kotlinx.serialization.Serializable

@Serializable
data class RampPaymentMethodSelectedEvent(
    @Doc("What type of ramp that was selected.", 5) val type: RampType? = null,
    @Doc(
        "ID of the payment method that was selected. The client reports hard-coded " +
            "'_valora' and '_exchange' when user selects predefined 'Valora' and " +
            "'Wallet or Exchange' entries respectively.",
        5
    )
    val paymentMethodId: String? = null
)
