package devmode.phone

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The phone-number rules registration, lookup and cash-link events rest on (libphonenumber through CompositeHelper). */
class PhoneNumbersTest {
    @Test
    fun e164RegionsAndFakeNumbers() {
        assertEquals("+16502530000", PhoneNumbers.formatE164("(650) 253-0000", "US"))
        assertNull(PhoneNumbers.formatE164("12", "US"))
        // Fake numbers skip libphonenumber: kept as typed digits, region XX, country code 999.
        assertEquals("+999123", PhoneNumbers.formatE164("+999 (12) 3", null))
        assertEquals("XX", "+9991234".getRegionCode())
        assertEquals(999, "XX".getCountryCode())
        assertEquals("US", PhoneNumbers.getRegionCode("+16502530000", null))
    }
}
