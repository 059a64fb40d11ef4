package app.notification

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room
import app.account.sync.Account2
import app.account.sync.AccountInserter
import app.account.sync.AccountProvider
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.coroutines.DefaultDispatchers
import app.data.ByteValue
import app.db.migrations.BackupAccountIdMigration
import app.db.migrations.BackupAccountSeedMigration
import app.di2.ExceptionReporter
import app.fees.Address2
import app.fees.Network
import app.messaging.TokenRefreshManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.plugin
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import lottie.events.NetProvider
import notifications.NotificationServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J66: push tokens and the wallet address are kept subscribed on the notification backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SubscriptionSyncTest {
    private val server = NotificationServer()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VelmeRixRoomDatabase::class.java)
        .addAutoMigrationSpec(BackupAccountSeedMigration(ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() })))
        .addAutoMigrationSpec(BackupAccountIdMigration(ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() })))
        .build() as VelmeRixRoomDatabase_Impl
    private val dir = Files.createTempDirectory("notifications").toFile()
    private val dataStore = NotificationDataStore(PreferenceDataStoreFactory.create { dir.resolve("n.preferences_pb") })

    // JSON bodies as the app's shared client sends them; the network's host is answered by the local stand-in.
    private val http = HttpClient(OkHttp) {
        install(ContentNegotiation) { json() }
        defaultRequest { contentType(ContentType.Application.Json) }
    }.apply {
        plugin(HttpSend).intercept { request ->
            request.url.protocol = URLProtocol.HTTP
            request.url.host = "127.0.0.1"
            request.url.port = server.port
            execute(request)
        }
    }
    private val netProvider = NetProvider(flowOf(Network.TEST))
    private val subscriber = NotificationSubscriptionRepository(
        DefaultDispatchers(), dataStore, KtorfitServiceProvider(netProvider, lazy { http }), SubscriptionRequester("wallet", netProvider),
    )
    private val accounts = AccountProvider(scope, database.accountDao.value)
    private val manager = NotificationManager(scope, accounts, subscriber, dataStore)
    private val address = Address2.fromHex("00000000000000000000000000000000000000ab").toHexString()

    @After
    fun close() {
        scope.cancel()
        http.close()
        server.close()
        database.close()
        dir.deleteRecursively()
    }

    private suspend fun addAccount() = AccountInserter(database.accountDao.value).insert(
        Account2(
            secret = ByteValue(byteArrayOf(1)), address = Address2.fromHex("ab"), phoneNumber = "+254700000001",
            registration = RegistrationState(IdleStatus, 1L), backupAccount = BackupAccount("id-1", "a@example.com", "A", null),
        ),
    )

    private suspend fun cached(): Preferences = dataStore.data.first()

    @Test
    fun aNewPushTokenSubscribesTheWalletAddress() = runBlocking {
        manager.start()
        addAccount()
        TokenRefreshManager(scope, DefaultDispatchers(), arrayListOf<PushTokenListener>(PushTokenStore(dataStore)), lazy { FirebaseMessaging.getInstance() })
            .onNewToken("token-1")

        withTimeout(10_000) { dataStore.data.first { it[NotificationDataStore.subscribedWalletAddressKey] != null } }
        assertEquals(mapOf(address to Network.TEST.chainId), server.subscriptions["token-1"])
        assertEquals("token-1", cached()[NotificationDataStore.subscribedTokenKey])
        assertEquals(2, cached()[NotificationDataStore.subscribedProtocolVersionKey])
    }

    @Test
    fun aChangedTokenMovesTheSubscriptionOrSubscribesAgainWhenTheOldOneIsUnknown() = runBlocking {
        addAccount()
        accounts.accountFlow.first { it != null }
        assertEquals(SyncSuccess.Success, subscriber.subscribeTopic("token-1", address))

        TopicSyncJob(manager)("token-2")
        assertEquals(setOf("token-2"), server.subscriptions.keys)
        assertEquals("token-2", cached()[NotificationDataStore.subscribedTokenKey])

        // The backend lost token-2: the update is pending and the address is subscribed under token-3.
        server.subscriptions.clear()
        TopicSyncJob(manager)("token-3")
        assertEquals(mapOf(address to Network.TEST.chainId), server.subscriptions["token-3"])
    }

    @Test
    fun aRemovedWalletIsUnsubscribedAndALostSubscriptionIsRenewed() = runBlocking {
        assertEquals(SyncSuccess.Success, subscriber.subscribeTopic("token-1", address))
        server.subscriptions.clear()
        // Refresh finds no subscription on the backend and subscribes again.
        DeviceTokenSync(manager)(Address2.fromHex("ab"))
        assertEquals(mapOf(address to Network.TEST.chainId), server.subscriptions["token-1"])

        DeviceTokenSync(manager)(null)
        assertEquals(emptySet<String>(), server.subscriptions.keys)
        assertNull(cached()[NotificationDataStore.subscribedWalletAddressKey])

        // Without the backend, a subscription fails and nothing is cached.
        server.close()
        assertEquals(SyncSuccess.Failure, subscriber.subscribeTopic("token-1", address))
        assertNull(cached()[NotificationDataStore.subscribedTokenKey])
    }
}
