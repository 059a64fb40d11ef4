/*
 * Checks UserPreferencesRepository over a StoreDataFlow seeded with a UserPreferencesProto. Each
 * setter changes one field and keeps the rest, and unset fields read back as fixed defaults. The
 * chosen currency resolves through CurrencyInfoProvider to a name and a flag. The last test
 * round-trips the proto through its ADAPTER.
 */
package app.settings

import app.appdata.StoreDataFlow
import app.currency.CurrencyInfoProvider
import currency.Currency2
import currency.Token2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UserPreferencesRepositoryTest {

    @Test
    fun showEmptyPocketsAndStealthModeAreStoredAndOtherFieldsKept() = runBlocking {
        // Seeded with stealth mode on and KES, so the later reads show that these values survive
        // the other setters.
        val repository = UserPreferencesRepository(StoreDataFlow(UserPreferencesProto(stealth_mode = true, fiat_currency_code = "KES")))

        repository.setShowEmptyPockets(true)
        assertEquals(true, repository.data.first().showEmptyPockets)

        // Stealth mode off and on again, the other preferences untouched
        repository.setStealthMode(false)
        assertEquals(false, repository.data.first().stealthMode)
        repository.setStealthMode(true)
        val stored = repository.data.first()
        assertEquals(true, stored.stealthMode)
        assertEquals(true, stored.showEmptyPockets)
        // The stored code "KES" reads back as Currency2.KES.
        assertEquals(Currency2.KES, stored.fiatCurrency)
    }

    @Test
    fun unsetPreferencesReadAsUsdCusdAndHiddenEmptyPockets() = runBlocking {
        val stored = UserPreferencesRepository(StoreDataFlow(UserPreferencesProto())).data.first()

        // An empty proto leaves every field unset. The expected value shows the fallbacks: first
        // flag false, USD, cUSD, empty pockets hidden and stealth off.
        assertEquals(UserPreferences(false, Currency2.USD, Token2.CUSD, showEmptyPockets = false, stealthMode = false), stored)
    }

    /** The picked local currency is stored and the list shows it by its name and flag. */
    @Test
    fun chosenLocalCurrencyIsStoredAndShownWithItsNameAndFlag() = runBlocking {
        val repository = UserPreferencesRepository(StoreDataFlow(UserPreferencesProto(use_fiat_currency = true)))

        repository.setCurrency(Currency2.KES)

        val info = CurrencyInfoProvider().getInfo(repository.data.first().fiatCurrency)
        assertEquals("KenyanShilling", getString(info.name))
        assertEquals("https://flags.example/ke.png", info.flagUrl)
        // A currency of a group of countries has no flag.
        assertNull(CurrencyInfoProvider().getInfo(Currency2.XOF).flagUrl)
        // Every currency must have its own name key; two currencies sharing one resource would
        // make the set smaller than the entry count.
        assertEquals(Currency2.entries.size, CurrencyInfoProvider().getAllInfos().map { it.name.key }.toSet().size)
    }

    @Test
    fun stealthModeSurvivesEncodeAndDecode() {
        val prefs = UserPreferencesProto(stealth_mode = true, fiat_currency_code = "EUR")

        val decoded = UserPreferencesProto.ADAPTER.decode(UserPreferencesProto.ADAPTER.encode(prefs))

        assertEquals(true, decoded.stealth_mode)
        assertEquals("EUR", decoded.fiat_currency_code)
        // An unset optional field decodes as null, not false, so absence is kept through encoding.
        assertEquals(null, decoded.show_empty_pockets)
    }
}
