package app.rpc.subscription

import java.math.BigInteger
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive

/** The sorted oracles' medianRate(token) answer: the rate is [numerator] / [denominator]. */
data class MedianRateResult(val numerator: BigInteger, val denominator: BigInteger) {
    companion object {
        /** Reads the two 32-byte words of the eth_call result. */
        fun decode(result: JsonElement): MedianRateResult {
            val data = result.jsonPrimitive.content.removePrefix("0x")
            return MedianRateResult(BigInteger(data.substring(0, 64), 16), BigInteger(data.substring(64, 128), 16))
        }
    }
}
