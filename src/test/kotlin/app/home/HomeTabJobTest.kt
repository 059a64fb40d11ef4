package app.home

import android.os.Looper
import app.account.sync.Account2
import app.account.sync.AccountInserter
import app.account.sync.AccountProvider
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.data.ByteValue
import app.deeplink.Discover
import app.fees.Address2
import app.store.Token
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.FundsConfig
import app.velmerix.ui.MainChild
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import currency.Token2
import currency.Token3
import funds.AddTokensRequest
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

/** J17 Home tab, through DefaultRootComponent's own Main child: the total balance, a Discover link switching the tab, add cash opening the funds screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeTabJobTest {
    init {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val koin = GlobalContext.get()
    private val database = koin.get<VelmeRixRoomDatabase_Impl>()

    @After
    fun stop() {
        database.close()
    }

    @Test
    fun homeShowsTheTotalBalanceADiscoverLinkSwitchesTheTabAndAddCashOpensFunds() = runBlocking {
        val account = AccountInserter(database.accountDao.value).insert(Account2(
            secret = ByteValue(byteArrayOf(1)), address = Address2.fromPrefixedHex("0x00000000000000000000000000000000000000b2"),
            phoneNumber = "+4915112345678", registration = RegistrationState(IdleStatus, 0L), backupAccount = BackupAccount("id", "u@example.com", "U", null),
        ))
        withTimeout(10_000) { koin.get<AccountProvider>().accountFlow.first { it != null } }
        database.tokenDao.value.upsertToken(Token(account.id, Token3(BigInteger.valueOf(1_250_000), Token2.USDC)))
        val root = DefaultRootComponent(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }), DefaultRootComponent.Args(null),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        )

        root.showHomeScreen()
        val main = root.navController.value.active.instance as MainChild
        assertEquals(HomeTab.Home, main.tab.value)
        assertEquals("1.25", withTimeout(10_000) { main.pockets.uiState.first { it.balance.amount.isNotEmpty() } }.balance.amount)

        root.openDeepLink(Discover.discoverUrl)
        assertEquals(HomeTab.Discover, main.tab.value)

        main.pockets.onAddCashClick()
        assertEquals(FundsConfig(AddTokensRequest(false)), root.navController.value.active.configuration)
    }
}
