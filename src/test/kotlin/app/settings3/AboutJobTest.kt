/*
 * Builds the root component from Koin, waits until it leaves the splash screen, then makes the
 * Settings child directly and opens About through AuthActions. Each About row is then clicked in
 * turn. Licences and delete account push onto the settings stack and are popped, so the next click
 * starts from About. Privacy changes the root's active screen to a web page. The version row is
 * expected to store developerModeEnabled in the developer preferences.
 */
package app.settings3

import android.os.Looper
import androidx.datastore.core.DataStore
import app.screen.DeveloperComponent
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.SettingsConfig
import app.velmerix.ui.SplashRoute
import app.velmerix.ui.SwapChild
import app.velmerix.ui.WebConfig
import app.velmerix.ui.createChild
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velmerix.model.preferences.DeveloperPreferences

/** About, through the settings stack the app's Koin builds: its rows open the licences, delete account and the privacy page, and its version row turns developer mode on. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AboutJobTest {
    init {
        // Runs the work the app's start left queued on the main looper before the root is built.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val koin = GlobalContext.get()

    @Test
    fun aboutRowsOpenTheirScreensAndTheVersionRowUnlocksDeveloperMode() = runBlocking {
        // The root takes eleven dependencies, each resolved by type from Koin; the resumed
        // lifecycle lets its children start at once.
        val root = DefaultRootComponent(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }), DefaultRootComponent.Args(null),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        )
        // Polls up to 100 times, idling the main looper and sleeping 20 ms each time, until the
        // root's active screen is no longer the splash.
        repeat(100) { if (root.navController.value.active.configuration == SplashRoute.INSTANCE) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        // The settings component is made from its config with the root as parent instead of by
        // navigating, so the test holds it directly. The cast fails if the config stops creating a
        // SwapChild.
        val settings = (SettingsConfig(SettingsSchema.INSTANCE).createChild(DefaultComponentContext(LifecycleRegistry().apply { resume() }), root) as SwapChild).component

        AuthActions(settings).onAbout()
        val about = (settings.childStack.value.active.instance as SettingsStackChild).component as DeveloperComponent

        about.onThirdPartyLicensesClick()
        assertEquals(LicensesConfig.INSTANCE, settings.childStack.value.active.configuration)
        // Popping returns to About before the next row is clicked.
        settings.navigation.pop()
        about.onDeleteAccountClick()
        assertEquals(DeleteAccountConfig.INSTANCE, settings.childStack.value.active.configuration)
        settings.navigation.pop()

        // The privacy statement opens on the root as a web page.
        about.onPrivacyStatementClick()
        // Privacy is checked on the root's stack, not on the settings stack.
        assertEquals("https://links.example/privacy", (root.navController.value.active.configuration as WebConfig).args.url)

        about.onVersionClicked()
        // The store is written asynchronously, so the test waits up to 10 s for the flag to
        // appear.
        withTimeout(10_000) { koin.get<DataStore<DeveloperPreferences>>().data.first { it.developerModeEnabled } }
        // Gives the runBlocking body a Unit result, since a JUnit test method must return void.
        Unit
    }
}
