/*
 * An analytics event recording an exchange name and a transaction hash; its text, hash and
 * equality are built from both fields.
 */
package app.analytics

import app.send.ui.SendComposables as AnalyticsEvent
import app.fees.HexQuantity2

class WithdrawToExchangeSent(
	val exchange: String,
	val hash: HexQuantity2,
) : AnalyticsEvent() {
	override fun toString(): String {
		// The printed label is WithdrawToExchangeTransactionSent rather than the class name, so
		// logs show that text.
		var sb = StringBuilder("WithdrawToExchangeTransactionSent(exchange=")
			.append(exchange)
		sb = sb.append(", hash=")
			.append(hash)
		return sb.append(")")
			.toString()
	}

	override fun hashCode(): Int {
		val result2 = exchange.hashCode() * 31
		// The second part uses hash.value's hash rather than hash's own, added to the exchange's
		// hash times 31.
		return result2 + hash.value.hashCode()

	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true

		if (other !is WithdrawToExchangeSent) return false

		if (this.exchange != other.exchange) return false

		return this.hash == other.hash
	}

}
