/*
 * Builds the app's root component from Koin, creates its settings child, and checks the state of
 * the settings stack's first screen as user preferences change. settingsScreen does the building,
 * and awaitState polls the screen's uiState while idling the main looper, so main-thread work
 * feeding the state can run. Each test writes through UserPreferencesRepository and then waits for
 * a matching state rather than reading it once.
 */
package app.settings3

import android.os.Looper
import app.settings.UserPreferencesRepository
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.SettingsConfig
import app.velmerix.ui.SplashRoute
import app.velmerix.ui.SwapChild
import app.velmerix.ui.createChild
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import currency.Currency2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Stealth mode and local currency on the settings screen that the app's settings stack opens first. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SettingsScreenJobTest {
    private val koin = GlobalContext.get()

    /**
     * Returns the active component of a fresh settings stack; each call builds a new root and a
     * new settings child.
     */
    private fun settingsScreen(): SettingsRootComponent {
        shadowOf(Looper.getMainLooper()).idle()
        // The eleven koin.get() arguments are resolved by parameter type from the app's Koin
        // graph; the lifecycle is resumed up front so the component starts active.
        val root = DefaultRootComponent(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }), DefaultRootComponent.Args(null),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        )
        // Waits at most 100 turns of 20 ms, about 2 s, while the root still shows Splash, idling
        // the looper on each turn; after it leaves Splash the remaining turns do nothing, and no
        // failure is raised if it never leaves.
        repeat(100) { if (root.navController.value.active.configuration == SplashRoute.INSTANCE) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        // The settings child is created for SettingsSchema directly, not by navigating the root;
        // the casts throw ClassCastException if the child or its active entry has another type.
        val settings = (SettingsConfig(SettingsSchema.INSTANCE).createChild(DefaultComponentContext(LifecycleRegistry().apply { resume() }), root) as SwapChild).component
        return (settings.childStack.value.active.instance as SettingsStackChild).component as SettingsRootComponent
    }

    /**
     * Polls at most 250 times, 20 ms apart (about 5 s), and returns the first state that passes
     * check; on timeout it returns the latest state anyway, so the caller's assertion reports the
     * mismatch.
     */
    private fun awaitState(screen: SettingsRootComponent, check: (SettingsScreenState) -> Boolean): SettingsScreenState {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check(screen.uiState.value)) return screen.uiState.value
            Thread.sleep(20)
        }
        return screen.uiState.value
    }

    /** Stealth mode saved in user_preferences.pb reaches the settings screen's state. */
    @Test
    fun stealthModeReachesTheSettingsScreen() {
        val screen = settingsScreen()
        runBlocking { koin.get<UserPreferencesRepository>().setStealthMode(true) }
        assertTrue(awaitState(screen) { it.stealthMode }.stealthMode)
        runBlocking { koin.get<UserPreferencesRepository>().setStealthMode(false) }
        // Switching back to false shows that the state follows later writes too, not only the
        // first one.
        assertEquals(false, awaitState(screen) { !it.stealthMode }.stealthMode)
    }

    /** The chosen local currency becomes the screen's selected currency; the list offers every fiat currency. */
    @Test
    fun chosenLocalCurrencyIsSelected() {
        val screen = settingsScreen()
        runBlocking { koin.get<UserPreferencesRepository>().setCurrency(Currency2.EUR) }
        val state = awaitState(screen) { it.selectedCurrency.currency == Currency2.EUR }
        assertEquals(Currency2.EUR, state.selectedCurrency.currency)
        // Every Currency2 entry must be offered, so adding a currency to the enum changes the
        // expected count.
        assertEquals(Currency2.entries.size, state.currencies.size)
    }

    /** Without an account there is no backup to find: the backup check settles on NotBackedUp and the number stays empty. */
    @Test
    fun withoutAccountTheBackupIsNotBackedUp() {
        val screen = settingsScreen()
        // States still at Unknown are skipped, not asserted against, so the test sees the settled
        // status.
        val state = awaitState(screen) { it.backupStatus != BackupStatus.Unknown }
        assertEquals(BackupStatus.NotBackedUp, state.backupStatus)
        assertEquals("", state.phoneNumber)
    }
}
