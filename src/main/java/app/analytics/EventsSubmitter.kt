/*
 * Uploads queued analytics events as one batch. syncEvents reads the ordered records from
 * EventDao. mergeEvents decodes each record's JSON into an Events value and folds them all into
 * one Events, stamped with a fresh UUID, the last sync time, the send time, the identifiers and
 * the versions. The result is then framed with a header and sent through Transport. Records are
 * deleted and the last sync time advanced only in submitBatch, after a successful upload or when
 * no record decodes; a failed upload leaves the queue as it was.
 */
package app.analytics

import app.di2.ExceptionReporter
import app.logging.BaseLogger
import support.PlatformAdapter
import app.util.encodeToBytes
import velmerix.stats.events.Events
import velmerix.stats.events.mergeNotNull
import constraints.CallaLinSyncClient
import constraints.WorkResult as SyncResult
import constraints.WorkResult.Failure as SyncFailure
import constraints.WorkResult.Retry as SyncRetry
import constraints.WorkResult.Success as SyncSuccess
import kotlinx.serialization.json.Json
import okio.Buffer

class EventsSubmitter(
        internal val workManager: CallaLinSyncClient,
        private val exceptionReporter: ExceptionReporter,
        private val eventDao: EventDao,
        private val submitUseCase: Transport,
        private val versionsProvider: AppVersionProvider,
        private val identifiersProvider: EventBridge,
        private val statsRepository: UserPreferences,
        private val submitDataHelper: EventSubmitter
) {
    /**
     * Returns null when no record decodes, even for a non-empty list. Otherwise it returns the
     * base Events with every decoded record folded in, in list order.
     */
    private suspend fun mergeEvents(events: List<EventRecord>): Events? {
        // Read before submitBatch updates it, so eventTimestamp marks the previous successful
        // sync, not this one.
        val lastSyncTimeMillis: Long = statsRepository.getLastSyncTime()
        val sentTimestamp: Long = System.currentTimeMillis()
        // A new UUID is made on every call, so a retried upload carries a different message id.
        val ospMessageUUID: String = PlatformAdapter.randomUuid().toString()
        val versions = versionsProvider.readVersions()
        val identifiers = identifiersProvider.collect()

        var mergedEvents =
                Events(
                        ospMessageUUID = ospMessageUUID,
                        eventTimestamp = lastSyncTimeMillis,
                        sentTimestamp = sentTimestamp,
                        identifiers = identifiers,
                        versions = versions,
                )
        val eventsFromQueue =
                events.mapNotNull { record ->
                    runCatching {
                                /**
                                 * Uses the default Json instance, which rejects unknown keys, so a
                                 * record written with extra fields fails here and is skipped.
                                 */
                                Json.decodeFromString(
                                        Events.serializer(),
                                        record.data.bytes.decodeToString()
                                )
                            }
                            .getOrElse {
                                // Each bad record is reported and logged once, then dropped by
                                // mapNotNull; on a successful upload deleteUpTo removes it along
                                // with the rest of the batch.
                                exceptionReporter.reportNonFatal(it)
                                BaseLogger.DEFAULT.error("Stats", it) { "Failed to process record: $record" }
                                null
                            }
                }

        if (eventsFromQueue.isEmpty()) {
            return null
        }

        // The base sets none of these category fields, so they start at the Events defaults and
        // each decoded record is combined in with mergeNotNull.
        eventsFromQueue.forEach { event: Events ->
            mergedEvents =
                    mergedEvents.copy(
                            dappEvents =
                                    mergedEvents.dappEvents.mergeNotNull(event.dappEvents) {
                                        copy(dappEvents = it)
                                    },
                            uiEvents =
                                    mergedEvents.uiEvents.mergeNotNull(event.uiEvents) {
                                        copy(uiEvents = it)
                                    },
                            onboardingEvents =
                                    mergedEvents.onboardingEvents.mergeNotNull(
                                            event.onboardingEvents
                                    ) { copy(onboardingEvents = it) },
                            walletEvents =
                                    mergedEvents.walletEvents.mergeNotNull(event.walletEvents) {
                                        copy(walletEvents = it)
                                    },
                            rampEvents =
                                    mergedEvents.rampEvents.mergeNotNull(event.rampEvents) {
                                        copy(rampEvents = it)
                                    },
                            entryPoint =
                                    mergedEvents.entryPoint.mergeNotNull(event.entryPoint) {
                                        copy(entryPoint = it)
                                    },
                            notificationEvents =
                                    mergedEvents.notificationEvents.mergeNotNull(
                                            event.notificationEvents
                                    ) { copy(notificationEvents = it) },
                    )
        }

        return mergedEvents
    }

    /** Sends the queued events through the shared submit helper, then keeps the periodic submitEvents work queued. */
    suspend fun work(): SyncResult = submitDataHelper.submit({ syncEvents() }, periodicSubmitAction())

    /**
     * Precondition: events is non-empty, since last() throws on an empty list; both callers pass
     * the list already checked in syncEvents.
     */
    private suspend fun submitBatch(events: List<EventRecord>): SyncResult {
        statsRepository.setLastSyncTime()
        // The bound is the serial of the last record in getOrderedEvents order (ascending), so
        // every record of the batch is deleted.
        eventDao.deleteUpTo(events.last().serial)
        return SyncSuccess
    }

    suspend fun syncEvents(): SyncResult {
        eventDao.updateUnfinishedEvents()

        val events = eventDao.getOrderedEvents()
        // An empty queue returns Success without updating the last sync time.
        if (events.isEmpty()) {
            return SyncSuccess
        }

        val mergedEvents = mergeEvents(events)
        // When no record decoded, the batch is still deleted and the sync time advanced, so
        // undecodable records are not tried again on later runs.
        if (mergedEvents == null) {
            return submitBatch(events)
        }

        // Prefix the encoded events with a header before submitting
        val encodedMergedEvents =
                encodeToBytes(Events.serializer(), mergedEvents).let { bytes ->
                    val buffer = Buffer()
                    // The header goes before the payload: a zero byte, then the schema id 2032 as a
                    // 4-byte int, then the encoded bytes.
                    buffer.writeByte(0)
                    buffer.writeInt(2032)
                    buffer.write(bytes)
                    // Drains the buffer: one zero byte plus four int bytes put 5 bytes before the
                    // payload, so a 100-byte encoding is sent as 105 bytes.
                    buffer.readByteArray(buffer.size)
                }
        val result =
                when (
                        val submitResult =
                                submitUseCase.send(encodedMergedEvents)
                ) {
                    is UploadFailure ->
                            if (submitResult.retryable) {
                                // A retryable failure returns Retry and any other failure returns
                                // Failure; both keep the records queued.
                                SyncRetry
                            } else {
                                SyncFailure
                            }
                    // Only a successful upload deletes the sent records, through submitBatch.
                    UploadSuccess -> submitBatch(events)
                }
        return result
    }
}
