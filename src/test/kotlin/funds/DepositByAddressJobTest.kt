/*
 * Drives the deposit-by-address flow through a real DefaultRootComponent built from the app's Koin
 * graph. The test stores an account and waits for the provider to see it. It then builds and
 * resumes the root and pushes a funds config in DepositFromExchange mode. Calling onCancel on the
 * first screen, the terms, moves the funds stack to the wallet address screen. Screen work runs on
 * the main looper, so each check goes through await.
 */
package funds

import android.os.Looper
import app.account.sync.Account2
import app.account.sync.AccountInserter
import app.account.sync.AccountProvider
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.appdata.AppDataRepository
import app.data.ByteValue
import app.fees.Address2
import app.velmerix.ui.CurrencyComponentWrapper
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.FundsConfig
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Deposit by address: the root opens the funds screens in DepositFromExchange mode; accepting the terms shows the wallet address. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DepositByAddressJobTest {
    private val koin = GlobalContext.get()

    /**
     * Makes up to 200 tries, 20 ms apart. Each try runs the main looper's pending tasks and then
     * evaluates what; the first non-null result is returned. Because await is inline, return it
     * leaves await itself. If no try succeeds, it throws AssertionError.
     */
    private inline fun <T> await(what: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }

    @Test
    fun acceptingTheTermsStoresThemAndShowsTheWalletAddress() = runBlocking {
        // Stores the account straight into Room with a one-byte secret, an address ending in b2,
        // and an idle registration.
        AccountInserter(koin.get<VelmeRixRoomDatabase_Impl>().accountDao.value).insert(Account2(
            secret = ByteValue(byteArrayOf(1)), address = Address2.fromPrefixedHex("0x00000000000000000000000000000000000000b2"),
            phoneNumber = "+4915112345678", registration = RegistrationState(IdleStatus, 0L),
            backupAccount = BackupAccount("id", "u@example.com", "U", null),
        ))
        // Suspends until the provider emits a non-null account, so the screens built next see it.
        koin.get<AccountProvider>().accountState.first { it != null }
        // The root as MainActivity makes it; the deposit sheet's "exchange or wallet" pushes this config.
        val lifecycle = LifecycleRegistry()
        // Apart from the context and args, eleven further dependencies are resolved by type from
        // Koin.
        val root = DefaultRootComponent(
            DefaultComponentContext(lifecycle), DefaultRootComponent.Args(deepLinkData = null),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        )
        lifecycle.resume()
        // The root is resumed before the push.
        root.navigationSource.pushNew(FundsConfig(DepositFromExchange.INSTANCE))

        // The cast uses as?, so await keeps polling until the funds wrapper is the active child.
        val funds = await { (root.navController.value.active.instance as? CurrencyComponentWrapper)?.component }
        val terms = (funds.stack.value.active.instance as WalletOrExchangeTermsWrapper).component
        // In this mode the terms screen comes first, and onCancel on it moves the stack on to the
        // wallet address screen.
        terms.onCancel()

        val address = (funds.stack.value.active.instance as WalletAddressWrapper).component
        // The address in its checksum form, and shortened to its first 8 and last 6 characters (MaskAccountAddressCollector).
        val shown = await { address.state.value.takeIf { it.walletAddress.isNotEmpty() } }
        // The address is shown in checksum form, whose letter case may differ, so the comparison
        // ignores case.
        assertTrue(shown.walletAddress.equals("0x00000000000000000000000000000000000000b2", ignoreCase = true))
        // 0x000000 is the address's first 8 characters and 0000b2 its last 6.
        assertTrue(shown.shortenedWalletAddress.equals("0x000000...0000b2", ignoreCase = true))
        // takeIf turns false into null, so await polls until accepted_wallet_or_exchange_terms
        // reads true.
        assertTrue(await { koin.get<AppDataRepository>().flow.first().accepted_wallet_or_exchange_terms.takeIf { it } })
        // Back on the address screen leaves the funds screens.
        address.onEvent()
        // Polls until the root's active child is something other than the funds wrapper.
        await { root.navController.value.active.instance.takeIf { it !is CurrencyComponentWrapper } }
        // The test method's return type follows runBlocking's result, and JUnit needs a method
        // that returns nothing.
        Unit
    }
}
