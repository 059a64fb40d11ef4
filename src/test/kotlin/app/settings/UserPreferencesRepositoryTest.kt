package app.settings

import app.appdata.StoreDataFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class UserPreferencesRepositoryTest {

    @Test
    fun showEmptyPocketsIsStoredAndOtherFieldsKept() = runBlocking {
        val repository = UserPreferencesRepository(StoreDataFlow(UserPreferencesProto(stealth_mode = true)))

        repository.setShowEmptyPockets(true)

        val stored = repository.data.first()
        assertEquals(true, stored.show_empty_pockets)
        assertEquals(true, stored.stealth_mode)
    }

    @Test
    fun stealthModeSurvivesEncodeAndDecode() {
        val prefs = UserPreferencesProto(stealth_mode = true, fiat_currency_code = "EUR")

        val decoded = UserPreferencesProto.ADAPTER.decode(UserPreferencesProto.ADAPTER.encode(prefs))

        assertEquals(true, decoded.stealth_mode)
        assertEquals("EUR", decoded.fiat_currency_code)
        assertEquals(null, decoded.show_empty_pockets)
    }
}
