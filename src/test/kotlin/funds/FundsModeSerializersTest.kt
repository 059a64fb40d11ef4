/*
 * Round-trips funds modes through FundsModeSerializers' serializer with kotlinx JSON and checks
 * WithdrawSerializer's required and defaulted fields. Equality after decoding shows that tokens,
 * flags and object modes survive encoding.
 */
package funds

import currency.Token2
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FundsModeSerializersTest {
    private val serializer = FundsModeSerializers.serializer()

    @Test
    fun withdrawModeRoundTripsWithItsTokenAndFlags() {
        // isEnabled follows the first argument, which is true here.
        val mode = Withdraw(true, Token2.USDC, false)

        val encoded = Json.encodeToString(serializer, mode)
        val decoded = Json.decodeFromString(serializer, encoded)

        assertEquals(mode, decoded)
        assertTrue(decoded.isEnabled)
    }

    @Test
    fun addModeKeepsTheRequestedTokensAndV3Flag() {
        val mode = AddTokensRequest(false, listOf(Token2.CUSD))

        val decoded = Json.decodeFromString(serializer, Json.encodeToString(serializer, mode))

        assertEquals(mode, decoded)
        assertFalse(decoded.isEnabled)
    }

    @Test
    fun objectModesDecodeToTheirSingletons() {
        val encoded = Json.encodeToString(serializer, WithdrawToExchange.INSTANCE)

        // The decoded object mode equals INSTANCE, so no second copy of it is created.
        assertEquals(WithdrawToExchange.INSTANCE, Json.decodeFromString(serializer, encoded))
        assertFalse(Json.decodeFromString(serializer, encoded).isEnabled)
    }

    @Test(expected = MissingFieldException::class)
    fun withdrawWithoutEnableV3IsRejected() {
        // A token is given but enableV3 is absent, and decoding fails.
        Json.decodeFromString(WithdrawSerializer, "{\"token\":\"USDC\"}")
    }

    @Test
    fun withdrawDefaultsTokenToNullAndAvailableToTrue() {
        // When only enableV3 is given, the token defaults to null and isAvailable to true.
        val decoded = Json.decodeFromString(WithdrawSerializer, "{\"enableV3\":false}")

        assertEquals(null, decoded.token)
        assertTrue(decoded.isAvailable)
    }
}
