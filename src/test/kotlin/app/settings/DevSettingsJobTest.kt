package app.settings

import androidx.datastore.core.DataStore
import app.settings2.Setting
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

/** J62 developer settings through the app's Koin objects: a value typed into a setting is checked, stored in developer_preferences.pb and read back. */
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
        assertEquals(false, reader.readSpec(DevSettings.useAddCashV3).effectiveValue())
    }
}
