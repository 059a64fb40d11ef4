package currency

import app.locale.LocaleInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal
import java.math.BigInteger

class MoneyTest {
    @Test
    fun parseRoundsHalfEvenToMinorUnits() {
        // 12.345 USD lies halfway between cents: half-even keeps the even 1234.
        val money = Money2.parse("12.345", Currency2.USD, LocaleInfo.ENGLISH)
        assertEquals(Fiat(BigInteger.valueOf(1234), Currency2.USD), money)
        assertEquals(BigDecimal("12.34"), money.decimal)
    }

    @Test(expected = NumberFormatException::class)
    fun parseRejectsTrailingText() {
        Money2.parse("12abc", Currency2.USD, LocaleInfo.ENGLISH)
    }

    @Test
    fun tokenValuesAsUsdAndAddsOnlySameToken() {
        // 1.5 cUSD (18 decimals) is 1.50 USD; 2.5 USDC (6 decimals) stays at 6 places.
        val cusd = Money2.ofDecimal(BigDecimal("1.5"), Token2.CUSD) as Token3
        assertEquals(Fiat(BigInteger.valueOf(150), Currency2.USD), cusd.toFiat())
        assertEquals(BigDecimal("3.0"), (cusd + cusd).decimal.stripTrailingZeros().setScale(1))
        val usdc = Money2.ofDecimal(BigDecimal("2.5"), Token2.USDC) as Token3
        val failed = runCatching { cusd + usdc }.exceptionOrNull()
        assertEquals(IllegalArgumentException::class.java, failed?.javaClass)
    }

    @Test
    fun convertAtRateRoundsIntoTargetCurrency() {
        val usd = Money2.ofFiat(BigDecimal("10.00"), Currency2.USD)
        assertEquals(BigDecimal("1293.50"), usd.convert(BigDecimal("129.35"), Currency2.KES).decimal)
        // A rate of one only rescales: 1.5 cUSD becomes 1500000 USDC minor units.
        val cusd = Money2.ofDecimal(BigDecimal("1.5"), Token2.CUSD)
        assertEquals(Token3(BigInteger.valueOf(1_500_000), Token2.USDC), cusd.convert(BigDecimal.ONE, Token2.USDC))
    }

    @Test
    fun formatterPutsSymbolAndCodeAndMarksSmallAmounts() {
        val formatter = MoneyFormatter(LocaleInfo.ENGLISH)
        assertEquals("$1,234.50", formatter.formatMoney(Money2.ofFiat(BigDecimal("1234.5"), Currency2.USD)).format())
        // A negative amount keeps the one symbol before its sign.
        assertEquals("$-5", formatter.formatMoney(Money2.ofFiat(BigDecimal("-5"), Currency2.USD)).format())
        // A token below its swap minimum gets no "<" mark; three significant digits keep it visible.
        val small = Money2.ofDecimal(BigDecimal("0.001"), Token2.USDC)
        assertEquals("0\u00A0USDC", formatter.formatMoney(small, smallAmountFormat = SmallAmountFormat.ROUND).format())
        assertEquals("0.001\u00A0USDC", formatter.formatMoney(small, smallAmountFormat = SmallAmountSignificant(3)).format())
    }
}
