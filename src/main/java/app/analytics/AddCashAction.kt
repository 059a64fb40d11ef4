/*
 * An analytics event wrapping one ActionKind; its text, hash and equality all come from that
 * single field.
 */
package app.analytics

import velmerix.stats.events.ActionKind
import app.send.ui.SendComposables as AnalyticsEvent

class AddCashAction(val action: ActionKind) : AnalyticsEvent() {
	override fun toString(): String {
		val sb = StringBuilder("AddCash(action=")
			.append(this.action)
		return sb.append(")")
			.toString()
	}

	/**
	 * Because equals compares only action, returning the action's own hash keeps equal events in
	 * the same hash bucket.
	 */
	override fun hashCode(): Int {
		return this.action.hashCode()
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true

		if (other !is AddCashAction) return false

		return this.action == other.action
	}
}
