/*
 * Holds a BigInteger with its base-16 text, left-padded with zeros to length when length is
 * positive.
 */
package app.fees

import java.math.BigInteger

public abstract class HexNumber(length: Int, value: BigInteger) {
    public open val value: BigInteger = value
    public val hex: String = if (length > 0) {
        value.toString(16).padStart(length, '0')
    } else {
        value.toString(16)
    }

    public fun toHexString(): String = "0x$hex"

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so subclasses with equal values are unequal; the
        // hex padding plays no part.
        if (javaClass != other?.javaClass) return false

        other as HexNumber

        if (value != other.value) return false

        return true
    }

    final override fun hashCode(): Int {
        return value.hashCode()
    }

    final override fun toString(): String = hex
}
