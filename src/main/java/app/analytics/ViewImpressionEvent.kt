package app.analytics

import velmerix.stats.events.UiView
import app.send.ui.SendComposables as AnalyticsEvent

/**
 * Records an impression of the given view.
 */
data class ViewImpression (
	val view: UiView
): AnalyticsEvent()
