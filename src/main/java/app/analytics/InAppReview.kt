/*
 * An analytics event carrying a review status string plus a source that is not passed in; the
 * text, hash and equality use both.
 */
package app.analytics

import app.send.ui.SendComposables as AnalyticsEvent

class InAppReview(val status: String) : AnalyticsEvent() {
	/**
	 * The source is fixed to SmallAmountSignificant.CRITERIA when the object is built, so callers
	 * choose only status.
	 */
	private val source = SmallAmountSignificant.CRITERIA

	override fun toString(): String {
		var sb = StringBuilder("InAppReview(status=")
			.append(this.status)
		sb = sb.append(", source=")
			.append(this.source)
		return sb.append(")")
			.toString()
	}

	override fun hashCode(): Int {
		val result2 = this.status.hashCode() * 31
		return result2 + this.source.hashCode()
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is InAppReview) return false

		if (this.status != other.status) return false

		return this.source == other.source
	}
}
