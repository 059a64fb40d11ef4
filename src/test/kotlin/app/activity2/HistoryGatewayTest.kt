/*
 * Tests loading wallet history over gRPC from two GatewayStandIn servers, picked by the network
 * value in a MutableStateFlow. The test network selects the staging server and MAIN selects
 * production. TransactionRepository calls whichever server is current, HistoryFetcher turns its
 * entries into history items, and HistoryRepository2 stores them per account. The tests cover
 * transfers reaching the history table, unparsable entries being dropped, a closed server giving
 * null, and switching networks. A last test covers the running app syncing a new account and
 * keeping its ramping off-chain activity.
 */
package app.activity2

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
import app.fees.HexQuantity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import currency.Currency2
import kotlinx.coroutines.flow.first
import org.robolectric.RuntimeEnvironment
import app.fees.Address2
import app.fees.Network
import app.rpc.ClientInfoFactory
import app.rpc.EnvironmentClients
import app.rpc.KtorGrpcClient
import com.opera.ls.rpc.base.v1.Timestamp
import com.opera.ls.rpc.crypto.v1.Address
import com.opera.ls.rpc.crypto.v1.Token
import com.opera.ls.rpc.crypto.v1.TokenWithAmount
import com.opera.ls.rpc.crypto.v1.UChainId
import com.opera.ls.rpc.history.v1.RichHistory
import currency.Token2
import gateway.GatewayStandIn
import app.ramping.RampingDao
import cash.history.HistoryUpdater
import com.opera.ls.rpc.history.v1.OffChainActivity
import com.opera.ls.rpc.history.v1.Ramping
import com.opera.ls.rpc.history.v1.RampingDetails
import com.opera.velmerix.StandIns
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import org.koin.core.context.GlobalContext
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import lottie.events.NetProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * History sync: the app's history repository loads GetRichHistory from the local gateway stand-in into the history
 * table; the app syncs a new account's history by itself and stores the rampings among its off-chain activities.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HistoryGatewayTest {
    /**
     * Both servers start when the test object is built, one per environment, and are closed after
     * each test.
     */
    private val staging = GatewayStandIn().start()
    private val production = GatewayStandIn().start()
    private val http = HttpClient(OkHttp)
    /**
     * This IO scope runs the gRPC clients and AccountProvider; SupervisorJob keeps one failed
     * child from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The network starts as TEST, so requests go to staging until a test sets MAIN.
     */
    private val network = MutableStateFlow(Network.TEST)
    /**
     * Both clients are lazy, so each is built only when its environment is first used.
     */
    private val clients = EnvironmentClients(
        lazy { KtorGrpcClient(scope, http, staging.baseUrl) },
        lazy { KtorGrpcClient(scope, http, production.baseUrl) },
        NetProvider(network),
    )
    private val repository = TransactionRepository(clients, ClientInfoFactory("wallet", false), DefaultDispatchers())
    private val fetcher = HistoryFetcher(repository)

    private val alice = Address2.fromPrefixedHex("0x00000000000000000000000000000000000000a1")
    private val bob = Address2.fromPrefixedHex("0x00000000000000000000000000000000000000b2")

    @After
    fun stop() {
        http.close()
        staging.close()
        production.close()
    }

    /**
     * Builds a cUSD amount in the gateway's form: 18 decimals, the given network's chain id and
     * the cUSD contract address on that network. The amount is a decimal string of base units.
     */
    private fun cusd(amount: String, net: Network = Network.TEST) = TokenWithAmount(
        Token(18, "cUSD", UChainId(chain_id = net.chainId), Address(Token2.CUSD.address(net).toHexString())), amount
    )

    @Test
    fun transfersStoredInTheGatewayComeBackIntoTheHistoryTable() = runBlocking {
        val reporter = ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() })
        // A private in-memory database keeps this test's history table apart from the app's.
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VelmeRixRoomDatabase::class.java)
            .addAutoMigrationSpec(BackupAccountSeedMigration(reporter))
            .addAutoMigrationSpec(BackupAccountIdMigration(reporter))
            .build() as VelmeRixRoomDatabase_Impl
        val account = AccountInserter(database.accountDao.value).insert(Account2(
            secret = ByteValue(byteArrayOf(1)), address = bob, phoneNumber = "+4915112345678",
            registration = RegistrationState(IdleStatus, 0L), backupAccount = BackupAccount("id", "u@example.com", "U", null),
        ))
        val history = HistoryRepository2(AccountProvider(scope, database.accountDao.value), repository, database.historyDao.value)
        // The amounts are base-unit strings. Alice sends Bob 2,500,000,000,000,000,000, which is
        // 2.5 cUSD, and Bob sends Alice 1 cUSD 100 seconds later.
        staging.recordTransfer(alice.toHexString(), bob.toHexString(), "0x" + "ab".repeat(32), cusd("2500000000000000000"), 1_700_000_000L, 2.5f)
        staging.recordTransfer(bob.toHexString(), alice.toHexString(), "0x" + "cd".repeat(32), cusd("1000000000000000000"), 1_700_000_100L, 1f)

        // One fetch reads the gateway and writes the table; the flow below then waits until both
        // rows are there.
        history.fetchHistory()

        // Newest first: bob's send to alice, then the receive from alice, both stored for bob's account.
        val stored = history.historyFlow.first { it.size == 2 }
        val sent = stored[0] as RevertedItem
        assertEquals(alice, sent.recipient)
        // The gateway time of 1,700,000,100 seconds is stored in milliseconds as
        // 1,700,000,100,000.
        assertEquals(1_700_000_100_000L, sent.createdAt)
        val received = stored[1] as Receive
        assertEquals(alice, received.sender)
        assertEquals(BigInteger("2500000000000000000"), received.blockchainTransaction.token.amount)
        assertEquals(Token2.CUSD, received.blockchainTransaction.token.currency)
        // The item's display amount is in US dollars, separate from the cUSD token amount.
        assertEquals(Currency2.USD, received.amount.currency)
        // A lookup by the received hash returns just that one item.
        assertEquals(received, history.observeByHash(HexQuantity(received.blockchainTransaction.hash.value)).first().single())
        // Only one gateway call was made, GetRichHistory on staging, because the network is TEST.
        assertEquals("/history.v1.HistoryService/GetRichHistory", staging.calls.single())
        // The stored rows carry the id of the account inserted above.
        assertEquals(account.id, database.historyDao.value.getHistory().first().first().accountId)
        database.close()
    }

    @Test
    fun anEntryThatFailsToParseIsLeftOutAndTheRestKept() = runBlocking {
        val at = Timestamp(seconds = 1_700_000_000L)
        // Builds a buy entry around a ramp transaction with the given status.
        val ramp = { status: RichHistory.RampTransaction.Status ->
            RichHistory.Buy(ramp = RichHistory.RampTransaction(token = cusd("5"), provider_name = "ramp", status = status))
        }
        // These are five entries for Bob. Only "ok" has a time, a kind and a known status. The
        // others lack a status, a time or a kind, or name a token the test chain does not know.
        staging.addEntry(bob.toHexString(), RichHistory.Entry(id = "ok", time = at, buy = ramp(RichHistory.RampTransaction.Status.STATUS_SUCCEEDED)))
        staging.addEntry(bob.toHexString(), RichHistory.Entry(id = "no-status", time = at, buy = ramp(RichHistory.RampTransaction.Status.STATUS_UNSPECIFIED)))
        staging.addEntry(bob.toHexString(), RichHistory.Entry(id = "no-time", buy = ramp(RichHistory.RampTransaction.Status.STATUS_STARTED)))
        staging.addEntry(bob.toHexString(), RichHistory.Entry(id = "no-kind", time = at))
        // The main-network cUSD contract named on the test chain: a token the wallet does not know there.
        val odd = TokenWithAmount(Token(18, "cUSD", UChainId(chain_id = Network.TEST.chainId), Address(Token2.CUSD.address(Network.MAIN).toHexString())), "1")
        staging.addEntry(bob.toHexString(), RichHistory.Entry(id = "odd-token", time = at, receive = RichHistory.Receive(
            RichHistory.BlockchainTransaction(com.opera.ls.rpc.crypto.v1.Hash("0x" + "ef".repeat(32)), odd), Address(alice.toHexString()))))

        // The result is non-null because the call succeeded; entries that fail to parse are left
        // out instead of failing the whole fetch.
        val history = fetcher.fetchHistory(bob)!!

        // Only "ok" remains, and its STATUS_SUCCEEDED is mapped to RampStatus.SUCCEEDED.
        assertEquals(listOf("ok"), history.map { it.id })
        assertEquals(app.ramping.RampStatus.SUCCEEDED, (history[0] as BuyItem).rampTransaction.status)
    }

    @Test
    fun theAppSyncsANewAccountsHistoryAndStoresItsOffChainRampings() = runBlocking {
        // StandIns points the running app at its own servers, and use closes them when the block
        // ends.
        StandIns().use { standIns ->
            standIns.pointTheAppAtThem()
            val koin = GlobalContext.get()
            // The history updater that the app started syncs as soon as there is an account.
            val account = standIns.storeAccount()
            val gateway = standIns.production
            // Polls the production call log every 20 ms, for up to 10 s, until the app's own sync
            // has called GetOffChainActivities. The first recorded call must be GetRichHistory.
            withTimeout(10_000) { while ("/history.v1.HistoryService/GetOffChainActivities" !in gateway.calls) delay(20) }
            assertEquals("/history.v1.HistoryService/GetRichHistory", gateway.calls.first())

            val ramping = Ramping(status = Ramping.Status.STATUS_ONGOING, type = Ramping.Type.TYPE_ON_RAMP, provider_name = "Ramp Co", time = Timestamp(seconds = 1_700_000_000L))
            gateway.addOffChainActivity(account.address.toHexString(), OffChainActivity(id = "r1", time = Timestamp(seconds = 1_700_000_000L), ramping = ramping), RampingDetails(support_url = "https://support.invalid/r1"))
            gateway.addOffChainActivity(account.address.toHexString(), OffChainActivity(id = "other", time = Timestamp(seconds = 1_700_000_000L)), null)
            // Two activities are added after the first sync, so a sync is run by hand to read
            // them.
            koin.get<HistoryUpdater>().updateAndSync()

            // Waits for the ramping row "r1" to appear.
            val stored = withTimeout(10_000) { koin.get<RampingDao>().observe("r1").first { it != null } }!!
            // STATUS_ONGOING maps to RampingStatus.ONGOING, and the provider name is kept.
            assertEquals(app.ramping.RampingStatus.ONGOING to "Ramp Co", stored.status to stored.providerName)
            // The activity with no ramping, "other", leaves no ramping row.
            assertNull(koin.get<RampingDao>().observe("other").first())
        }
    }

    @Test
    fun aFailedGatewayCallGivesNoHistory() = runBlocking {
        // Closing staging before the fetch makes the call fail, and fetchHistory gives null for
        // that.
        staging.close()
        assertNull(fetcher.fetchHistory(bob))
    }

    @Test
    fun switchingNetworkLoadsFromTheOtherEnvironment() = runBlocking {
        staging.recordTransfer(alice.toHexString(), bob.toHexString(), "0x" + "01".repeat(32), cusd("1"), 1L, 0f)
        production.recordTransfer(alice.toHexString(), bob.toHexString(), "0x" + "02".repeat(32), cusd("2", Network.MAIN), 2L, 0f)
        // On TEST the fetch reads staging, whose transfer is 1 base unit.
        assertEquals(BigInteger.ONE, (fetcher.fetchHistory(bob)!!.single() as Receive).blockchainTransaction.token.amount)

        // Changing the flow's value is enough; the next fetch goes to production with the same
        // clients.
        network.value = Network.MAIN

        // Now production's transfer of 2 base units comes back, and staging's transfer is not
        // seen.
        assertEquals(BigInteger.TWO, (fetcher.fetchHistory(bob)!!.single() as Receive).blockchainTransaction.token.amount)
    }
}
