/*
 * Builds the pockets component as a child of a real root component, with every dependency from the
 * already started Koin context and the app's Room database, and checks what its uiState emits. One
 * account with three token rows, one of them zero, is stored before the root exists. Three steps
 * then run in a fixed order, each waiting on uiState for the state it expects: the first emission
 * that has pockets, then the one after setExpandPockets(true) turns on showing empty pockets, then
 * the one after stealth mode is toggled. Each wait fails the test with a timeout after ten
 * seconds.
 */
package app.pockets

import android.os.Looper
import app.account.sync.Account2
import app.account.sync.AccountInserter
import app.account.sync.AccountProvider
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.data.ByteValue
import app.fees.Address2
import app.settings.UserPreferencesRepository
import app.store.Token
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.Main
import app.velmerix.ui.MainChild
import app.velmerix.ui.createChild
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import currency.Token2
import currency.Token3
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

/** Pockets view, through the root's Main child and the app's Koin: held tokens only, until show-empty-pockets is stored; stealth mode masks the amounts. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PocketsJobTest {
    /**
     * Idles the main looper so whatever is already queued there runs before the properties below
     * are initialised.
     */
    init {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * GlobalContext.get() throws if no Koin context has been started, so the test depends on one
     * existing before the class is built.
     */
    private val koin = GlobalContext.get()
    /**
     * The database the app's DAOs use. The test writes account and token rows straight into it,
     * and closes it after each test.
     */
    private val database = koin.get<VelmeRixRoomDatabase_Impl>()

    @After
    fun stop() {
        database.close()
    }

    @Test
    fun pocketsShowHeldTokensAndTheStoredShowEmptyPocketsPreferenceAddsTheEmptyOnes() = runBlocking {
        // The returned account's id is the owner of the token rows below.
        val account = AccountInserter(database.accountDao.value).insert(Account2(
            secret = ByteValue(byteArrayOf(1)), address = Address2.fromPrefixedHex("0x00000000000000000000000000000000000000b2"),
            phoneNumber = "+4915112345678", registration = RegistrationState(IdleStatus, 0L), backupAccount = BackupAccount("id", "u@example.com", "U", null),
        ))
        // Waits until AccountProvider sees the new row, so the pockets screen has an account to
        // read tokens for.
        withTimeout(10_000) { koin.get<AccountProvider>().accountFlow.first { it != null } }
        val tokens = database.tokenDao.value
        // 2·10¹⁸ base units of cUSD. The expected "2" later means cUSD is scaled by 18 decimals.
        tokens.upsertToken(Token(account.id, Token3(BigInteger.TEN.pow(18) * BigInteger.valueOf(2), Token2.CUSD)))
        // 3 500 000 base units of USDC. The expected "3.50" means USDC is scaled by 6 decimals.
        tokens.upsertToken(Token(account.id, Token3(BigInteger.valueOf(3_500_000), Token2.USDC)))
        // A zero USDT row, which stays hidden until empty pockets are shown.
        tokens.upsertToken(Token(account.id, Token3(BigInteger.ZERO, Token2.USDT)))
        // The root gets an already resumed lifecycle and eleven dependencies, each resolved by
        // type from Koin.
        val root = DefaultRootComponent(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }), DefaultRootComponent.Args(null),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        )
        // The pockets child gets its own lifecycle, which is resumed only after the child is
        // created.
        val lifecycle = LifecycleRegistry()
        val pockets = (Main().createChild(DefaultComponentContext(lifecycle), root) as MainChild).pockets
        lifecycle.resume()

        // Waits for the first state that has any pockets, which skips the empty initial state.
        val held = withTimeout(10_000) { pockets.uiState.first { it.pocketsData.isNotEmpty() } }
        // Only the held tokens appear, USDC (3.50) first and cUSD (2) second. The zero USDT row is
        // left out.
        assertEquals(listOf(Token2.USDC, Token2.CUSD), held.pocketsData.map { it.currency })
        assertEquals(listOf("3.50", "2"), held.pocketsData.map { it.amount })
        // The balance is the sum of the two amounts: 3.50 + 2 = 5.50.
        assertEquals("5.50", held.balance.amount)

        // Expanding the pockets is expected to store showEmptyPockets = true, as the assertion on
        // the preference below checks.
        pockets.setExpandPockets(true)

        // Waits until the zero USDT pocket has been added, which brings the count to three.
        val all = withTimeout(10_000) { pockets.uiState.first { it.pocketsData.size == 3 } }
        assertEquals(Token2.USDT, all.pocketsData.last().currency)
        // The preference is read from the repository's data flow, not from the screen, so it shows
        // the setting was actually stored.
        assertEquals(true, koin.get<UserPreferencesRepository>().data.first().showEmptyPockets)

        // Stealth mode masks the balance and every pocket's amount.
        pockets.onToggleStealthMode()
        // Waits for the balance to show the mask string instead of an amount.
        val hidden = withTimeout(10_000) { pockets.uiState.first { it.balance.amount == "\u2022\u2022\u2022\u2022" } }
        assertEquals(List(3) { "\u2022\u2022\u2022\u2022" }, hidden.pocketsData.map { it.amount })
    }
}
