/*
 * Event recording that a ramp of a given type opened with a named provider.
 */
package app.analytics

import app.send.ui.SendComposables as AnalyticsEvent
import velmerix.stats.events.RampType

data class RampOpened(
    val type: RampType,
    val providerName: String,
) : AnalyticsEvent()
