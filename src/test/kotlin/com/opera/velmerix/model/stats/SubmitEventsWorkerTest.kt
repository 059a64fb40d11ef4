/*
 * Runs the app's stats workers directly. Each is built by the WorkerFactory from Koin with
 * hand-made WorkerParameters, and its doWork is called without WorkManager's scheduling. A local
 * StatsServer records what is posted; its base URL goes into STATS_SERVER_URL when the test is
 * constructed, before any worker exists. Events are queued straight into the Room table through
 * the EventDao's insert adapter, each with a schema version. After each test the database and the
 * server are closed.
 */
package com.opera.velmerix.model.stats

import android.os.Looper
import android.provider.Settings
import androidx.room.util.performSuspending
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import app.analytics.EventDao
import app.analytics.EventRecord
import app.analytics.STATS_SERVER_URL
import app.data.ByteValue
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stats.StatsServer
import velmerix.stats.events.DappEvents
import velmerix.stats.events.DappLoadedEvent
import velmerix.stats.events.Events

/** The submitEvents and submitUserData work, made by the app's worker factory, post to the stats server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SubmitEventsWorkerTest {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so main-looper work
     * left from the app's start runs before the fields below fetch objects from Koin.
     */
    init {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val server = StatsServer().also { STATS_SERVER_URL = it.baseUrl }
    private val koin = GlobalContext.get()
    /**
     * The generated Impl type is what performSuspending and close take.
     */
    private val database = koin.get<VelmeRixRoomDatabase_Impl>()
    private val dao = koin.get<EventDao>()

    @After
    fun stop() {
        database.close()
        server.close()
    }

    /**
     * version is the record's schema version; the default 2032 matches the schema id that /events
     * is posted with.
     */
    private suspend fun queue(domain: String, version: Int = 2032) {
        val json = Json.encodeToString(Events.serializer(), Events(dappEvents = DappEvents(listOf(DappLoadedEvent(domain)))))
        // Room's performSuspending runs the insert as a writable transaction on the database, as
        // the DAO's own suspending methods would.
        performSuspending(database, false, true) { dao.insertAdapter.insert(it, EventRecord(0, ByteValue(json.encodeToByteArray()), version)) }
    }

    private suspend fun runWorker(type: Class<*>): ListenableWorker.Result {
        val workManager = WorkManager.getInstance(app) as WorkManagerImpl
        // Random id, empty input, no tags, attempt and generation zero, and its own executor; the
        // progress and foreground updaters throw, so a worker that reports either fails the test.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(),
            workManager.workTaskExecutor, koin.get<WorkerFactory>(), { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        // The cast gives access to the suspending doWork, which runs in the test's runBlocking.
        return (koin.get<WorkerFactory>().createWorker(app, type.name, params) as CoroutineWorker).doWork()
    }

    @Test
    fun queuedEventsArePostedInOneEnvelopeAndLeaveTheQueue() = runBlocking {
        // The device's Android id, which the identifiers of the envelope hash.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        queue("first.example")
        queue("second.example")
        // A record of schema 2031 sits beside the two of 2032; only the latter belong in the
        // envelope.
        queue("old.example", version = 2031)

        assertEquals(ListenableWorker.Result.success(), runWorker(SubmitEventsWorker::class.java))

        // One POST to /events with the Events schema header; both queued dapp events are in its datum, the record
        // of another schema version is not.
        val payload = server.payloads.single()
        assertEquals("/events" to 2032, payload.path to payload.schemaId)
        val datum = payload.datum.decodeToString()
        assertTrue(datum.contains("first.example") && datum.contains("second.example") && !datum.contains("old.example"))
        // The 2031 record is gone as well, so the run empties the whole queue, not only what it
        // sent.
        assertEquals(emptyList<EventRecord>(), dao.getOrderedEvents())
        // The follow-up keeps the periodic submitEvents work queued.
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfosForUniqueWork("submitEvents").get().single().state)
    }

    @Test
    fun userDataIsSentOnceAndSkippedWhileUnchanged() = runBlocking {
        // The same Android id as in the events test.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")

        assertEquals(ListenableWorker.Result.success(), runWorker(SubmitUserDataWorker::class.java))
        // User data goes to /user_data with schema id 2053.
        assertEquals("/user_data" to 2053, server.payloads.single().let { it.path to it.schemaId })

        // Within the resubmit interval and with the same data, the second run sends nothing.
        assertEquals(ListenableWorker.Result.success(), runWorker(SubmitUserDataWorker::class.java))
        // The count stays at one: the second run posted nothing.
        assertEquals(1, server.payloads.size)
    }
}
