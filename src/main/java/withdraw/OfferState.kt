package withdraw

/** The offer the withdraw screen shows for the entered amount. */
internal sealed interface OfferState

/** Before any offer was asked for. */
internal data object OfferIdle : OfferState

/** While the offers for the amount load. */
internal data object OfferLoading : OfferState

/** No offer: an input was missing, the request failed or no provider answered. */
internal data object NoOffer : OfferState
