package app.cashback

/**
 * Same fields as Partial; only the type tells them apart.
 */
data class Full(
    val offers: List<RampOffer>,
    val cashback: Cashback?,
) : OffersState
