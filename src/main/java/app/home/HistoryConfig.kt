package app.home

import durations.SpanFactory
import app.activity2.HistoryRepository
import history.HistoryStatus
import time.Span
import time.SpanUnit

class HistoryConfig(val historyRepository: HistoryRepository) {
    companion object {
        /**
         * One day in milliseconds, which is 86,400,000.
         */
        val ONE_DAY_DURATION = Span.inWholeMilliseconds(SpanFactory.of(1, SpanUnit.DAYS))
        /**
         * Histories in these two statuses count as active.
         */
        val ACTIVE_STATUSES = listOf(HistoryStatus.STARTED, HistoryStatus.ONGOING)
    }
}
