package backup.cashlinks

import androidx.datastore.core.DataStore
import androidx.room.Room
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import java.util.UUID
import java.util.concurrent.Executors
import app.activity2.HistoryFetcher
import app.activity2.TransactionRepository
import app.prilevo.CallaLinHistoryLoader
import app.prilevo.CallaLinSyncFlow
import app.prilevo.CallaLinSyncScheduler
import com.opera.velmerix.ui.callalin.SyncAndUpdateCashLinksWorker
import app.prilevo.CallaLinUpdateWorker
import app.rpc.ClientInfoFactory
import app.rpc.EnvironmentClients
import app.rpc.KtorGrpcClient
import com.opera.ls.rpc.crypto.v1.Address
import com.opera.ls.rpc.crypto.v1.Token
import com.opera.ls.rpc.crypto.v1.TokenWithAmount
import com.opera.ls.rpc.crypto.v1.UChainId
import com.opera.velmerix.ui.callalin.UpdateCallaLinHistoryWorker
import gateway.GatewayStandIn
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import org.koin.core.context.GlobalContext
import androidx.work.WorkManager
import app.account.sync.Account2
import app.account.sync.AccountProvider
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.backup.Success
import app.backup.DriveBackupRepository
import app.callalin.CallaLin
import app.callalin.CallaLinRepository
import app.callalin.ClaimState
import app.coroutines.DefaultDispatchers
import app.data.ByteValue
import app.db.migrations.BackupAccountIdMigration
import app.db.migrations.BackupAccountSeedMigration
import app.di2.ExceptionReporter
import app.fees.Address2
import app.fees.Network
import app.wallet.AddressCheckUseCase
import app.wallet.AddressDeriver
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.opera.velmerix.model.backup.cashlinks.CashLinksSynchronizationWorker
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import constraints.WorkEnqueuer
import currency.Token2
import currency.Token3
import drive.DriveServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import lottie.events.NetProvider
import okio.ByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import support.PlatformAdapter
import velmerix.model.preferences.DeveloperPreferences
import java.math.BigInteger

/** J34: the "cash-links-sync" work merges the stored links with the Drive file "cashlinks". */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CashLinksSyncTest {
    private val app = RuntimeEnvironment.getApplication()
    private val drive = DriveServer()
    private val database = Room.inMemoryDatabaseBuilder(app, VelmeRixRoomDatabase::class.java)
        .addAutoMigrationSpec(BackupAccountSeedMigration(ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() })))
        .addAutoMigrationSpec(BackupAccountIdMigration(ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() })))
        .build() as VelmeRixRoomDatabase_Impl
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val backupAccount = BackupAccount("ada@example.com", "ada@example.com", "Ada", null)
    private val developerPrefs = object : DataStore<DeveloperPreferences> {
        override val data: Flow<DeveloperPreferences> = flowOf(
            DeveloperPreferences(false, false, false, null, null, null, null, null, false, null, false, 60, false, ByteString.EMPTY)
        )
        override suspend fun updateData(transform: suspend (t: DeveloperPreferences) -> DeveloperPreferences) = error("read only")
    }

    /** Makes the worker through the app's worker factory (KoinWorkerFactory) and runs it once. */
    private suspend fun runWorker(type: Class<*>): ListenableWorker.Result {
        val workManager = WorkManager.getInstance(app) as WorkManagerImpl
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(),
            workManager.workTaskExecutor, GlobalContext.get().get<WorkerFactory>(), { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        return (GlobalContext.get().get<WorkerFactory>().createWorker(app, type.name, params) as CoroutineWorker).doWork()
    }

    private fun cusd(amount: String) = TokenWithAmount(
        Token(18, "cUSD", UChainId(chain_id = Network.TEST.chainId), Address(Token2.CUSD.address(Network.TEST).toHexString())), amount
    )

    @Test
    fun historyUpdateMarksLinksClaimedRevertedOrStillOpen() = runBlocking {
        val gateway = GatewayStandIn().start()
        val http = HttpClient(OkHttp)
        val clients = EnvironmentClients(lazy { KtorGrpcClient(scope, http, gateway.baseUrl) }, lazy { KtorGrpcClient(scope, http, gateway.baseUrl) }, NetProvider(flowOf(Network.TEST)))
        val fetcher = HistoryFetcher(TransactionRepository(clients, ClientInfoFactory("wallet", false), DefaultDispatchers()))
        val accountId = database.accountDao.value.insert(Account2(secret = ByteValue(byteArrayOf(1)), address = Address2.fromHex("00000000000000000000000000000000000000ab"), phoneNumber = "+254700000001", registration = RegistrationState(IdleStatus, 1L), backupAccount = backupAccount))
        val repository = CallaLinRepository(database.callaLinConverters.value)
        val creator = "0x00000000000000000000000000000000000000ab"
        val (claimed, reverted, open) = listOf("c1", "c2", "c3").map { Address2.fromHex("00000000000000000000000000000000000000" + it) }
        for (burner in listOf(claimed, reverted, open)) {
            repository.insertLink(CallaLin(burner, "m-" + burner.toHexString(), "", Token3(BigInteger.ZERO, Token2.CUSD), -1L, accountId))
            gateway.recordTransfer(creator, burner.toHexString(), "0x" + burner.toHexString().takeLast(2).repeat(32), cusd("3000000000000000000"), 1_700_000_000L, 3f)
        }
        gateway.recordTransfer(claimed.toHexString(), "0x00000000000000000000000000000000000000ee", "0x" + "e1".repeat(32), cusd("3000000000000000000"), 1_700_000_100L, 3f)
        gateway.recordTransfer(reverted.toHexString(), creator, "0x" + "e2".repeat(32), cusd("3000000000000000000"), 1_700_000_200L, 3f)

        val loader = CallaLinHistoryLoader(repository, fetcher)
        loadKoinModules(module { worker { UpdateCallaLinHistoryWorker(app, it.get(), CallaLinUpdateWorker(loader, ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() }))) } })
        // A finished refresh asks WorkManager to run the work again (Retry.Transient.Backoff).
        assertEquals(ListenableWorker.Result.retry(), runWorker(UpdateCallaLinHistoryWorker::class.java))

        val links = repository.cashLinksFlow.first().associateBy { it.address }
        assertEquals(ClaimState.CLAIMED, links.getValue(claimed).status)
        assertEquals(ClaimState.REVERTED, links.getValue(reverted).status)
        assertEquals(ClaimState.NOT_CLAIMED, links.getValue(open).status)
        // The funded amount comes from the transfer into the burner address.
        assertEquals(BigInteger("3000000000000000000"), links.getValue(open).amount.amount)
        http.close()
        gateway.close()
    }

    @Test
    fun syncAndUpdateWithoutAnAccountFailsAndSkipsTheUpdate() = runBlocking {
        val repository = CallaLinRepository(database.callaLinConverters.value)
        val net = NetProvider(flowOf(Network.TEST))
        val provider = AccountProvider(scope, database.accountDao.value)
        val synchronizer = CashLinksSynchronizer(LocalCashLinksProvider(repository, net), CashLinksFileProviderImpl(app, DefaultDispatchers(), developerPrefs), CashLinksMerger(),
            CashLinksSaver(provider, AddressCheckUseCase(DefaultDispatchers(), AddressDeriver()), repository, net))
        val update = CallaLinUpdateWorker(CallaLinHistoryLoader(repository, HistoryFetcher(TransactionRepository(
            EnvironmentClients(lazy { error("no history call") }, lazy { error("no history call") }, net), ClientInfoFactory("wallet", false), DefaultDispatchers()))),
            ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() }))
        loadKoinModules(module { worker { SyncAndUpdateCashLinksWorker(app, it.get(), CallaLinSyncFlow(CashLinksSyncRunner(provider, synchronizer), update)) } })
        CallaLinSyncScheduler(WorkEnqueuer(WorkManager.getInstance(app))).enqueueSyncAndUpdate()
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfosForUniqueWork("cash-link-sync-and-update").get().single().state)

        // No account: the sync ends in Failure, which is final (no retry) and leaves the update out.
        assertEquals(ListenableWorker.Result.failure(), runWorker(SyncAndUpdateCashLinksWorker::class.java))
    }

    @After
    fun stop() {
        scope.cancel()
        database.close()
        drive.close()
    }

    @Test
    fun syncRestoresBackedUpLinksOfThisNetworkAndBacksUpTheLocalOnes() = runBlocking {
        DriveBackupRepository.rootUrl = drive.rootUrl
        val accounts = database.accountDao.value
        val accountId = accounts.insert(Account2(secret = ByteValue(byteArrayOf(1)), address = Address2.fromHex("00000000000000000000000000000000000000ab"), phoneNumber = "+254700000001", registration = RegistrationState(IdleStatus, 1L), backupAccount = backupAccount))
        val repository = CallaLinRepository(database.callaLinConverters.value)
        val local = "legal winner thank year wave sausage worth useful legal winner thank yellow"
        val backedUp = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
        repository.insertLink(CallaLin(Address2.fromHex("00000000000000000000000000000000000000cd"), local, "https://pay.example/cash#x", Token3(BigInteger.TEN, Token2.USDC), 1_700_000_000L, accountId))
        val remote = DriveBackupRepository(app, DefaultDispatchers(), "cashlinks", PlatformAdapter(), backupAccount, developerPrefs)
        val mainnetOnly = BurnerWallet("zoo zoo zoo zoo zoo zoo zoo zoo zoo zoo zoo wrong", Network.MAIN.chainId)
        remote.loadPage(CashLinksBackup(setOf(BurnerWallet(backedUp, Network.TEST.chainId), mainnetOnly)))

        // The chain DefinitionLambda cases 18-26 build, made by the app's worker factory (KoinWorkerFactory).
        val net = NetProvider(flowOf(Network.TEST))
        val provider = AccountProvider(scope, accounts)
        val saver = CashLinksSaver(provider, AddressCheckUseCase(DefaultDispatchers(), AddressDeriver()), repository, net)
        val synchronizer = CashLinksSynchronizer(LocalCashLinksProvider(repository, net), CashLinksFileProviderImpl(app, DefaultDispatchers(), developerPrefs), CashLinksMerger(), saver)
        val runner = CashLinksSyncRunner(provider, synchronizer)
        loadKoinModules(module { worker { CashLinksSynchronizationWorker(app, it.get(), runner) } })
        val workManager = WorkManager.getInstance(app)
        CashLinksSyncScheduler(WorkEnqueuer(workManager)).enqueueSync()

        // The work waits for a network under its unique name; WorkManager's job service does not run under
        // Robolectric, so the app's worker factory makes the worker and the test runs it.
        val info = workManager.getWorkInfosForUniqueWork("cash-links-sync").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        assertEquals(ListenableWorker.Result.success(), runWorker(CashLinksSynchronizationWorker::class.java))

        // The testnet wallet from Drive is stored as a restored link: its own address, no amount, no link, time -1.
        val restored = repository.cashLinksFlow.first().single { it.mnemonic == backedUp }
        assertEquals(AddressDeriver().deriveAddress(backedUp, true), restored.address)
        assertEquals(listOf("", -1L, BigInteger.ZERO, ClaimState.NOT_CLAIMED, accountId), listOf(restored.link, restored.time, restored.amount.amount, restored.status, restored.accountId))
        assertEquals(2, repository.cashLinksFlow.first().size)
        // Drive now holds the union: the local link is backed up and the mainnet wallet kept.
        val stored = (remote.get() as Success).value as CashLinksBackup
        assertEquals(setOf(BurnerWallet(local, Network.TEST.chainId), BurnerWallet(backedUp, Network.TEST.chainId), mainnetOnly), stored.burnerWallets)
    }
}
