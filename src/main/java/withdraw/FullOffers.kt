/*
 * Offer-list state whose equality and hash code depend only on the list. DelegatingFunction0 case
 * 3 produces it from a PartialOffers with the same list.
 */
package withdraw

class FullOffers(val offers: List<Any>) : OffersState {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FullOffers) {
            return false
        }
        if (offers != other.offers) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return offers.hashCode()
    }

    override fun toString(): String {
        return "Full(offers=" + offers + ")"
    }
}
