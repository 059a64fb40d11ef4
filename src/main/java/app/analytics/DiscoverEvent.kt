/*
 * Analytics event for interactions with one discover section, carrying swipe, impression and click
 * counts plus an optional element and position.
 */
package app.analytics

import app.send.ui.SendComposables as AnalyticsEvent

data class Discover (

	val configurationId: String,
	val sectionId: String,
	val swipes: Int?,
	val elementId: String?,
	val position: Int?,
	val impressions: Int?,
	val clicks: Int?,

) : AnalyticsEvent() {

	// The entry point is always "tab"; it still takes part in hashCode and toString.
	override fun hashCode(): Int {
		// Folds fields with the usual multiplier 31 in declaration order, with the constant "tab"
		// placed second; each null field adds 0.
		var result = configurationId.hashCode()
		result = result * 31 + "tab".hashCode()
		result = result * 31 + sectionId.hashCode()
		result = result * 31 + (swipes?.hashCode() ?: 0)
		result = result * 31 + (elementId?.hashCode() ?: 0)
		result = result * 31 + (position?.hashCode() ?: 0)
		result = result * 31 + (impressions?.hashCode() ?: 0)
		result = result * 31 + (clicks?.hashCode() ?: 0)
		return result
	}

	/**
	 * Lists fields in the same order as hashCode, and null fields print as the text null.
	 */
	override fun toString(): String {
		return "Discover(configurationId=" + configurationId + ", entryPoint=tab, sectionId=" + sectionId +
			", swipes=" + swipes + ", elementId=" + elementId + ", position=" + position +
			", impressions=" + impressions + ", clicks=" + clicks + ")"
	}
}
