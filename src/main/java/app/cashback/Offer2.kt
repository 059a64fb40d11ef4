/*
 * A value type for one offer: a provider, a token amount, an optional expected duration, a URL, an
 * optional badge, a ranking and two flags. equals compares all eight fields in turn and hashCode
 * folds in the same eight, so equal offers always share a hash.
 */
package app.cashback

import currency.Token3
import funds.Provider
import kotlin.time.Duration

class Offer2(
	val provider: Provider,
	val amount: Token3,
	val expectedDuration: Duration?,
	val url: String,
	val badge: Badge?,
	val ranking: Long,
	val hidden: Boolean,
	val cashback: Boolean
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}

		if (other !is Offer2) {
			return false
		}

		if (provider != other.provider) {
			return false
		}

		if (amount != other.amount) {
			return false
		}

		if (expectedDuration != other.expectedDuration) {
			return false
		}

		if (url != other.url) {
			return false
		}

		if (badge != other.badge) {
			return false
		}

		if (ranking != other.ranking) {
			return false
		}

		if (hidden != other.hidden) {
			return false
		}

		return cashback == other.cashback
	}

	/**
	 * Each step adds a field's hash and multiplies by 31, with a null duration or badge counting
	 * as 0. The last field, cashback, is added without a final multiply.
	 */
	override fun hashCode(): Int {
		var result = provider.hashCode() * 31
		result = (result + amount.hashCode()) * 31
		val b = expectedDuration
		result = (result + (b?.hashCode() ?: 0)) * 31
		result = (result + url.hashCode()) * 31
		result = (result + (badge?.hashCode() ?: 0)) * 31
		result = (result + ranking.hashCode()) * 31
		result = (result + hidden.hashCode()) * 31
		return cashback.hashCode() + result
	}

	override fun toString(): String {
		return "Offer(provider=$provider, amount=$amount, expectedDuration=$expectedDuration, url=$url, badge=$badge, ranking=$ranking, hidden=$hidden, cashback=$cashback)"
	}
}
