package app.cashback

/**
 * A Partial equals only another Partial with equal offers and cashback, never a Full holding the
 * same data.
 */
class Partial(val offers: List<Offer2>, val cashback: Cashback?) : LoadResult {
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}

		if (other !is Partial) {
			return false
		}

		if (offers != other.offers) {
			return false
		}

		return cashback == other.cashback
	}

	override fun hashCode(): Int {
		return 31 * offers.hashCode() + (cashback?.hashCode() ?: 0)
	}

	override fun toString(): String {
		return "Partial(offers=$offers, cashback=$cashback)"
	}
}
