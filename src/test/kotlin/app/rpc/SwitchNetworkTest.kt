package app.rpc

import android.os.Looper
import androidx.datastore.core.DataStore
import app.callalin.CallaLin
import app.callalin.CallaLinRepository
import app.fees.Address2
import app.fees.Network
import app.velmerix.ui.Main
import app.velmerix.ui.WhatsNew
import com.opera.ls.rpc.crypto.v1.Address
import com.opera.ls.rpc.crypto.v1.Token
import com.opera.ls.rpc.crypto.v1.TokenWithAmount
import com.opera.ls.rpc.crypto.v1.UChainId
import com.opera.velmerix.StandIns
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import currency.Token2
import currency.Token3
import java.math.BigInteger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velmerix.model.preferences.DeveloperPreferences

/**
 * Flipping use_test_net swaps the gateway client, wipes the stored history and cash links, syncs them
 * again and takes the root back to Main.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SwitchNetworkTest {
    init {
        // The app's start queued the network listener (a SettingsModule) on the main looper: it begins on the main
        // network. Then the app's scope runs on Main; the test thread is the main looper's, so Main runs in place.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val standIns = StandIns().pointTheAppAtThem()
    private val koin = GlobalContext.get()
    private val database = koin.get<VelmeRixRoomDatabase_Impl>()

    @After
    fun stop() = standIns.close()

    @Test
    fun switchingToTheTestNetworkSwapsTheClientResyncsTheHistoryAndGoesHome() = runBlocking {
        val clients = koin.get<EnvironmentClients>()
        assertSame(koin.get<KtorGrpcClient>(named("production")), clients.get())
        val cusd = TokenWithAmount(Token(18, "cUSD", UChainId(chain_id = Network.MAIN.chainId), Address(Token2.CUSD.address(Network.MAIN).toHexString())), "1")
        val account = standIns.storeAccount()
        // The app syncs the new account's history by itself.
        standIns.production.recordTransfer("0x00000000000000000000000000000000000000a1", account.address.toHexString(), "0x" + "ab".repeat(32), cusd, 1_700_000_000L, 1f)
        val history = database.historyDao.value
        withTimeout(10_000) { history.getHistory().first { it.size == 1 } }
        val links = koin.get<CallaLinRepository>()
        links.insertLink(CallaLin(Address2.fromHex("00000000000000000000000000000000000000cd"), "m", "", Token3(BigInteger.ONE, Token2.CUSD), 1L, account.id))
        val app = standIns.launch()
        repeat(200) { if (app.root.navController.value.active.configuration != WhatsNew) app.wait(20) }
        assertEquals(WhatsNew, app.root.navController.value.active.configuration)

        koin.get<DataStore<DeveloperPreferences>>().updateData { it.copy(useTestNet = true) }

        assertSame(koin.get<KtorGrpcClient>(named("staging")), clients.get())
        withTimeout(10_000) {
            history.getHistory().first { it.isEmpty() }
            links.cashLinksFlow.first { it.isEmpty() }
            // The history and the off-chain activities are fetched again, now from staging.
            while ("/history.v1.HistoryService/GetOffChainActivities" !in standIns.staging.calls) delay(20)
        }
        assertTrue("/history.v1.HistoryService/GetRichHistory" in standIns.staging.calls)
        // The switch takes the root back to Main alone.
        app.settle()
        assertEquals(listOf(Main()), app.root.navController.value.items.map { it.configuration })
    }
}
