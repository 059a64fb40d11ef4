/*
 * Pairs an offer list with an optional cashback. Equality compares the list element by element and
 * then the cashback, and the hash is 31 times the list hash plus the cashback hash, or 0 for a
 * null cashback.
 */
package app.cashback

class Offers(val data: ArrayList<Offer2>, val cashback: Cashback?) {
	override fun equals(other: Any?): Boolean {
		return if (this === other) true else {
			if (other is Offers && data == other.data) {
				return cashback == other.cashback
			} else {
				false
			}
		}
	}

	override fun hashCode(): Int {
		return 31 * data.hashCode() + (cashback?.hashCode() ?: 0)
	}

	override fun toString(): String {
		return "Offers(data=$data, cashback=$cashback)"
	}
}
