/*
 * Offer-list state compared by its list alone. DelegatingFunction0 case 3 replaces it with a
 * FullOffers that holds the same offers.
 */
package withdraw

class PartialOffers(val offers: List<Any>) : OffersState {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PartialOffers) {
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
        return "Partial(offers=" + offers + ")"
    }
}
