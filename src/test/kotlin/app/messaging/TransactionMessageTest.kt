/*
 * Covers the transaction push path. TransactionParser turns a data map into a Transfer2 only when
 * its chain id and contract match the network it was given. MessageDeduplicator reports a message
 * as new once, judged by content. The FcmService, started as the system starts it, passes a
 * main-network transfer to NotificationCoordinator, which emits a Transfer notification and posts
 * it to the NotificationManager. Each delivery test first inserts a wallet account and waits for
 * AccountProvider to see it. Without POST_NOTIFICATIONS the coordinator emits nothing until the
 * grant is made and true is emitted on ScopedChannelHolder's channel.
 */
package app.messaging

import android.os.Looper
import app.coroutines.DefaultDispatchers
import app.fees.Network
import app.notification.EventType
import app.notification.NotificationSubtype
import app.notification.TransactionStatus
import app.notification.Transfer
import app.notification.Transfer2
import app.notification.NotificationCoordinator
import app.account.sync.Account2
import app.account.sync.AccountInserter
import app.account.sync.AccountProvider
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.data.ByteValue
import app.data.ScopedChannelHolder
import app.fees.Address2
import android.Manifest
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import com.opera.velmerix.model.firebase.notification.FcmService
import org.junit.After
import org.koin.core.context.GlobalContext
import java.math.BigInteger
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.delay
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineStart
import lottie.events.NetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Transaction pushes (no `_type`) are parsed for the wallet's network only, each message is handled once, and
 * the service's message becomes a posted notification that opens its receipt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TransactionMessageTest {
    init {
        // What the app's start queued on the main looper (the network listener) runs first.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Closes the app's Room database, taken from Koin, after each test.
     */
    @After
    fun stop() {
        GlobalContext.get().get<VelmeRixRoomDatabase_Impl>().close()
    }
    /**
     * Fixed to TEST, so only pushes carrying that network's chain id and contract parse.
     */
    private val parser = TransactionParser(DefaultDispatchers(), NetProvider(flowOf(Network.TEST)))

    /**
     * The base push: a receive of 0xde0b6b3a7640000 = 10^18 base units, one token at 18 decimals,
     * with an empty icon-url.
     */
    private val transfer = mapOf(
        "event" to "Receive", "tx-id" to "0xab", "coin-type" to "60", "chain-id" to "44787", "type" to "erc20",
        "name" to "Celo Dollar", "symbol" to "cUSD", "decimals" to "18",
        "address" to "0x00000000000000000000000000000000000000aa", "status" to "success",
        // cUSD on the test network
        "contract" to "0x874069Fa1Eb16D44d622F2e0Ca25eeA172369bC1", "value" to "0xde0b6b3a7640000",
        "timestamp" to "1700000000000", "icon-url" to "", "subtype" to "boost",
    )

    @Test
    fun transferOnTheWalletsNetworkIsParsedOtherChainsTokensAndGapsAreDropped() = runBlocking {
        val parsed = parser.parse(transfer) as Transfer2
        assertEquals(EventType.RECEIVE, parsed.event)
        assertEquals(TransactionStatus.SUCCESS, parsed.status)
        assertEquals(BigInteger.TEN.pow(18), parsed.value.value)
        assertEquals(NotificationSubtype.BOOST, parsed.subtype)
        // An empty icon-url parses to null, not to an empty string.
        assertNull(parsed.iconUrl)

        // Chain id 42220 differs from the test network's, so the parser returns null.
        assertNull(parser.parse(transfer + ("chain-id" to "42220")))
        assertNull(parser.parse(transfer + ("contract" to "0x0000000000000000000000000000000000000001")))
        // A missing field such as status gives null, not a default value.
        assertNull(parser.parse(transfer - "status"))
        // An event name the parser does not recognise gives null.
        assertNull(parser.parse(transfer + ("event" to "mint")))
    }

    @Test
    fun aRepeatedMessageIsNewOnlyOnceWhateverItsKeyOrder() = runBlocking {
        val seen = MessageDeduplicator(DefaultDispatchers())
        assertTrue(seen.addIfNew(transfer))
        // The same entries in reverse order count as a repeat, so identity comes from content, not
        // key order.
        assertFalse(seen.addIfNew(transfer.entries.reversed().associate { it.toPair() }))
        // Changing a single value makes the message new again.
        assertTrue(seen.addIfNew(transfer + ("status" to "failure")))
    }

    // The FCM service as the system starts it, with the app's Koin objects; a wallet account on the main network.
    private val koin = GlobalContext.get()
    /**
     * setupService creates the service the way the system does, running onCreate with the app's
     * Koin objects.
     */
    private val service = Robolectric.setupService(FcmService::class.java)
    private val coordinator = koin.get<NotificationCoordinator>()
    /**
     * The id expected for tx-id 0xab: "tx#" followed by the hash left-padded with zeros to 64 hex
     * digits.
     */
    private val txId = "tx#" + "ab".padStart(64, '0')
    /**
     * Swaps in chain id 42220 and another contract, the pair the app accepts for its main-network
     * wallet here.
     */
    private val mainTransfer = transfer + mapOf("chain-id" to "42220", "contract" to "0x765DE816845861e75A25fCA122bb6898B8B1282a")

    /**
     * Copies the map into a Bundle of strings, the form from which RemoteMessage reads its data.
     */
    private fun deliver(data: Map<String, String>) =
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))

    private fun addAccount() = runBlocking {
        AccountInserter(koin.get<VelmeRixRoomDatabase_Impl>().accountDao.value).insert(Account2(
            secret = ByteValue(byteArrayOf(1)), address = Address2.fromPrefixedHex("0x00000000000000000000000000000000000000aa"),
            phoneNumber = "+4915112345678", registration = RegistrationState(IdleStatus, 0L),
            backupAccount = BackupAccount("id", "u@example.com", "U", null),
        ))
        // The provider's shared state holds the row once Room's invalidation has re-read the table.
        withTimeout(10_000) { koin.get<AccountProvider>().accountFlow.first { it != null } }
    }

    @Test
    fun aTransferPushReachingTheServiceBecomesOneLocalNotification() = runBlocking {
        addAccount()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // UNDISPATCHED starts collecting before deliver runs, so the first emission cannot be
        // missed.
        val posted = async(start = CoroutineStart.UNDISPATCHED) { coordinator.notifications.first() }

        deliver(mainTransfer)

        // The cast fails the test if the emitted notification is not a Transfer.
        val notification = withTimeout(10_000) { posted.await() } as Transfer
        assertEquals(txId, notification.id)

        // The app's RootNotifier hands the released notification to its poster.
        val app = RuntimeEnvironment.getApplication()
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Polls every 10 ms, since posting happens after the coordinator's emission and not within
        // the same call.
        withTimeout(10_000) { while (manager.allNotifications.isEmpty()) delay(10) }
        val shown = manager.allNotifications.single()
        assertEquals("general", shown.channelId)
        // The title is amount and symbol joined by a no-break space (U+00A0): 10^18 base units at
        // 18 decimals shows as 1.
        assertEquals("1\u00a0cUSD", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        val tap = shadowOf(shown.contentIntent).savedIntent
        // The receipt link carries the hash without its "tx#" prefix.
        assertEquals("https://go.walletapp.example/receipt?tx=" + txId.removePrefix("tx#"), tap.dataString)
        // The tap intent carries a localNotification extra.
        assertTrue(tap.hasExtra("localNotification"))
    }

    /** A notification built before POST_NOTIFICATIONS is granted is delivered once the grant is reported. */
    @Test
    fun aNotificationHeldBackIsDeliveredOnceThePermissionIsGranted() = runBlocking {
        addAccount()
        val posted = async(start = CoroutineStart.UNDISPATCHED) { coordinator.notifications.first() }

        deliver(mainTransfer)
        // Gives the pipeline half a second; without the grant, nothing may be emitted in that
        // time.
        Thread.sleep(500)
        assertFalse(posted.isCompleted)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Emitting true on the shared channel reports the grant, and the held-back notification is
        // then released.
        koin.get<ScopedChannelHolder>().channel.emit(true)

        assertEquals(txId, withTimeout(10_000) { posted.await() }.id)
    }
}
