package backup.cashlinks

import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import app.account.sync.Account2
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.backup.DriveBackupRepository
import app.backup.Success
import app.callalin.CallaLin
import app.callalin.CallaLinRepository
import app.callalin.ClaimState
import app.coroutines.DefaultDispatchers
import app.data.ByteValue
import app.fees.Address2
import app.fees.Network
import app.prilevo.CallaLinSyncScheduler
import app.wallet.AddressDeriver
import com.opera.ls.rpc.crypto.v1.Address
import com.opera.ls.rpc.crypto.v1.Token
import com.opera.ls.rpc.crypto.v1.TokenWithAmount
import com.opera.ls.rpc.crypto.v1.UChainId
import com.opera.velmerix.model.backup.cashlinks.CashLinksSynchronizationWorker
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import com.opera.velmerix.ui.callalin.SyncAndUpdateCashLinksWorker
import com.opera.velmerix.ui.callalin.UpdateCallaLinHistoryWorker
import currency.Token2
import currency.Token3
import drive.DriveServer
import gateway.GatewayStandIn
import java.math.BigInteger
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.PlatformAdapter
import velmerix.model.preferences.DeveloperPreferences

/** The three cash-link works, each made by the app's worker factory from the app's own Koin definitions. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CashLinksSyncTest {
    init {
        // The app's scope (its DataStores, the account state) runs on Main; the test thread is the main looper's,
        // so Main runs in place, and what the start posted to the main looper runs now.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val drive = DriveServer()
    private val gateway = GatewayStandIn().start()
    private val koin = GlobalContext.get().apply { setProperty("gateway.production.url", gateway.baseUrl) }
    private val database = koin.get<VelmeRixRoomDatabase_Impl>()
    private val repository = koin.get<CallaLinRepository>()
    private val backupAccount = BackupAccount("ada@example.com", "ada@example.com", "Ada", null)

    private fun insertAccount() = runBlocking {
        database.accountDao.value.insert(Account2(secret = ByteValue(byteArrayOf(1)), address = Address2.fromHex("00000000000000000000000000000000000000ab"), phoneNumber = "+254700000001", registration = RegistrationState(IdleStatus, 1L), backupAccount = backupAccount))
    }

    /** Makes the worker through the app's worker factory (KoinWorkerFactory) and runs it once. */
    private suspend fun runWorker(type: Class<*>): ListenableWorker.Result {
        val workManager = WorkManager.getInstance(app) as WorkManagerImpl
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(),
            workManager.workTaskExecutor, koin.get<WorkerFactory>(), { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        return (koin.get<WorkerFactory>().createWorker(app, type.name, params) as CoroutineWorker).doWork()
    }

    private fun cusd(amount: String) = TokenWithAmount(
        Token(18, "cUSD", UChainId(chain_id = Network.MAIN.chainId), Address(Token2.CUSD.address(Network.MAIN).toHexString())), amount
    )

    @After
    fun stop() {
        database.close()
        drive.close()
        gateway.close()
    }

    @Test
    fun historyUpdateMarksLinksClaimedRevertedOrStillOpen() = runBlocking {
        val accountId = insertAccount()
        val creator = "0x00000000000000000000000000000000000000ab"
        val (claimed, reverted, open) = listOf("c1", "c2", "c3").map { Address2.fromHex("00000000000000000000000000000000000000" + it) }
        for (burner in listOf(claimed, reverted, open)) {
            repository.insertLink(CallaLin(burner, "m-" + burner.toHexString(), "", Token3(BigInteger.ZERO, Token2.CUSD), -1L, accountId))
            gateway.recordTransfer(creator, burner.toHexString(), "0x" + burner.toHexString().takeLast(2).repeat(32), cusd("3000000000000000000"), 1_700_000_000L, 3f)
        }
        gateway.recordTransfer(claimed.toHexString(), "0x00000000000000000000000000000000000000ee", "0x" + "e1".repeat(32), cusd("3000000000000000000"), 1_700_000_100L, 3f)
        gateway.recordTransfer(reverted.toHexString(), creator, "0x" + "e2".repeat(32), cusd("3000000000000000000"), 1_700_000_200L, 3f)

        // A finished refresh asks WorkManager to run the work again (Retry.Transient.Backoff).
        assertEquals(ListenableWorker.Result.retry(), runWorker(UpdateCallaLinHistoryWorker::class.java))

        val links = repository.cashLinksFlow.first().associateBy { it.address }
        assertEquals(ClaimState.CLAIMED, links.getValue(claimed).status)
        assertEquals(ClaimState.REVERTED, links.getValue(reverted).status)
        assertEquals(ClaimState.NOT_CLAIMED, links.getValue(open).status)
        // The funded amount comes from the transfer into the burner address.
        assertEquals(BigInteger("3000000000000000000"), links.getValue(open).amount.amount)
    }

    @Test
    fun syncAndUpdateWithoutAnAccountFailsAndSkipsTheUpdate() = runBlocking {
        koin.get<CallaLinSyncScheduler>().enqueueSyncAndUpdate()
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfosForUniqueWork("cash-link-sync-and-update").get().single().state)

        // No account: the sync ends in Failure, which is final (no retry) and leaves the update out.
        assertEquals(ListenableWorker.Result.failure(), runWorker(SyncAndUpdateCashLinksWorker::class.java))
        assertEquals(emptyList<String>(), gateway.calls)
    }

    @Test
    fun syncRestoresBackedUpLinksOfThisNetworkAndBacksUpTheLocalOnes() = runBlocking {
        DriveBackupRepository.rootUrl = drive.rootUrl
        val accountId = insertAccount()
        val local = "legal winner thank year wave sausage worth useful legal winner thank yellow"
        val backedUp = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
        repository.insertLink(CallaLin(Address2.fromHex("00000000000000000000000000000000000000cd"), local, "https://pay.example/cash#x", Token3(BigInteger.TEN, Token2.USDC), 1_700_000_000L, accountId))
        val remote = DriveBackupRepository(app, DefaultDispatchers(), "cashlinks", PlatformAdapter(), backupAccount, koin.get<DataStore<DeveloperPreferences>>())
        val testnetOnly = BurnerWallet("zoo zoo zoo zoo zoo zoo zoo zoo zoo zoo zoo wrong", Network.TEST.chainId)
        remote.loadPage(CashLinksBackup(setOf(BurnerWallet(backedUp, Network.MAIN.chainId), testnetOnly)))

        // The work waits for a network under its unique name; WorkManager's job service does not run under
        // Robolectric, so the app's worker factory makes the worker and the test runs it.
        val workManager = WorkManager.getInstance(app)
        koin.get<CashLinksSyncScheduler>().enqueueSync()
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosForUniqueWork("cash-links-sync").get().single().state)
        assertEquals(ListenableWorker.Result.success(), runWorker(CashLinksSynchronizationWorker::class.java))

        // The main-network wallet from Drive is stored as a restored link: its own address, no amount, no link, time -1.
        val restored = repository.cashLinksFlow.first().single { it.mnemonic == backedUp }
        assertEquals(AddressDeriver().deriveAddress(backedUp, true), restored.address)
        assertEquals(listOf("", -1L, BigInteger.ZERO, ClaimState.NOT_CLAIMED, accountId), listOf(restored.link, restored.time, restored.amount.amount, restored.status, restored.accountId))
        assertEquals(2, repository.cashLinksFlow.first().size)
        // Drive now holds the union: the local link is backed up and the test-network wallet kept.
        val stored = (remote.get() as Success).value as CashLinksBackup
        assertEquals(setOf(BurnerWallet(local, Network.MAIN.chainId), BurnerWallet(backedUp, Network.MAIN.chainId), testnetOnly), stored.burnerWallets)
    }
}
