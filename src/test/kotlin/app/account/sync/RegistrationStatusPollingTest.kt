package app.account.sync

import android.os.Looper
import app.data.ByteValue
import app.fees.Address2
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import queueserver.LookupServer

/** J14: the poll the registration-status worker runs, from the app's Koin: the queue's answer is stored with the account. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RegistrationStatusPollingTest {
    init {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val server = LookupServer()
    private val koin = GlobalContext.get().apply {
        // The backend's host is the local stand-in, as a hosts entry would make it.
        loadModules(listOf(module {
            single<Interceptor> { localHost(server.authority) }
        }))
    }
    private val database = koin.get<VelmeRixRoomDatabase_Impl>()

    @After
    fun stop() {
        database.close()
        server.close()
    }

    @Test
    fun queuedKeepsThePendingIdWithAnEstimateAndCompletedMakesItIdle() = runBlocking {
        val dao = database.accountDao.value
        dao.insert(Account2(secret = ByteValue(byteArrayOf(1)), address = Address2.fromHex("00000000000000000000000000000000000000ab"), phoneNumber = "+254700000001",
            registration = RegistrationState(PendingRegistration("sub-1"), -1L), backupAccount = BackupAccount("id-1", "ada@example.com", "Ada", null)))
        val useCase = koin.get<UpdateRegistrationStatusUseCase>()

        server.queue["sub-1"] = "Queued" to 90
        val before = System.currentTimeMillis()
        val queued = useCase.execute()!!
        assertEquals(PendingRegistration("sub-1"), queued.status)
        assertTrue(queued.estimatedFinishTime >= before + 90_000)
        assertEquals(queued, dao.getAccounts().single().registration)

        server.queue["sub-1"] = "Completed" to null
        assertEquals(RegistrationState(IdleStatus, 0L), useCase.execute())
        assertEquals(RegistrationState(IdleStatus, 0L), dao.getAccounts().single().registration)
        assertEquals(listOf("GET /queue/sub-1", "GET /queue/sub-1"), server.calls)
    }
}
