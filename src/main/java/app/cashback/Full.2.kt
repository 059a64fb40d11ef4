package app.cashback

/**
 * This has the same fields as Partial but is a separate type, so a Full never equals a Partial
 * holding the same offers.
 */
class Full(val offers: List<Offer2>, val cashback: Cashback?) : LoadResult {
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}

		if (other !is Full) {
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
		return "Full(offers=$offers, cashback=$cashback)"
	}
}
