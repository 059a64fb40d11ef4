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
import java.util.concurrent.Executors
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
        val params = WorkerParameters(info.id, Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(),
            (workManager as WorkManagerImpl).workTaskExecutor, GlobalContext.get().get<WorkerFactory>(), { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        val worker = GlobalContext.get().get<WorkerFactory>().createWorker(app, CashLinksSynchronizationWorker::class.java.name, params) as CoroutineWorker
        assertEquals(ListenableWorker.Result.success(), worker.doWork())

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
