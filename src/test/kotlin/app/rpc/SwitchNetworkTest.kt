package app.rpc

import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.work.WorkManager
import app.account.sync.Account2
import app.account.sync.AccountProvider
import app.account.sync.AccountInserter
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.activity2.HistoryRepository
import app.callalin.CallaLin
import app.callalin.CallaLinRepository
import app.data.ByteValue
import app.fees.Address2
import app.fees.Network
import com.opera.ls.rpc.crypto.v1.Address
import com.opera.ls.rpc.crypto.v1.Token
import com.opera.ls.rpc.crypto.v1.TokenWithAmount
import com.opera.ls.rpc.crypto.v1.UChainId
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import currency.Token2
import currency.Token3
import gateway.GatewayStandIn
import java.math.BigInteger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velmerix.model.preferences.DeveloperPreferences

/** J63: flipping use_test_net swaps the gateway client, wipes the stored history and cash links and syncs them again. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SwitchNetworkTest {
    init {
        // The app's start queued the network listener (a SettingsModule) on the main looper: it begins on the main
        // network. Then the app's scope runs on Main; the test thread is the main looper's, so Main runs in place.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val production = GatewayStandIn().start()
    private val staging = GatewayStandIn().start()
    private val koin = GlobalContext.get().apply {
        setProperty("gateway.production.url", production.baseUrl)
        setProperty("gateway.staging.url", staging.baseUrl)
    }
    private val database = koin.get<VelmeRixRoomDatabase_Impl>()

    @After
    fun stop() {
        production.close()
        staging.close()
        database.close()
    }

    @Test
    fun switchingToTheTestNetworkSwapsTheClientAndResyncsTheHistory() = runBlocking {
        val clients = koin.get<EnvironmentClients>()
        assertSame(koin.get<KtorGrpcClient>(named("production")), clients.get())
        val bob = "0x00000000000000000000000000000000000000b2"
        val account = AccountInserter(database.accountDao.value).insert(Account2(
            secret = ByteValue(byteArrayOf(1)), address = Address2.fromPrefixedHex(bob), phoneNumber = "+4915112345678",
            registration = RegistrationState(IdleStatus, 0L), backupAccount = BackupAccount("id", "u@example.com", "U", null),
        ))
        // History is saved for the account that the app's account state holds: it reads the table again on the main looper.
        val accounts = koin.get<AccountProvider>()
        repeat(100) { if (accounts.accountFlow.first() == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val cusd = TokenWithAmount(Token(18, "cUSD", UChainId(chain_id = Network.MAIN.chainId), Address(Token2.CUSD.address(Network.MAIN).toHexString())), "1")
        production.recordTransfer("0x00000000000000000000000000000000000000a1", bob, "0x" + "ab".repeat(32), cusd, 1_700_000_000L, 1f)
        koin.get<HistoryRepository>().fetchHistory()
        val links = koin.get<CallaLinRepository>()
        links.insertLink(CallaLin(Address2.fromHex("00000000000000000000000000000000000000cd"), "m", "", Token3(BigInteger.ONE, Token2.CUSD), 1L, account.id))
        val history = database.historyDao.value
        assertEquals(1, history.getHistory().first().size)

        koin.get<DataStore<DeveloperPreferences>>().updateData { it.copy(useTestNet = true) }

        assertSame(koin.get<KtorGrpcClient>(named("staging")), clients.get())
        withTimeout(10_000) {
            history.getHistory().first { it.isEmpty() }
            links.cashLinksFlow.first { it.isEmpty() }
            // The history is fetched again, now from staging, and then the cash-link sync is queued.
            while (WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("cash-link-sync-and-update").get().isEmpty()) delay(20)
        }
        assertEquals(listOf("/history.v1.HistoryService/GetRichHistory"), staging.calls)
        assertEquals(1, production.calls.size)
    }
}
