package withdraw

import app.resources.strings.DeveloperStrings
import app.text.stringRes as createText
import funds.OfferUi
import funds.OffersEmpty
import funds.OffersFinished
import funds.OffersIdle
import kotlinx.collections.immutable.toImmutableList

/**
 * The offers screen's state for the loaded offers: the partial list leaves out the hidden offers and shows the
 * show-more button.
 */
internal fun OffersState.toUiState(toUi: (Offer) -> OfferUi): funds.OffersState = when (this) {
    OffersLoading -> OffersIdle
    is OffersError -> OffersEmpty(error?.let { DeveloperStrings.errorResource.createText(emptyList()) })
    is PartialOffers -> OffersFinished(offers.map { it as Offer }.filter { !it.hidden }.map(toUi).toImmutableList(), true, null)
    is FullOffers -> OffersFinished(offers.map { toUi(it as Offer) }.toImmutableList(), false, null)
}
