/*
 * An analytics click event pairing a ShareButtonId with an optional UiView; the text, hash and
 * equality all use both fields.
 */
package app.analytics

import app.send.ui.SendComposables as AnalyticsEvent
import velmerix.stats.events.ShareButtonId
import velmerix.stats.events.UiView

class ClickEvent(val element: ShareButtonId, val view: UiView?) : AnalyticsEvent() {
	override fun toString(): String {
		var sb = StringBuilder("Click(element=")
			.append(this.element)
		sb = sb.append(", view=")
			.append(this.view)
		return sb.append(")")
			.toString()
	}

	override fun hashCode(): Int {
		val result2 = this.element.hashCode() * 31
		// A null view adds 0, so a click with no view hashes to exactly the element's hash times
		// 31.
		val viewHash = this.view?.hashCode() ?: 0
		val result3 = result2 + viewHash

		return result3

	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true

		if (other !is ClickEvent) return false

		// The element is checked first; views are compared only when the elements match, and two
		// null views count as equal.
		if (this.element != other.element) return false

		return this.view == other.view
	}
}
