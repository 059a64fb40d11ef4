package withdraw

/** The offer the withdraw screen shows for the entered amount. */
internal sealed interface OfferState
