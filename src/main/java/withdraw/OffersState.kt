package withdraw

/** Offers for the withdraw amount screen: loading, then a partial or the full list. */
sealed interface OffersState

/** Before the first offers arrive. */
data object OffersLoading : OffersState
