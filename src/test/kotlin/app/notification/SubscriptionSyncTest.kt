/*
 * Runs under Robolectric with the app's Koin graph pointed at the servers that StandIns provides,
 * and checks how push tokens and wallet addresses reach the notification server and the cached
 * subscription preferences. The first test follows the whole path from
 * TokenRefreshManager.onNewToken through the app's own manager. The second test calls TopicSyncJob
 * directly with changed tokens. The third test calls DeviceTokenSync with an address and with
 * null, then closes the server. Each test reads NotificationDataStore through cached() and
 * compares it with the server's subscriptions map, which is keyed by token and then by address,
 * giving a chain id.
 */
package app.notification

import android.os.Looper
import androidx.datastore.preferences.core.Preferences
import app.fees.Address2
import app.fees.Network
import app.messaging.TokenRefreshManager
import com.opera.velmerix.StandIns
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app keeps its push token and the wallet address subscribed on the notification backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SubscriptionSyncTest {
    /**
     * Init blocks and property initializers run in declaration order, so this drains tasks already
     * queued on the main looper before StandIns and the Koin lookups below are set up.
     */
    init {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * pointTheAppAtThem returns the StandIns itself, which is later used for its notification
     * server and closed in close().
     */
    private val standIns = StandIns().pointTheAppAtThem()
    private val server = standIns.notifications
    private val koin = GlobalContext.get()
    private val dataStore = koin.get<NotificationDataStore>()
    private val subscriber = koin.get<NotificationSubscriptionRepository>()
    private val manager = koin.get<NotificationManager>()
    /**
     * Compared against the server's keys in the third test, whose DeviceTokenSync call is given
     * the short form of this address.
     */
    private val address = Address2.fromHex("00000000000000000000000000000000000000ab").toHexString()

    @After
    fun close() = standIns.close()

    private suspend fun cached(): Preferences = dataStore.data.first()

    @Test
    fun aNewPushTokenSubscribesTheWalletAddress() = runBlocking {
        // The manager the app started subscribes the stored account's address once the token refresh hands on a token.
        val account = standIns.storeAccount()
        koin.get<TokenRefreshManager>().onNewToken("token-1")

        // Polls for up to about 10 s (500 × 20 ms) and idles the main looper so that posted work
        // can run. return@repeat only ends the current iteration, so once the key appears the
        // remaining iterations just reread the preferences without sleeping.
        repeat(500) {
            if (cached()[NotificationDataStore.subscribedWalletAddressKey] != null) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(mapOf(account.address.toHexString() to Network.MAIN.chainId), server.subscriptions["token-1"])
        assertEquals("token-1", cached()[NotificationDataStore.subscribedTokenKey])
        assertEquals(2, cached()[NotificationDataStore.subscribedProtocolVersionKey])
    }

    @Test
    fun aChangedTokenMovesTheSubscriptionOrSubscribesAgainWhenTheOldOneIsUnknown() = runBlocking {
        val account = standIns.storeAccount()
        val address = account.address.toHexString()
        // The subscription under token-1 is the starting state that the token changes below move.
        assertEquals(SyncSuccess.Success, subscriber.subscribeTopic("token-1", address))

        // The server holding only token-2 afterwards shows that the subscription was moved and not
        // added beside the old one.
        TopicSyncJob(manager)("token-2")
        assertEquals(setOf("token-2"), server.subscriptions.keys)
        assertEquals("token-2", cached()[NotificationDataStore.subscribedTokenKey])

        // The backend lost token-2: the update is pending and the address is subscribed under token-3.
        server.subscriptions.clear()
        TopicSyncJob(manager)("token-3")
        assertEquals(mapOf(address to Network.MAIN.chainId), server.subscriptions["token-3"])
    }

    @Test
    fun aRemovedWalletIsUnsubscribedAndALostSubscriptionIsRenewed() = runBlocking {
        assertEquals(SyncSuccess.Success, subscriber.subscribeTopic("token-1", address))
        server.subscriptions.clear()
        // Refresh finds no subscription on the backend and subscribes again.
        DeviceTokenSync(manager)(Address2.fromHex("ab"))
        assertEquals(mapOf(address to Network.MAIN.chainId), server.subscriptions["token-1"])

        // A null address removes every subscription on the server and clears the cached address.
        DeviceTokenSync(manager)(null)
        assertEquals(emptySet<String>(), server.subscriptions.keys)
        assertNull(cached()[NotificationDataStore.subscribedWalletAddressKey])

        // Without the backend, a subscription fails and nothing is cached.
        server.close()
        // The failed call leaves no subscribed token in the cache, because the subscription under
        // token-1 was already cleared by the null call above.
        assertEquals(SyncSuccess.Failure, subscriber.subscribeTopic("token-1", address))
        assertNull(cached()[NotificationDataStore.subscribedTokenKey])
    }
}
