/*
 * Drives the developer settings inside a real root component to the push-service link scanner,
 * then scans links served by PushServiceStandIn. Koin's pns.url property is pointed at that server
 * when the test class is built. scan() clears the previous result, opens the link, and waits for
 * the next non-null message. Register, unregister and an unknown link are scanned in that order,
 * and the server's device map is checked after each of the first two. A second test calls
 * PnsService directly to set this device's push token.
 */
package app.push

import android.os.Looper
import app.developer.SettingsComponent
import app.message.CopyResource
import app.settings3.AuthActions
import app.settings3.PnsLinkScannerConfig
import app.settings3.SettingsSchema
import app.settings3.SettingsStackChild
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.SettingsConfig
import app.velmerix.ui.SplashRoute
import app.velmerix.ui.SwapChild
import app.velmerix.ui.createChild
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import kotlinx.coroutines.flow.filterNotNull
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
import pns.PushServiceStandIn

/** A push-service link scanned from developer settings registers or unregisters this device through the app's PnsService; the outcome is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PnsLinkScannerJobTest {
    /**
     * Runs what is already queued on the main looper before the fields are built.
     */
    init {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Built with the app's Leanplum id and client key.
     */
    private val server = PushServiceStandIn(LeanplumAppId.APP_ID, LeanplumAppId.CLIENT_KEY)
    /**
     * The property is set before this class makes any koin.get call.
     */
    private val koin = GlobalContext.get().apply { setProperty("pns.url", server.baseUrl) }

    @After
    fun stop() = server.close()

    @Test
    fun aLinkScannedFromDeveloperSettingsRegistersThenUnregistersThisDevice() = runBlocking {
        // The root gets eleven Koin-resolved dependencies and an already resumed lifecycle.
        val root = DefaultRootComponent(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }), DefaultRootComponent.Args(null),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        )
        // Idles up to 100 times, 20 ms apart, while the root is still on Splash.
        repeat(100) { if (root.navController.value.active.configuration == SplashRoute.INSTANCE) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        // A settings child created from the root, with its own resumed lifecycle.
        val settings = (SettingsConfig(SettingsSchema.INSTANCE).createChild(DefaultComponentContext(LifecycleRegistry().apply { resume() }), root) as SwapChild).component
        // Developer settings and then the push-service entry are opened, and the asserted
        // configuration confirms the scanner is on top.
        AuthActions(settings).onDeveloperSettings()
        ((settings.childStack.value.active.instance as SettingsStackChild).component as SettingsComponent).onCeloDotOrgClicked()
        assertEquals(PnsLinkScannerConfig.INSTANCE, settings.childStack.value.active.configuration)
        val scanner = (settings.childStack.value.active.instance as SettingsStackChild).component as SettingsComponent
        // The id the server keys this device's entries by.
        val pnsId = koin.get<PnsRepository>().fetchPnsId()

        // Clears resultFlow before opening the link, so the non-null message that follows comes
        // from this scan and not the previous one.
        suspend fun scan(link: String): CopyResource {
            scanner.resultFlow.value = null
            scanner.openUrl(link)
            return withTimeout(10_000) { scanner.uiState.filterNotNull().first() }
        }

        assertEquals("Register PNS device success", scan(server.newLink("register")).text.resolve())
        // Registering stores the app's Leanplum id as a device attribute under this device's id.
        assertEquals(LeanplumAppId.VALUE, server.devices.getValue(pnsId)["leanplum-app-id"])

        // Unregistering gives a message with no error and leaves the server with no devices.
        assertEquals(null, scan(server.newLink("unregister")).error)
        assertEquals(emptySet<String>(), server.devices.keys)

        // A link the service does not know: the message is the status and its reason.
        assertEquals("404 Not Found", scan("${server.baseUrl}links/expired").text.resolve())
    }

    @Test
    fun thePushTokenIsSetAsThisDevicesAttribute() = runBlocking {
        // Calls the service directly, without any screen.
        val service = koin.get<PnsService>()
        val pnsId = koin.get<PnsRepository>().fetchPnsId()

        // setDeviceAttributes returns a Result. getOrThrow rethrows its failure.
        assertEquals(true, service.setDeviceAttributes("token-1").getOrThrow())
        assertEquals("token-1", server.pushTokens[pnsId])
    }
}
