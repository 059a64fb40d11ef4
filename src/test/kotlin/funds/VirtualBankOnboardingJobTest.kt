/*
 * Drives virtual bank onboarding through a real DefaultRootComponent built from Koin. The test
 * stores an account, waits for the provider, and sets the fiat currency to KES before building and
 * resuming the root. It then pushes a funds config in VirtualBankOnboarding mode. The onboarding's
 * currency state reflects KES. onVirtualBankClick pushes the wallet address screen, and onDismiss
 * takes the root off the funds screens. Main-looper work is awaited throughout.
 */
package funds

import android.os.Looper
import app.account.sync.Account2
import app.account.sync.AccountInserter
import app.account.sync.AccountProvider
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.cashback.CurrencyState
import app.data.ByteValue
import app.fees.Address2
import app.settings.UserPreferencesRepository
import app.velmerix.ui.CurrencyComponentWrapper
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.FundsConfig
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import currency.Currency2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Virtual bank account onboarding: the root opens the funds screens in VirtualBankOnboarding mode; the onboarding
 * shows the user's local currency, and going on shows the account's address to deposit into.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VirtualBankOnboardingJobTest {
    private val koin = GlobalContext.get()

    /**
     * Makes up to 200 tries, 20 ms apart. Each try idles the main looper and returns the first
     * non-null result of what; otherwise it throws AssertionError.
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
    fun onboardingShowsTheLocalCurrencyThenTheAccountToDepositInto() = runBlocking {
        // Stores an account whose address ends in c3, with a Kenyan phone number and an idle
        // registration.
        AccountInserter(koin.get<VelmeRixRoomDatabase_Impl>().accountDao.value).insert(Account2(
            secret = ByteValue(byteArrayOf(1)), address = Address2.fromPrefixedHex("0x00000000000000000000000000000000000000c3"),
            phoneNumber = "+254712345678", registration = RegistrationState(IdleStatus, 0L),
            backupAccount = BackupAccount("id", "u@example.com", "U", null),
        ))
        // Suspends until the account provider emits a non-null account.
        koin.get<AccountProvider>().accountState.first { it != null }
        // The currency is set before the root exists, so the onboarding reads KES from the start.
        koin.get<UserPreferencesRepository>().setCurrency(Currency2.KES)
        val lifecycle = LifecycleRegistry()
        val root = DefaultRootComponent(
            DefaultComponentContext(lifecycle), DefaultRootComponent.Args(deepLinkData = null),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        )
        // The lifecycle is resumed before the config is pushed.
        lifecycle.resume()
        // The deposit sheet's "virtual bank account" pushes this config.
        root.navigationSource.pushNew(FundsConfig(VirtualBankOnboarding.INSTANCE))

        // The cast uses as?, so await keeps polling until the funds wrapper is active.
        val funds = await { (root.navController.value.active.instance as? CurrencyComponentWrapper)?.component }
        val onboarding = (funds.stack.value.active.instance as VirtualBankOnboardingWrapper).component
        // The state can first come without a currency, so await waits for a non-null currency
        // before comparing the code and flag image.
        assertEquals(
            CurrencyState("KES", "https://flags.example/ke.png"),
            await { onboarding.currencyStateFlow.value.takeIf { it.currency != null } },
        )

        // The virtual bank click pushes the wallet address screen on the funds stack.
        onboarding.callbacks.onVirtualBankClick()
        val address = (funds.stack.value.active.instance as WalletAddressWrapper).component
        // Unlike the deposit test, this compares the exact checksum form: c3 is shown as C3.
        // ifEmpty keeps polling while the address is still empty.
        assertEquals("0x00000000000000000000000000000000000000C3", await { address.state.value.walletAddress.ifEmpty { null } })
        // Dismissing the onboarding leaves the funds screens.
        onboarding.callbacks.onDismiss()
        // Polls until the root's active child is no longer the funds wrapper.
        await { root.navController.value.active.instance.takeIf { it !is CurrencyComponentWrapper } }
        // The block must end in Unit so that the test method returns nothing.
        Unit
    }
}
