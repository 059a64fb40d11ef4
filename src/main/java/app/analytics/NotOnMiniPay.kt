/*
 * An analytics event wrapping one ActionKind; its text, hash and equality all depend on that value
 * alone.
 */
package app.analytics

import velmerix.stats.events.ActionKind
import app.send.ui.SendComposables as AnalyticsEvent

class NotOnMiniPay(val action: ActionKind) : AnalyticsEvent() {
	override fun toString(): String {
		val sb = StringBuilder("NotOnMiniPay(action=")
			.append(this.action)
		return sb.append(")")
			.toString()
	}

	/**
	 * Two events with equal actions compare equal and share this hash, matching the single-field
	 * equals below.
	 */
	override fun hashCode(): Int {
		return this.action.hashCode()
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true

		if (other !is NotOnMiniPay) return false

		return this.action == other.action
	}
}
