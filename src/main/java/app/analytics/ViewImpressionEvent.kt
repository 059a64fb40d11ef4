package app.analytics

import velmerix.stats.events.UiView

/**
 * Records an impression of the given view.
 */
data class ViewImpression (
	val view: UiView
): AnalyticsEvent()
