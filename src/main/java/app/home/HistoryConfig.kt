/*
 * Holds the history repository together with two constants: one day in milliseconds, which is
 * 86,400,000, and the statuses STARTED and ONGOING that count as active.
 */
package app.home

import app.activity2.HistoryRepository
import app.ramping.Ramping2.Status as HistoryStatus
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class HistoryConfig(val historyRepository: HistoryRepository) {
    companion object {
        val ONE_DAY_DURATION = 1.toDuration(DurationUnit.DAYS).inWholeMilliseconds
        val ACTIVE_STATUSES = listOf(HistoryStatus.STARTED, HistoryStatus.ONGOING)
    }
}
