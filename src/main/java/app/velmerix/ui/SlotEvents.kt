/*
 * Provides the event reporter through a composition local and sends view impressions through it
 * when a composable first appears.
 */
package app.velmerix.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.analytics.EventReporter
import app.analytics.ViewImpression as ViewImpressionEvent
import velmerix.stats.events.UiView

/**
 * Reading this with no provider in scope throws.
 */
val LocalEventHandler: ProvidableCompositionLocal<EventReporter> =
    staticCompositionLocalOf { error("No EventReporter provided") }

/** Reports [event] once when this enters the composition. */
@Composable
fun EventContent(event: ViewImpressionEvent) {
    val eventHandler = LocalEventHandler.current
    // The constant Unit key stops recomposition from reporting again, but leaving and re-entering
    // the composition does report again.
    DisposableEffect(Unit) {
        eventHandler.report(event)
        onDispose { }
    }
}

/** Reports [event] wrapped in a [ViewImpressionEvent]. */
@Composable
fun BindEventContent(event: UiView) {
    EventContent(ViewImpressionEvent(event))
}
