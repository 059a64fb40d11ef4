package app.settings

import androidx.datastore.core.DataStore
import app.settings2.Setting
import app.velmerix.ui.FundsConfig
import com.opera.velmerix.StandIns
import funds.AddTokensRequest
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velmerix.model.preferences.DeveloperPreferences

/**
 * Developer settings through the app's Koin objects: a value typed into a setting is checked, stored in
 * developer_preferences.pb and read back; the app's root reads the background timeout and the add-cash v3 switch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DevSettingsJobTest {
    private val koin = GlobalContext.get()
    private val reader = koin.get<PreferencesReader>()
    private val store = koin.get<DataStore<DeveloperPreferences>>()

    private suspend fun <T : Any> save(setting: Setting<T>) = store.updateData { StoreSpecApplier(setting).applySpec(it) }

    @Test
    fun typedDevSettingIsCheckedStoredAndReadBack() = runBlocking {
        val interval = DevSettings.engagementNotificationsInterval
        // Nothing stored: no override, the spec's default of one day stands.
        assertNull(reader.readSpecOrNull(interval)?.value)
        assertEquals(24 * 60L, reader.readSpec(interval).effectiveValue())
        assertThrows(IllegalArgumentException::class.java) { interval.ui.fromString("0") }

        save(Setting(interval, interval.ui.fromString("30") as Long))
        save(Setting(DevSettings.enableDeveloperSettings, true))
        save(Setting(DevSettings.countryCode, "KE"))

        assertEquals(30L, reader.readSpecOrNull(interval)?.value)
        assertEquals(true, reader.readSpec(DevSettings.enableDeveloperSettings).effectiveValue())
        assertEquals("KE", reader.readSpec(DevSettings.countryCode).value)
        // A switch left alone keeps its default.
        assertEquals(false, reader.readSpec(DevSettings.useWithdrawV3).effectiveValue())

        save(Setting(DevSettings.backgroundTimeoutMinutes, DevSettings.backgroundTimeoutMinutes.ui.fromString("5") as Int))
        save(Setting(DevSettings.useAddCashV3, true))
        StandIns().use { standIns ->
            val app = standIns.pointTheAppAtThem().launch()
            val root = app.root
            repeat(200) { if (!root.addCashV3Enabled.value) app.wait(20) }
            // The session ends five minutes after the app went to the background, and add cash opens its v3 flow.
            assertEquals(5.minutes, root.navSessionController.sessionTimeout)
            app.link("https://go.walletapp.example/add_cash")
            assertEquals(AddTokensRequest(true), (root.navController.value.active.configuration as FundsConfig).mode)
            assertEquals(false, root.withdrawV3Enabled.value)
        }
    }
}
