/*
 * Writes a kotlinx.serialization value as an Avro binary datum without an Avro schema object. The
 * serializer drives AvroDatumEncoder, which turns each primitive call into an Avro BinaryEncoder
 * write into an in-memory stream. Class structures add no framing, so their fields simply follow
 * one another. Lists and maps are framed as Avro blocks by beginCollection, encodeElement and
 * endStructure, called in that order. encodeToBytes owns the stream and flushes the encoder before
 * it reads the bytes.
 */
package app.util

import java.io.ByteArrayOutputStream
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import org.apache.avro.io.BinaryEncoder
import org.apache.avro.io.EncoderFactory

/**
 * The Avro binary datum of [value] for the schema its descriptor gives: every field in element order,
 * a nullable value as the union [null, T], lists as arrays, maps as maps, enums by index.
 */
fun <T> encodeToBytes(serializer: SerializationStrategy<T>, value: T): ByteArray {
    val out = ByteArrayOutputStream()
    // directBinaryEncoder writes straight to the stream, and null asks the factory for a new
    // encoder instead of reusing one.
    val binary = EncoderFactory.get().directBinaryEncoder(out, null)
    AvroDatumEncoder(binary).encodeSerializableValue(serializer, value)
    // Flushing before toByteArray makes sure everything written has reached the stream.
    binary.flush()
    return out.toByteArray()
}

@OptIn(ExperimentalSerializationApi::class)
private class AvroDatumEncoder(private val out: BinaryEncoder) : AbstractEncoder() {
    override val serializersModule: SerializersModule = EmptySerializersModule()

    /**
     * A nullable value is the union [null, T]: branch index 0 means null, and index 1 (written by
     * encodeNotNullMark) comes before the value itself.
     */
    override fun encodeNull() = out.writeIndex(0)
    override fun encodeNotNullMark() = out.writeIndex(1)
    override fun encodeBoolean(value: Boolean) = out.writeBoolean(value)
    /**
     * Avro has no byte or short type, so both widen to an int, written as a zig-zag varint.
     */
    override fun encodeByte(value: Byte) = out.writeInt(value.toInt())
    override fun encodeShort(value: Short) = out.writeInt(value.toInt())
    override fun encodeInt(value: Int) = out.writeInt(value)
    override fun encodeLong(value: Long) = out.writeLong(value)
    override fun encodeFloat(value: Float) = out.writeFloat(value)
    override fun encodeDouble(value: Double) = out.writeDouble(value)
    /**
     * A Char has no Avro type and is written as a one-character string.
     */
    override fun encodeChar(value: Char) = out.writeString(value.toString())
    override fun encodeString(value: String) = out.writeString(value)
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) = out.writeEnum(index)

    override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder {
        // A collection is written as a single block: the start marker, then the item count. For
        // example, a list of 3 writes the count 3 and then its items, and endStructure adds the
        // closing zero count.
        if (descriptor.kind == StructureKind.MAP) out.writeMapStart() else out.writeArrayStart()
        out.setItemCount(collectionSize.toLong())
        return this
    }

    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        // Each array item, and each map key with its value, is one Avro item.
        when (descriptor.kind) {
            StructureKind.LIST -> out.startItem()
            // Map elements arrive as key, value, key, value, so indices 0 and 2 start the items. A
            // map of 2 entries therefore starts exactly 2 items.
            StructureKind.MAP -> if (index % 2 == 0) out.startItem()
            else -> {}
        }
        // Returning true makes the serializer write every element, including ones equal to their
        // default.
        return true
    }

    /**
     * Plain classes need no end marker, because an Avro record is only its fields in order.
     */
    override fun endStructure(descriptor: SerialDescriptor) {
        when (descriptor.kind) {
            StructureKind.LIST -> out.writeArrayEnd()
            StructureKind.MAP -> out.writeMapEnd()
            else -> {}
        }
    }
}
