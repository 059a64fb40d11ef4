/*
 * Loaded offer state. hashCode is the offer's hash times 31, so an offer that hashes to 2 gives
 * 62.
 */
package withdraw

import funds.OfferUi

internal data class LoadedOffer(
    val offer: OfferUi,
) : OfferState {
    override fun hashCode() = offer.hashCode() * 31

    override fun toString() =
        buildString {
            append("Loaded(offer=")
            append(offer)
            append(", cashback=")
            append("null")
            append(")")
        }
}
