package app.cashback

/**
 * Same fields as Partial; only the type tells them apart, so a Full never equals a Partial
 * holding the same offers.
 */
internal data class Full(
    val offers: List<Offer2>,
    val cashback: Cashback?,
) : OffersState, LoadResult
