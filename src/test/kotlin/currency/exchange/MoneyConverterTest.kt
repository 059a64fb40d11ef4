/*
 * Tests MoneyConverterImpl, which turns money in its source currency into its target currency at a
 * fixed rate. It refuses money whose currency differs from the source it was built with.
 */
package currency.exchange

import currency.Currency2
import currency.Money2
import currency.Token2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.math.BigDecimal

class MoneyConverterTest {
    @Test
    fun tokenAmountIsShownInLocalCurrency() {
        // A token is counted as USD, so its rate to KES is the USD rate.
        val converter = MoneyConverterImpl(Token2.USDC, Currency2.KES, BigDecimal("129.5"))
        val local = converter.convert(Money2.ofDecimal(BigDecimal("2.5"), Token2.USDC))
        // 2.5 times 129.5 gives 323.75, so the amount is multiplied by the rate and comes back in
        // KES.
        assertEquals(Money2.ofFiat(BigDecimal("323.75"), Currency2.KES), local)
    }

    @Test
    fun moneyInAnotherCurrencyIsRefused() {
        val converter = MoneyConverterImpl(Currency2.USD, Currency2.KES, BigDecimal("129.5"))
        assertThrows(IllegalArgumentException::class.java) {
            // The converter's source is USD and the money is USDC, so the currency must match the
            // source exactly.
            converter.convert(Money2.ofDecimal(BigDecimal.ONE, Token2.USDC))
        }
    }
}
