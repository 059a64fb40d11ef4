/*
 * Stores install and latest UTM data in AppDataRepository, builds the root component from Koin,
 * creates its settings child and pushes the UTM screen onto the settings stack. The state the
 * screen emits is compared with the stored values, with timestamps formatted through
 * ChainRegistry. The screen's handle call must then leave Settings on top of the stack.
 */
package app.settings3

import android.os.Looper
import app.appdata.AppDataRepository
import app.deeplink.UtmData
import app.developer.TimestampComponent
import app.developer.UtmPreferences
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.SettingsConfig
import app.velmerix.ui.SplashRoute
import app.velmerix.ui.SwapChild
import app.velmerix.ui.createChild
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.router.stack.push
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

/** UTM viewer, through the root's Settings child and the settings stack the app's Koin builds: the stored UTM data is shown, back returns to Settings. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UtmViewerJobTest {
    init {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val koin = GlobalContext.get()

    @Test
    fun storedUtmDataIsShownAndBackReturnsToSettings() = runBlocking {
        // Install data gets a campaign and a source, while latest data gets only a medium, so the
        // checks can tell the two apart.
        koin.get<AppDataRepository>().updateData {
            copy(
                utm_data = AppDataRepository.of(UtmData(campaign = "spring", source = "invite")),
                latest_utm_data = AppDataRepository.of(UtmData(medium = "qr")),
            )
        }
        val root = DefaultRootComponent(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }), DefaultRootComponent.Args(null),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        )
        // At most 100 turns of 20 ms while the root shows Splash, idling the looper on each turn;
        // nothing fails if Splash never ends.
        repeat(100) { if (root.navController.value.active.configuration == SplashRoute.INSTANCE) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val settings = (SettingsConfig(SettingsSchema.INSTANCE).createChild(DefaultComponentContext(LifecycleRegistry().apply { resume() }), root) as SwapChild).component

        // The push makes the UTM screen the active child that the next line reads and casts.
        settings.navigation.push(UtmSettingsSchema.INSTANCE)
        val utm = (settings.childStack.value.active.instance as SettingsStackChild).component as TimestampComponent
        // Waits up to 10 s for the first state that is UtmPreferences, skipping any other state
        // type emitted before it.
        val shown = withTimeout(10_000) { utm.state.first { it is UtmPreferences } } as UtmPreferences

        val dates = koin.get<app.datetime.ChainRegistry>()
        assertEquals("spring" to "invite", shown.installUtmData.campaign to shown.installUtmData.source)
        assertEquals("qr", shown.latestUtmData.medium)
        // The stored times are shown formatted.
        assertEquals(dates.format(shown.installUtmData.timestamp!!), shown.installTimestamp)
        assertEquals(dates.format(shown.latestUtmData.timestamp!!), shown.latestTimestamp)

        // handle() acts as back here: the check after it expects SettingsSchema on top again.
        utm.handle()

        assertEquals(SettingsSchema.INSTANCE, settings.childStack.value.active.configuration)
    }
}
