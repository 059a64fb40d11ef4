/*
 * A HexNumber with no padding, serialized through BigIntSerializer and built from a BigInteger or
 * a Long.
 */
package app.fees

import app.math.BigIntegers
import java.math.BigInteger
import kotlinx.serialization.Serializable

@Serializable(with = BigIntSerializer::class)
public class HexQuantity(value: BigInteger) : HexNumber(0, value) {
    public constructor(value: Long) : this(BigIntegers.of(value))

    public companion object
}
