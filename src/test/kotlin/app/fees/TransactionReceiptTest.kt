/*
 * Decodes a node's JSON receipt into TransactionReceipt with a Json that skips unknown keys. The
 * checks show hex fields become Address2 and HexQuantity2 values that print back to the same hex,
 * and that status 0x1 equals TransactionReceipt.ONE.
 */
package app.fees

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class TransactionReceiptTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun nodeReceiptDecodesWithSuccessStatus() {
        val hash = "0x" + "0f".repeat(32)
        val receipt = json.decodeFromString(
            TransactionReceipt.serializer(),
            """{"blockNumber":"0x10","from":"0x00000000000000000000000000000000000000aa","to":"0x9858effd232b4033e47d90003d41ec34ecaeda94","status":"0x1","transactionHash":"$hash","type":"0x7b"}""",
        )
        assertEquals(TransactionReceipt.ONE, receipt.status)
        // Short hex "aa" equals the zero-padded address from the JSON, so leading zeros do not
        // affect Address2 equality.
        assertEquals(Address2.fromHex("aa"), receipt.from)
        assertEquals(HexQuantity2.fromHex(hash), receipt.transactionHash)
        assertEquals(hash, receipt.transactionHash.toHexString())
        assertEquals("0x7b", receipt.type.toHexString())
        // A reverted transaction reports status 0x0.
        assertNotEquals(TransactionReceipt.ONE, json.decodeFromString(TransactionReceipt.serializer(),
            """{"from":"0x01","to":"0x02","status":"0x0","transactionHash":"$hash","type":"0x2"}""").status)
    }
}
