package app.fees

import currency.Token2
import currency.Token3
import java.math.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Test

class FeeTest {
    @Test
    fun maxTotalIsGasPriceTimesGasInTheFeeToken() {
        // 2 gwei (18-decimal units) times 50,000 gas is 1e14, which is 0.0001 token: 100 USDC minor units.
        val fee = Fee(Token2.USDC, maxPriorityPerGas = BigInteger.ONE, maxPerGas = BigInteger.valueOf(2_000_000_000), amount = BigInteger.valueOf(50_000))
        assertEquals(Token3(BigInteger.valueOf(100), Token2.USDC), fee.maxTotal)
        // cUSD has 18 decimals, so the total is not rescaled.
        assertEquals(BigInteger("100000000000000"), fee.copy(currency = Token2.CUSD).maxTotal.amount)
    }

    @Test
    fun maxTotalIsZeroUntilPriceAndGasAreKnown() {
        assertEquals(BigInteger.ZERO, Fee(Token2.CUSD, maxPerGas = BigInteger.TEN).maxTotal.amount)
        assertEquals(BigInteger.ZERO, Fee(Token2.USDT, amount = BigInteger.TEN).maxTotal.amount)
    }
}
