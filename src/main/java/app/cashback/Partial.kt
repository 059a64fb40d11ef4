package app.cashback

/**
 * Same fields as Full; only the type tells them apart, so a Partial equals only another Partial
 * with equal offers and cashback.
 */
internal data class Partial(
    val offers: List<Offer2>,
    val cashback: Cashback?,
) : OffersState, LoadResult
