/*
 * Decodes ReceiptArgs from JSON. The 0x-prefixed hash becomes the number its hex digits spell, and
 * celebrate is false when the key is absent.
 */
package app.details

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.math.BigInteger

class ReceiptArgsTest {
    @Test
    fun receiptArgsCarryTheHashAndCelebrateFlag() {
        val hash = "0x" + "ab".repeat(32)
        val args = Json.decodeFromString(ReceiptArgs.serializer(), """{"hash":"$hash","celebrate":true}""")
        assertEquals(BigInteger("ab".repeat(32), 16), args.hash.value)
        assertEquals(true, args.celebrate)
        assertFalse(Json.decodeFromString(ReceiptArgs.serializer(), """{"hash":"$hash"}""").celebrate)
    }
}
