/*
 * An analytics event wrapping one ActionKind; its string form, hash and equality all come from
 * that single field.
 */
package app.analytics

import velmerix.stats.events.ActionKind
import app.send.ui.SendComposables as AnalyticsEvent

class PhoneNumberDisconnected(val action: ActionKind) : AnalyticsEvent() {
	override fun toString(): String {
		val sb = StringBuilder("PhoneNumberDisconnected(action=")
			.append(this.action)
		return sb.append(")")
			.toString()
	}

	override fun hashCode(): Int {
		// The hash is just the action's hash. This is consistent with equals, which compares only
		// action, so equal events hash alike.
		return this.action.hashCode()
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true

		if (other !is PhoneNumberDisconnected) return false

		return this.action == other.action
	}
}
