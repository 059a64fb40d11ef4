/*
 * Records carousel interaction counts for one item; carouselId is one-based, so index 0 gives
 * "carousel_1".
 */
package app.analytics

import app.send.ui.SendComposables as AnalyticsEvent

data class CarouselItem (
	val key: String,
	val index: Int,
	val impressions: Int? = null,
	val clicks: Int? = null,
	val swipes: Int? = null,
	val closeClicks: Int? = null
) : AnalyticsEvent() {
	val carouselId = "carousel_" + (index + 1)
}
