/*
 * Holds one ramp offer's optional payment method id, provider name, amount and currency as strings
 * and a numeric position, each defaulting to null, and is read and written by RampOfferSerializer.
 */
package velmerix.stats.events

import kotlinx.serialization.Serializable

/**
 * Example: mask 0x18 keeps currency and position and nulls the first three fields.
 */
@Serializable(with = RampOfferSerializer::class)
data class RampOffer(
    val paymentMethodId: String? = null,
    val providerName: String? = null,
    val amount: String? = null,
    val currency: String? = null,
    val position: Int? = null
) {
    // Used when deserializing: a field whose bit is missing from seen stays null.
    constructor(
        seen: Int,
        paymentMethodId: String?,
        providerName: String?,
        amount: String?,
        currency: String?,
        position: Int?
    ) : this(
        if ((seen and 0x1) == 0) null else paymentMethodId,
        if ((seen and 0x2) == 0) null else providerName,
        if ((seen and 0x4) == 0) null else amount,
        if ((seen and 0x8) == 0) null else currency,
        if ((seen and 0x10) == 0) null else position
    )

    companion object
}
