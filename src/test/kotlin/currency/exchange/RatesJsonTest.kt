/*
 * Decodes a rates response body with RatesJsonSerializer. The base currency and the code-to-rate
 * map are read as given, and the rates field is required.
 */
package currency.exchange

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class RatesJsonTest {
    @Test
    fun ratesBodyIsReadWithItsBase() {
        val body = Json.decodeFromString(RatesJsonSerializer, """{"base":"USD","rates":{"KES":129.5,"NGN":1530.0}}""")
        assertEquals("USD", body.base)
        // Rates come back as doubles keyed by currency code, in a map compared by content.
        assertEquals(mapOf("KES" to 129.5, "NGN" to 1530.0), body.rates)
    }

    @Test
    fun bodyWithoutRatesIsRefused() {
        assertThrows(MissingFieldException::class.java) {
            // Only the rates field is missing here, so the base alone is not enough.
            Json.decodeFromString(RatesJsonSerializer, """{"base":"USD"}""")
        }
    }
}
