/*
 * Encodes and decodes a list of values, one Codec per item, in a head-and-tail layout. encodeTuple
 * writes static items inline and writes a 64-character zero placeholder for each dynamic item. It
 * then overwrites each placeholder with the byte offset of that item's data, which is appended
 * after the head. decode walks the head in order, follows each dynamic item's offset into the
 * whole input, and reports the furthest position any item reached.
 */
package codec

import java.math.BigInteger
import kotlin.math.max
import kotlin.reflect.KClass

class TupleCodec(val itemTypes: List<Codec>) : Codec {
    override val javaType: KClass<*> = List::class
    override val isDynamic: Boolean = itemTypes.any { it.isDynamic }
    /**
     * Joins item names through codecName. For example, two BytesCodec items give
     * "(bytes32,bytes32)".
     */
    override val name: String = "(${itemTypes.joinToString(",", transform = codecName)})"

    constructor(vararg itemTypes: Codec) : this(itemTypes.toList())

    fun encodeTuple(value: List<*>): String {
        // Needs exactly one value per item type. A null value fails requireNotNull below.
        require(itemTypes.size == value.size)
        val encodedData: MutableList<String> = mutableListOf()
        val encodedDynamicData: MutableList<String> = mutableListOf()
        val pointers: MutableList<Pair<Int, Int>> = mutableListOf()
        val items = itemTypes.zip(value)
        items.forEach { (ctype, item) ->
            val encoded: String = ctype.encode(requireNotNull(item))
            if (ctype.isDynamic) {
                encodedData += "0".repeat(2 * 32)
                val pointer = encodedData.size - 1
                // Hex length of the dynamic data written so far, which is this item's start within
                // the tail.
                val staticSize =
                    encodedDynamicData.sumOf { it.length }
                pointers += pointer to staticSize
                encodedDynamicData += encoded
            } else {
                encodedData += encoded
            }
        }
        val staticSize = encodedData.sumOf { it.length }
        pointers.forEach { (pointer, offset) ->
            val newOffset: Int = (staticSize + offset) / 2
            // Converts hex characters to bytes. With a 128-character head and the item first in
            // the tail, the offset is (128 + 0) / 2 = 64.
            encodedData[pointer] = Codecs.uint.encodeUnsigned(newOffset.toBigInteger())
        }
        return encodedData.joinToString("") + encodedDynamicData.joinToString("")
    }

    override fun encodeChecked(value: Any): String {
        return encodeTuple(value as List<*>)
    }

    override fun encode(value: Any): String {
        return encodeTuple(value as List<*>)
    }

    override fun decode(data: String): AbiRes {
        // Both counters are in hex characters, the unit of AbiRes read.
        var readBytes: Int = 0
        var maxReadBytes: Int = 0
        val rawItems: List<Any?> = itemTypes.map { ctype ->
            val itemData: String = data.substring(readBytes)
            if (ctype.isDynamic) {
                val decodedPtr: AbiRes = Codecs.uint.decode(itemData)
                val ptrValue: BigInteger = decodedPtr.value as BigInteger
                // The pointer must be non-negative and no larger than the input's length in bytes.
                require(ptrValue.signum() >= 0 && ptrValue <= BigInteger.valueOf((data.length / 2).toLong())) {
                    "Offset $ptrValue is outside of the encoded data."
                }
                val ptr: Int = ptrValue.toInt()
                val ptrInt: Int = ptr * 2
                val itemDataPtr: String = data.substring(ptrInt)
                val decodedItem: AbiRes = ctype.decode(itemDataPtr)
                // The head advances only by the pointer word. The item's own data lies past the
                // head and counts through maxReadBytes.
                readBytes += decodedPtr.read
                maxReadBytes = max(maxReadBytes, ptrInt + decodedItem.read)
                decodedItem.value
            } else {
                val decodedItem: AbiRes = ctype.decode(itemData)
                readBytes += decodedItem.read
                maxReadBytes = max(maxReadBytes, readBytes)
                decodedItem.value
            }
        }
        return AbiRes(rawItems, maxReadBytes)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TupleCodec) return false
        return itemTypes == other.itemTypes
    }

    override fun hashCode(): Int = itemTypes.hashCode()

    override fun toString(): String = "Tuple(itemTypes=$itemTypes)"
}
