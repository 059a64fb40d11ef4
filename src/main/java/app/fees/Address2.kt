/*
 * Wraps a non-negative BigInteger as an address whose hex form from HexNumber must be 40
 * characters, and parses addresses from hex text. Every construction path runs the init checks, so
 * a bad value throws IllegalStateException. fromHexOrNull turns those failures and parse errors
 * into null, while AddressSerializer decodes through fromPrefixedHex and lets them propagate.
 */
package app.fees

import app.math.BigIntegers
import java.math.BigInteger
import kotlinx.serialization.Serializable
import app.ui.util2.UiHelpers

@Serializable(with = AddressSerializer::class)
public class Address2
public constructor(override val value: BigInteger) : HexNumber(length = 40, value = value) {
    init {
        // Rejects negative values. check throws IllegalStateException, which fromHexOrNull turns
        // into null.
        check(value.signum() >= 0)
        check(hex.length == 40)
    }

    // Plain BigInteger hex with no prefix and no leading zeros, so a value of 255 gives "ff".
    public fun toHexString2(): String =
        value.toString(16)

    public companion object {
        public val ZERO: Address2 =
            Address2(BigIntegers.ZERO)

        public fun fromHex(s: String): Address2 =
            Address2(BigInteger(s, 16))

        public fun fromPrefixedHex(address: String): Address2 =
            Address2(BigInteger(UiHelpers.stripHexPrefix(address), 16))

        public fun fromHexOrNull(s: String?): Address2? =
            try {
                // Only null or empty text short-circuits; whitespace reaches the parser and comes
                // back as null through NumberFormatException.
                if (!s.isNullOrEmpty()) {
                    Address2.fromPrefixedHex(s)
                } else {
                    null
                }
            } catch (e: NumberFormatException) {
                null
            } catch (e: IllegalStateException) {
                null
            }
    }
}
