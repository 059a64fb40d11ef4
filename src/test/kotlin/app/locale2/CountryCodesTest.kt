/*
 * Checks that CountryCodes.resolve takes the first non-null source in the order settings, sim,
 * network, phone, locale. When every source is null, firstAvailable returns null and resolve
 * returns NG.
 */
package app.locale2

import org.junit.Assert.assertEquals
import org.junit.Test

class CountryCodesTest {
    @Test
    fun developerOverrideBeatsEveryDeviceSource() {
        val codes = CountryCodes(fromSettings = "GH", sim = "KE", network = "TZ", phone = "UG", locale = "US")
        assertEquals("GH", codes.resolve())
    }

    @Test
    fun firstKnownSourceWinsInPriorityOrder() {
        val codes = CountryCodes(fromSettings = null, sim = null, network = "KE", phone = "UG", locale = "US")
        assertEquals("KE", codes.resolve())
    }

    @Test
    fun noSourceFallsBackToNigeria() {
        val codes = CountryCodes(null, null, null, null, null)
        assertEquals(null, codes.firstAvailable())
        assertEquals("NG", codes.resolve())
    }
}
