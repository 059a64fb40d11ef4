package app.settings3

import app.settings.UserPreferencesRepository
import com.opera.velmerix.StandIns
import com.opera.velmerix.world.showSettings
import currency.Currency2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Through the app: the settings hub's local currency, searched and chosen by taps, is stored and shown. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LocalCurrencyJobTest {
    @Test
    fun aCurrencyChosenByTapsIsStoredAsTheUsersFiatCurrency() {
        StandIns().use { s ->
            s.pointTheAppAtThem()
            s.storeAccount(cusd = 50)
            val app = s.launch()
            showSettings(app)
            app.waitFor("Local currency").tap("Local currency").tap("Search currency").type("EUR").waitFor("Euro").tap("Euro")

            val stored = runBlocking { withTimeout(10_000) { GlobalContext.get().get<UserPreferencesRepository>().data.first { it.fiatCurrency == Currency2.EUR } } }
            assertEquals(Currency2.EUR, stored.fiatCurrency)
            // Back on the hub, the row shows the chosen currency.
            app.waitFor("Local currency Euro")
        }
    }
}
