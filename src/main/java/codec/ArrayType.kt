/*
 * Handles dynamic ABI arrays: a uint256 length word followed by the items, which are encoded and
 * decoded as a tuple holding one copy of the item codec per element.
 */
package codec

import java.math.BigInteger
import kotlin.reflect.KClass

data class ArrayType(val itemType: Codec) : Codec {
    override val isDynamic = true

    override val name: String = "${itemType.name}[]"

    override val javaType: KClass<*>
        get() = List::class

    /**
     * Builds a TupleCodec with one itemType entry per element, so size 3 gives three entries.
     */
    fun repeatedEncoder(size: Int) = TupleCodec(List(size) { itemType })

    fun encodeList(value: List<Any>): String {
        val encoder = this.repeatedEncoder(value.size)
        val encodedLength = Codecs.uint.encodeUnsigned(value.size.toBigInteger())
        return encodedLength + encoder.encodeTuple(value)
    }

    override fun encode(value: Any): String {
        value as List<Any>
        return this.encodeList(value)
    }

    override fun encodeChecked(value: Any): String {
        value as List<Any>
        return encodeList(value)
    }

    // Reads the uint256 length prefix, then that many items after it.
    override fun decode(data: String): AbiRes {
        val sizeRes = Codecs.uint.decode(data)
        val remaining = sizeRes.read
        val size = sizeRes.value as BigInteger
        // Every item occupies at least one 32-byte word (64 hex chars) after the length prefix.
        val maxItems = BigInteger.valueOf(((data.length - remaining).coerceAtLeast(0) / 64).toLong())
        // Example: 264 hex characters with a 64-character prefix leave 200, which allows at most 3
        // items. A negative or larger size fails here, before toInt could overflow.
        require(size.signum() >= 0 && size <= maxItems) {
            "Array length $size exceeds the available data."
        }

        val encoder = this.repeatedEncoder(size.toInt())
        val decodedItems = encoder.decode(data.substring(remaining))
        // read counts the length prefix plus the hex characters the items consumed.
        return AbiRes(decodedItems.value, remaining + decodedItems.read)
    }

    override fun toString(): String = "Array(itemType=$itemType, size=null)"
}
