/*
 * Checks the hex string AbiSignature.selector returns: a four-byte selector as eight hex digits,
 * then one 64-digit word per head slot, with dynamic values placed after the head.
 */
package codec

import app.fees.Address2
import java.math.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Test

class AbiSignatureTest {
    @Test
    fun encodesAnErc20Transfer() {
        val to = Address2.fromHex("00000000000000000000000000000000000000ff")
        // The expected 0xff is the address left-padded to 32 bytes, and 0x3e8 is 1000 padded the
        // same way.
        val data = AbiSignature.selector("transfer", AbiArg(AddressType, to), AbiArg(UintCodec(), BigInteger.valueOf(1000)))
        assertEquals(
            "a9059cbb" +
                "00000000000000000000000000000000000000000000000000000000000000ff" +
                "00000000000000000000000000000000000000000000000000000000000003e8",
            data,
        )
    }

    @Test
    fun dynamicArgumentsGoAfterTheHeadBehindAnOffset() {
        val data = AbiSignature.selector(
            "f",
            uint256(BigInteger.ONE),
            Codecs.typeFactory.array(listOf(uint256(BigInteger.TWO))),
        )
        // Drops the eight selector digits, then reads each 64-digit word as a number.
        val words = data.drop(8).chunked(64).map { BigInteger(it, 16).toInt() }
        // Head: the uint, then the array's offset (64 bytes); tail: length 1, then the item.
        assertEquals(listOf(1, 64, 1, 2), words)
    }

    @Test(expected = IllegalArgumentException::class)
    fun negativeUintIsRejected() {
        AbiSignature.selector("f", uint256(BigInteger.valueOf(-1)))
    }
}
