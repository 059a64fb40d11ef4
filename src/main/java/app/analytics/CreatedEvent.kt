/*
 * Analytics event holding an address and whether it was restored.
 */
package app.analytics

import app.fees.HexNumber
import app.send.ui.SendComposables as AnalyticsEvent

data class Created (
    val isRestored: Boolean,
    val address: HexNumber
) : AnalyticsEvent()
