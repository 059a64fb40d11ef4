package app.push

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pns.PushServiceStandIn

/** J64: a scanned push-service link registers or unregisters this device through the app's PnsService. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PnsLinkScannerJobTest {
    init {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val server = PushServiceStandIn(LeanplumAppId.APP_ID, LeanplumAppId.CLIENT_KEY)
    private val koin = GlobalContext.get().apply { setProperty("pns.url", server.baseUrl) }

    @After
    fun stop() = server.close()

    @Test
    fun aScannedLinkRegistersThenUnregistersThisDevice() = runBlocking {
        val service = koin.get<PnsService>()
        val pnsId = koin.get<PnsRepository>().fetchPnsId()

        assertTrue(service.unsubscribe(server.newLink("register")).isSuccess)
        assertEquals(LeanplumAppId.VALUE, server.devices.getValue(pnsId)["leanplum-app-id"])

        assertTrue(service.unsubscribe(server.newLink("unregister")).isSuccess)
        assertEquals(emptySet<String>(), server.devices.keys)

        // A link the service does not know: the outcome carries the status and its reason.
        assertEquals("404 Not Found", service.unsubscribe("${server.baseUrl}links/expired").exceptionOrNull()?.message)
    }

    @Test
    fun thePushTokenIsSetAsThisDevicesAttribute() = runBlocking {
        val service = koin.get<PnsService>()
        val pnsId = koin.get<PnsRepository>().fetchPnsId()

        assertEquals(true, service.setDeviceAttributes("token-1").getOrThrow())
        assertEquals("token-1", server.pushTokens[pnsId])
    }
}
