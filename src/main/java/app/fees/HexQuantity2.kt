package app.fees

import app.ui.util2.UiHelpers
import kotlinx.serialization.Serializable
import java.math.BigInteger

/**
 * A [HexNumber] of size 64 that keeps its [value].
 */
@Serializable(with = HexQuantitySerializer::class)
class HexQuantity2(
    override val value: BigInteger
) : HexNumber(64, value) {
    companion object {
        /**
         * Parse the contents of the given hexadecimal [String].
         */
        fun fromHex(int: String): HexQuantity2 {
            // The digits left after the prefix is stripped are read in base 16, so "1a" gives 26.
            // An empty or non-hex remainder makes BigInteger throw NumberFormatException.
            return HexQuantity2(BigInteger(UiHelpers.stripHexPrefix(int), 16))
        }
    }

}
