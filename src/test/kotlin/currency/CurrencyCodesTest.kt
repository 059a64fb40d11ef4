/*
 * Checks code lookup: fromCode resolves token and fiat codes and throws on an unknown one, while
 * findByCode gives null.
 */
package currency

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CurrencyCodesTest {
    @Test
    fun codesResolveToTokenOrFiat() {
        assertEquals(Token2.USDC, CurrencyCodes.fromCode("USDC"))
        assertEquals(Currency2.KES, CurrencyCodes.fromCode("KES"))
        // Lowercase "usdc" does not match, so matching is case-sensitive.
        assertNull(CurrencyCodes.findByCode("usdc"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownCodeThrows() {
        CurrencyCodes.fromCode("XYZ")
    }
}
