/*
 * Inserts one account into the Room database, then builds the app's DefaultRootComponent from
 * Koin-provided dependencies. The test waits for navigation to leave the splash route and opens
 * receipt deep links. After each link, the active configuration must be a TransactionReceipt whose
 * ReceiptArgs hold the tx hash and whether celebrate appears in the link.
 */
package app.details

import android.os.Looper
import app.account.sync.Account2
import app.account.sync.AccountInserter
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.data.ByteValue
import app.fees.Address2
import app.fees.HexQuantity2
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.SplashRoute
import app.velmerix.ui.TransactionReceipt
import app.work.toDeepLink
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Entry: a receipt link opens the TransactionReceipt screen of its hash, carrying "celebrate" from the link. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TransactionReceiptLinkTest {
    init {
        // What the app's start queued on the main looper (the network listener) runs first.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val koin = GlobalContext.get()
    private val database = koin.get<VelmeRixRoomDatabase_Impl>()

    @After
    fun stop() {
        database.close()
    }

    @Test
    fun aReceiptLinkOpensTheReceiptOfItsHashWithCelebrateAsTheLinkSays() {
        runBlocking {
            // The insert runs to completion before the root component is built.
            AccountInserter(database.accountDao.value).insert(Account2(
                secret = ByteValue(byteArrayOf(1)), address = Address2.fromPrefixedHex("0x00000000000000000000000000000000000000b2"),
                phoneNumber = "+4915112345678", registration = RegistrationState(IdleStatus, 0L),
                backupAccount = BackupAccount("id", "u@example.com", "U", null),
            ))
        }
        // The lifecycle is already resumed when the root is created, and the eleven koin.get()
        // arguments are resolved by type from the app's graph.
        val root = DefaultRootComponent(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }), DefaultRootComponent.Args(null),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        )
        // Polls up to 100 times, 20 ms apart, idling the main looper while the active route is
        // still SplashRoute; once it changes, the remaining rounds do nothing. The loop does not
        // fail on timeout, so a splash that never ends only shows up in the asserts below.
        repeat(100) { if (root.navController.value.active.configuration == SplashRoute.INSTANCE) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val hash = "0x" + "ab".repeat(32)

        // celebrate appears as a bare parameter with no value, and the screen still gets true.
        root.openDeepLink("https://go.walletapp.example/receipt?tx=$hash&celebrate".toDeepLink())
        assertEquals(TransactionReceipt(ReceiptArgs(HexQuantity2.fromHex(hash), true)), root.navController.value.active.configuration)

        // When the same hash is linked without the parameter, the active configuration switches to
        // celebrate false.
        root.openDeepLink("https://go.walletapp.example/receipt?tx=$hash".toDeepLink())
        assertEquals(TransactionReceipt(ReceiptArgs(HexQuantity2.fromHex(hash), false)), root.navController.value.active.configuration)
    }
}
