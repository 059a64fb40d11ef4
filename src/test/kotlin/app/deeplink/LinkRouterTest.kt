package app.deeplink

import app.dispatch.DeepLink
import app.inject.AppConfiguration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import firebase.config.RemoteConfigRepository
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LinkRouterTest {
    private val router = LinkRouter(AllowedHostFilter(RemoteConfigRepository(FirebaseRemoteConfig.getInstance(), Json)))
    private val release = AppConfiguration(isRelease = true)

    private fun route(url: String, configuration: AppConfiguration = release) = router.route(DeepLink(url), configuration)

    @Test
    fun appLinksOpenTheirScreens() {
        assertEquals(Qr, route("https://go.walletapp.example/qr"))
        assertEquals(Balance, route("https://pay.walletapp.example/balance"))
        assertEquals(RampingDetails("42"), route("https://go.walletapp.example/ramping/details?id=42"))
        assertEquals(CallaLin("payload"), route("https://go.walletapp.example/cash#payload"))
        // A created cash link is the funds host's root with the payload in its fragment.
        assertEquals(CallaLin("payload"), route("https://funds.walletapp.example/#payload"))
    }

    @Test
    fun developerSettingsAndBadLinksAreRefused() {
        // Developer settings open by link only outside release builds.
        assertNull(route("https://go.walletapp.example/dev"))
        assertEquals(DevSettings, route("https://go.walletapp.example/dev", AppConfiguration(isRelease = false)))
        // A cash link without payload, a ramping link without id and unknown hosts go nowhere.
        assertNull(route("https://go.walletapp.example/cash"))
        assertNull(route("https://go.walletapp.example/ramping/details"))
        assertNull(route("https://elsewhere.example/qr"))
    }
}
