package app.cashback

/**
 * Same fields as Full; only the type tells them apart.
 */
data class Partial(
    val offers: List<RampOffer>,
    val cashback: Cashback?,
) : OffersState
