/*
 * Drives the Home tab through the app's Koin graph. A GatewayStandIn server is started and its URL
 * is set as a Koin property. Then an account, a USDC token row and four history items are written
 * to Room, and a campaign is added to the gateway, before DefaultRootComponent is built. The test
 * waits on the home component's flows until balance, pockets, last activity, deposit in progress
 * and carousel reflect that data, then drives a dismissal, a Discover deep link and add cash. The
 * account must be visible through AccountProvider before rows keyed to it are written.
 */
package app.home

import android.os.Looper
import app.account.sync.Account2
import app.account.sync.AccountInserter
import app.account.sync.AccountProvider
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.activity2.BlockchainTransaction
import app.activity2.BuyItem
import app.activity2.CheckoutViewModel
import app.activity2.HistoryRepository
import app.activity2.RampTransaction
import app.activity2.RevertedItem
import app.data.ByteValue
import app.deeplink.Discover
import app.fees.Address2
import app.fees.HexQuantity2
import app.locale2.GetCountryCodesUseCase
import app.ramping.RampStatus
import app.store.Token
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.DepositFromLocalOrExchangeSheet
import app.velmerix.ui.MainChild
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.opera.ls.rpc.campaign.v1.Campaign
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import currency.Currency2
import currency.Fiat
import currency.Token2
import currency.Token3
import gateway.GatewayStandIn
import java.math.BigInteger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Home tab, through DefaultRootComponent's own Main child and its MainComponent: the total balance, the pockets, the last 3 activity items, the deposit in progress, the carousel's campaign synced from the campaign service and dismissed, a Discover link switching the tab, add cash opening the funds screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeTabJobTest {
    /**
     * Runs the work the app's start queued on the main looper; this happens before the field
     * initializers below, which run in declaration order.
     */
    init {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val gateway = GatewayStandIn().start()
    /**
     * Set before the database and components are resolved below; stop() closes the server after
     * each test.
     */
    private val koin = GlobalContext.get().apply { setProperty("gateway.production.url", gateway.baseUrl) }
    /**
     * The app's own Room database taken from Koin; closed after each test.
     */
    private val database = koin.get<VelmeRixRoomDatabase_Impl>()

    @After
    fun stop() {
        gateway.close()
        database.close()
    }

    @Test
    fun homeShowsBalancePocketsLastActivityAndDepositADiscoverLinkSwitchesTheTabAndAddCashOpensTheDepositSheet() = runBlocking {
        val me = Address2.fromPrefixedHex("0x00000000000000000000000000000000000000b2")
        val friend = Address2.fromPrefixedHex("0x00000000000000000000000000000000000000a1")
        // The inserted row's id keys the token row below.
        val account = AccountInserter(database.accountDao.value).insert(Account2(
            secret = ByteValue(byteArrayOf(1)), address = me,
            phoneNumber = "+4915112345678", registration = RegistrationState(IdleStatus, 0L), backupAccount = BackupAccount("id", "u@example.com", "U", null),
        ))
        // Waits up to 10 s until AccountProvider's flow emits the new account, so code that reads
        // the current account can see it.
        withTimeout(10_000) { koin.get<AccountProvider>().accountFlow.first { it != null } }
        // 1,250,000 base units shown as "1.25" below, which is six decimal places.
        database.tokenDao.value.upsertToken(Token(account.id, Token3(BigInteger.valueOf(1_250_000), Token2.USDC)))
        val history = koin.get<HistoryRepository>()
        val usd = Fiat(BigInteger.valueOf(100), Currency2.USD)
        val ok = CheckoutViewModel.SUCCESS
        // Three reverted items, s1 to s3, with timestamps 1000, 2000 and 3000 ms, so s3 is the
        // newest of them and s1 the oldest.
        for (i in 1..3) {
            val tx = BlockchainTransaction(HexQuantity2.fromHex("0x" + "0$i".repeat(32)), Token3(BigInteger.ONE, Token2.USDC), null)
            history.saveHistory(RevertedItem("s$i", i * 1_000L, "Bob", null, usd, tx, friend, ok))
        }
        // An add-cash purchase still under way, started just now: the newest item and the deposit in progress.
        val now = System.currentTimeMillis()
        history.saveHistory(BuyItem("b", now, "Buy", null, usd, RampTransaction("Ramp Co", Token3(BigInteger.ONE, Token2.USDC), RampStatus.ONGOING, null), ok))
        // The campaign service's campaign for the user's country, which the carousel shows once synced into the table.
        val country = koin.get<GetCountryCodesUseCase>()().resolve()
        // The carousel shows this as item cp_save, the campaign id with a cp_ prefix, as asserted
        // below.
        gateway.addCampaign(country, Campaign("save", "Save", "Save more", "Start", "https://go.invalid/save"))
        // Eleven dependencies resolved from Koin by type.
        val root = DefaultRootComponent(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }), DefaultRootComponent.Args(null),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        )

        root.showHomeScreen()
        val main = root.navController.value.active.instance as MainChild
        val home = main.home
        assertEquals(HomeTab.Home, main.tab.value)
        // Waits past emissions whose amount is still empty.
        assertEquals("1.25", withTimeout(10_000) { home.balance.uiState.first { it.balance.amount.isNotEmpty() } }.balance.amount)
        // One state must carry all three parts, since they can arrive in separate emissions.
        val state = withTimeout(10_000) { home.state.first { it.pockets != null && it.activityItems.size == 3 && it.depositInProgress != null } }
        assertEquals(listOf(Token2.USDC), state.pockets!!.map { it.currency })
        // Only three items are shown, newest first: the purchase b started now, then s3 and s2; s1
        // is left out.
        assertEquals(listOf("b", "s3", "s2"), state.activityItems.map { it!!.id })
        // The ongoing ramp purchase is the one reported as the deposit in progress.
        assertEquals("b", state.depositInProgress!!.id)
        val carousel = withTimeout(10_000) { home.state.first { it.carouselItems.isNotEmpty() } }.carouselItems
        assertEquals(listOf("cp_save"), carousel.map { it.id })
        // Closing the card stores its dismissal, and the carousel drops it.
        home.onDismissCarouselItem(carousel.single())
        withTimeout(10_000) { home.state.first { it.carouselItems.isEmpty() } }

        // The Discover URL switches Main's selected tab instead of opening a new screen.
        root.openDeepLink(Discover.discoverUrl)
        assertEquals(HomeTab.Discover, main.tab.value)

        home.onAddCashClick()
        // Add cash opens DepositFromLocalOrExchangeSheet in the root's slot, not in the main
        // navigation stack.
        assertEquals(DepositFromLocalOrExchangeSheet, root.slot.value.child?.configuration)
    }
}
