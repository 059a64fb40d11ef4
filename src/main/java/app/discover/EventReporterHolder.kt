/*
 * Holds a single EventReporter, exposed read-only through eventReporter.
 */
package app.discover

import app.analytics.EventReporter

class EventReporterHolder(
    val eventReporter: EventReporter
)
