/*
 * Drives the app's registration-status worker against a LookupServer whose queue answers are set
 * per submission id. The Koin graph of the running app gets an interceptor that sends every
 * network's backend host to that server, and the database comes from the same graph. The test
 * stores a pending account, schedules the unique work, then runs the worker twice by hand. A
 * queued answer makes the worker ask for a retry and store an estimate. A failed answer ends the
 * work, stores FailedStatus and posts a notification.
 */
package app.account.sync

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import app.data.ByteValue
import app.deeplink.Qr
import app.fees.Address2
import app.fees.Network
import okhttp3.HttpUrl.Companion.toHttpUrl
import com.opera.velmerix.model.account.UpdateRegistrationStatusWorker
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import app.queue.localHost
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import queueserver.LookupServer

/**
 * The registration-status work that the app queues, its worker made by the app's worker factory: it polls while the
 * queue has the number pending, stores the answer with the account, and a failure posts the notification that opens QR.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RegistrationStatusPollingTest {
    init {
        // This block is declared before the properties, so it runs first and drains what the
        // application's start left on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val server = LookupServer()
    private val koin = GlobalContext.get().apply {
        // The backend's hosts are the local stand-in, as a hosts entry would make them.
        loadModules(listOf(module {
            // Every network's base-URL host is sent to the server's authority, so the worker's
            // requests reach the LookupServer whichever network is selected.
            single<Interceptor> { localHost(server.authority, *Network.entries.map { it.baseUrl.toHttpUrl().host }.toTypedArray()) }
        }))
    }
    /**
     * The database is resolved from the same Koin graph that the worker factory uses.
     */
    private val database = koin.get<VelmeRixRoomDatabase_Impl>()

    @After
    fun stop() {
        database.close()
        server.close()
    }

    /** Makes the worker through the app's worker factory (KoinWorkerFactory), as WorkManager does, and runs it once. */
    private suspend fun runWorker(): ListenableWorker.Result {
        val workManager = WorkManager.getInstance(app) as WorkManagerImpl
        // These are the parameters WorkManager would pass: a random id, empty input and run
        // attempt 0. The progress and foreground callbacks throw if the worker ever calls them.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(),
            workManager.workTaskExecutor, koin.get<WorkerFactory>(), { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        // doWork is called directly on this coroutine, so its result comes back without
        // WorkManager's scheduling or retry handling.
        return (koin.get<WorkerFactory>().createWorker(app, UpdateRegistrationStatusWorker::class.java.name, params) as CoroutineWorker).doWork()
    }

    @Test
    fun queuedKeepsPollingWithAnEstimateAndAFailureIsStoredAndNotified() = runBlocking {
        val dao = database.accountDao.value
        dao.insert(Account2(secret = ByteValue(byteArrayOf(1)), address = Address2.fromHex("00000000000000000000000000000000000000ab"), phoneNumber = "+254700000001",
            registration = RegistrationState(PendingRegistration("sub-1"), -1L), backupAccount = BackupAccount("id-1", "ada@example.com", "Ada", null)))
        // The queue answers "sub-1" with Queued and 90. The worker stores that as an estimate at
        // least 90,000 ms ahead.
        server.queue["sub-1"] = "Queued" to 90
        koin.get<RegistrationStatusScheduler>().scheduleStatusCheck()
        // Scheduling leaves exactly one enqueued item under the unique name. The test then runs
        // the worker itself instead of waiting for WorkManager.
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfosForUniqueWork("update-registration-status").get().single().state)

        // This time is taken before the run, so the stored estimate must be at least before +
        // 90,000.
        val before = System.currentTimeMillis()
        // A queued answer keeps polling: the worker asks to retry and the account stays pending.
        assertEquals(ListenableWorker.Result.retry(), runWorker())
        val queued = dao.getAccounts().single().registration
        assertEquals(PendingRegistration("sub-1"), queued.status)
        assertTrue(queued.estimatedFinishTime >= before + 90_000)

        server.queue["sub-1"] = "Failed" to null
        // A Failed answer is final, so the worker returns success and polling ends.
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertEquals(FailedStatus, dao.getAccounts().single().registration.status)
        // The "registration failed" notification opens the QR screen.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals(Qr.qrUrl.url, shadowOf(posted.contentIntent).savedIntent.data.toString())
        // Over the whole test, the server saw three GETs of the sub-1 queue entry and no other
        // request.
        assertEquals(List(3) { "GET /queue/sub-1" }, server.calls)
    }
}
