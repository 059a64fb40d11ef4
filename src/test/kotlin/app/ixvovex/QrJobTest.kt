/*
 * Exercises the Qr component created from the root, resolved through the app's Koin. Koin's
 * Interceptor is replaced so that requests to each network's base host reach a local LookupServer.
 * First the state becomes Ok with the account's tel: URI and number. Then the account gets a new
 * number with a pending registration whose queued answer is Failed, and the state becomes NoOp
 * after a single GET to the queue.
 */
package app.ixvovex

import android.os.Looper
import app.account.sync.Account2
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.PendingRegistration
import app.account.sync.RegistrationState
import app.data.ByteValue
import app.fees.Address2
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.QrChild
import app.velmerix.ui.QrRoute
import app.velmerix.ui.createChild
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import app.queue.localHost
import app.fees.Network
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import queueserver.LookupServer

/**
 * My QR, through the app's Koin and the root's Qr child: the code is the account's `tel:` number; a registration
 * queued for a new number is polled on the queue, and its failure shows the failed state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class QrJobTest {
    init {
        // Runs the work the app's start queued on the main looper before Koin is read below.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val server = LookupServer()
    private val koin = GlobalContext.get().apply {
        // The queue's hosts are the local stand-in, as a hosts entry would make them.
        loadModules(listOf(module {
            // Routes the host of every Network's baseUrl to the server's authority, so queue
            // polling reaches LookupServer.
            single<Interceptor> { localHost(server.authority, *Network.entries.map { it.baseUrl.toHttpUrl().host }.toTypedArray()) }
        }))
    }
    private val database = koin.get<VelmeRixRoomDatabase_Impl>()

    @After
    fun stop() {
        database.close()
        server.close()
    }

    @Test
    fun theCodeIsTheTelNumberAndAQueuedRegistrationIsPolledUntilItFails() = runBlocking {
        val dao = database.accountDao.value
        // The returned row id is used below to update this account's phone data.
        val id = dao.insert(Account2(secret = ByteValue(byteArrayOf(1)), address = Address2.fromHex("00000000000000000000000000000000000000ab"), phoneNumber = "+254700000001",
            registration = RegistrationState(IdleStatus, 0L), backupAccount = BackupAccount("id-1", "ada@example.com", "Ada", null)))
        val root = DefaultRootComponent(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }), DefaultRootComponent.Args(null),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        )
        // A lifecycle of the child's own, resumed only after the child is created from it.
        val lifecycle = LifecycleRegistry()
        val component = (QrRoute.INSTANCE.createChild(DefaultComponentContext(lifecycle), root) as QrChild).component
        lifecycle.resume()

        // Ok carries both the tel: URI and the bare number.
        assertEquals(Ok("tel:+254700000001", "+254700000001"), withTimeout(10_000) { component.state.first { it is Ok } })

        // The answer is queued before the row changes, so the first poll already reads Failed for
        // sub-2.
        server.queue["sub-2"] = "Failed" to null
        // A pending registration for sub-2 on a new number; the component reacts to the row change
        // by polling the queue.
        dao.updatePhoneRegistrationData("+254700000002", PendingRegistration("sub-2"), -1L, id)
        assertEquals(NoOp, withTimeout(10_000) { component.state.first { it == NoOp } })
        // Exactly one call was made: once the answer is Failed, no further poll follows.
        assertEquals(listOf("GET /queue/sub-2"), server.calls)
    }
}
