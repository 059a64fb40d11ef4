/*
 * Final OffersState holding the offers as an ImmutableList of any element type, imported under the
 * alias ComposeCallbacks, along with the show-more flag and a nullable cashback.
 */
package funds

import app.cashback.Cashback
import kotlinx.collections.immutable.ImmutableList as ComposeCallbacks

internal data class OffersFinished(
    val offers: ComposeCallbacks<*>,
    /**
     * Whether the show-more button is displayed.
     */
    val displayShowMoreButton: Boolean,
    val cashback: Cashback?
) : OffersState {
    override fun toString() =
        "Finished(offers=$offers, displayShowMoreButton=$displayShowMoreButton, cashback=$cashback)"
}
