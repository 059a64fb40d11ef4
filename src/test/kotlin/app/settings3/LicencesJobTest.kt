/*
 * Builds the root component from Koin, waits until it leaves the splash screen, makes the Settings
 * child directly and opens the licences screen through AuthActions. It then waits for the screen's
 * state to hold a non-empty dependency list. Finally it checks that the list is sorted by project
 * and contains the Koin core and Decompose artifacts.
 */
package app.settings3

import android.os.Looper
import app.licenses.LicenseComponent
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.SettingsConfig
import app.velmerix.ui.SplashRoute
import app.velmerix.ui.SwapChild
import app.velmerix.ui.createChild
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Third-party licences, through the settings stack the app's Koin builds: Settings opens the licences screen, which lists the packaged dependency list. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LicencesJobTest {
    init {
        // Runs the work the app's start left queued on the main looper before the root is built.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val koin = GlobalContext.get()

    @Test
    fun settingsOpensTheLicencesListingTheDependencies() = runBlocking {
        // Eleven dependencies, each resolved by type from Koin, with a resumed lifecycle.
        val root = DefaultRootComponent(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }), DefaultRootComponent.Args(null),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        )
        // Up to 100 polls, idling the main looper and sleeping 20 ms each time, until the root
        // leaves the splash screen and can parent the settings child.
        repeat(100) { if (root.navController.value.active.configuration == SplashRoute.INSTANCE) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val settings = (SettingsConfig(SettingsSchema.INSTANCE).createChild(DefaultComponentContext(LifecycleRegistry().apply { resume() }), root) as SwapChild).component

        AuthActions(settings).onLicenses()
        // The cast fails if onLicenses pushed any screen other than the licences one.
        val licences = (settings.childStack.value.active.instance as SettingsStackChild).component as LicenseComponent
        // The state starts empty and fills later, so the test waits up to 10 s for the first
        // non-empty list.
        val deps = withTimeout(10_000) { licences.state.first { it.isNotEmpty() } }

        // The build's libraries, sorted by project name.
        assertEquals(deps.map { it.project }.sorted(), deps.map { it.project })
        // Full coordinates including versions are matched, so a dependency upgrade changes what
        // this test expects.
        assertTrue(deps.any { it.dependency == "io.insert-koin:koin-core-jvm:4.1.1" })
        assertTrue(deps.any { it.dependency == "com.arkivanov.decompose:decompose-jvm:3.6.2" })
    }
}
