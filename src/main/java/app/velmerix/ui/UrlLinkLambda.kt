/*
 * Reports a Loaded analytics event when O3.h0_2.W(url) yields a non-null value; otherwise does
 * nothing.
 */
package app.velmerix.ui

import app.analytics.Loaded

internal class UrlLinkLambda(
    private val presenter: DefaultRootComponent,
    private val url: String,
) {
    suspend operator fun invoke() {
        val value = O3.h0_2.W(url)?.a
        if (value != null) {
            presenter.eventReporterHolder.reporter.report(Loaded(value))
        }
    }
}
