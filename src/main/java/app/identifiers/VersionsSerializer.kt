/*
 * Converts Versions records to and from any kotlinx.serialization format, using a six-element
 * descriptor whose indices follow the constructor's field order. serialize writes the fields by
 * index. deserialize reads them in any order, sets one bit per element read, and hands that mask
 * to the Versions constructor that throws unless all six bits are set. Every element uses the
 * built-in Long or String serializer, so no lazy child table is needed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.identifiers

import Qa.UiHelpers
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object VersionsSerializer : GeneratedSerializer<Versions> {
    /**
     * The name and the count 6 must agree with the addElement calls. Each element is added with
     * isOptional false and gets the annotation pushed right after it. The order of addition fixes
     * indices 0 to 5.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("Versions", this, 6).apply {
        addElement("minipayMajorVersion", false)
        pushAnnotation(ActionUrl("The major version of MiniPay.", 2))
        addElement("minipayMinorVersion", false)
        pushAnnotation(ActionUrl("The minor version of MiniPay.", 2))
        addElement("minipayFullVersion", false)
        pushAnnotation(ActionUrl("The full version of MiniPay.", 2))
        addElement("miniMajorVersion", false)
        pushAnnotation(ActionUrl("The major version of Mini (empty if standalone).", 2))
        addElement("miniMinorVersion", false)
        pushAnnotation(ActionUrl("The minor version of Mini (empty if standalone).", 2))
        addElement("miniFullVersion", false)
        pushAnnotation(ActionUrl("The full version of Mini (empty if standalone).", 2))
    }
    /**
     * Writes all six elements in index order. A null field still passes through
     * encodeNullableSerializableElement, so how it appears depends on the format.
     */
    public override fun serialize(encoder: Encoder, value: Versions) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeNullableSerializableElement(desc, 0, LongSerializer, value.minipayMajorVersion)
        output.encodeNullableSerializableElement(desc, 1, LongSerializer, value.minipayMinorVersion)
        output.encodeNullableSerializableElement(desc, 2, StringSerializer, value.minipayFullVersion)
        output.encodeNullableSerializableElement(desc, 3, LongSerializer, value.miniMajorVersion)
        output.encodeNullableSerializableElement(desc, 4, LongSerializer, value.miniMinorVersion)
        output.encodeNullableSerializableElement(desc, 5, StringSerializer, value.miniFullVersion)
        output.endStructure(desc)
    }
    /**
     * One entry per element in descriptor order, each passed through UiHelpers.listSerializer.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            UiHelpers.listSerializer(LongSerializer),
            UiHelpers.listSerializer(LongSerializer),
            UiHelpers.listSerializer(StringSerializer),
            UiHelpers.listSerializer(LongSerializer),
            UiHelpers.listSerializer(LongSerializer),
            UiHelpers.listSerializer(StringSerializer)
        )
    }
    public override fun deserialize(decoder: Decoder): Versions {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Bit n records that element n was read, from 0x1 for index 0 to 0x20 for index 5. A
        // complete record gives 0x3f (63). If every element except miniMinorVersion is read, the
        // mask is 63 - 16 = 47, and the constructor then throws.
        var bitMask = 0
        var minipayMajorVersion: Long? = null
        var minipayMinorVersion: Long? = null
        var minipayFullVersion: String? = null
        var miniMajorVersion: Long? = null
        var miniMinorVersion: Long? = null
        var miniFullVersion: String? = null
        // Loop flag that is cleared once decodeElementIndex returns -1.
        var index = 1
        while (index != 0) {
            val k = input.decodeElementIndex(desc)
            // Any other index outside 0..5 names an element the descriptor lacks, and it throws
            // UnknownFieldException instead of being skipped.
            when (k) {
                -1 -> index = 0
                0 -> {
                    // The current value is passed as the previous value, so a decoder that meets
                    // the element twice can build on the first read. The bit is simply set again.
                    val _value = input.decodeNullableSerializableElement(desc, 0, LongSerializer, minipayMajorVersion)
                    minipayMajorVersion = _value as Long?
                    bitMask = bitMask or 0x1
                }
                1 -> {
                    val _value = input.decodeNullableSerializableElement(desc, 1, LongSerializer, minipayMinorVersion)
                    minipayMinorVersion = _value as Long?
                    bitMask = bitMask or 0x2
                }
                2 -> {
                    val _value = input.decodeNullableSerializableElement(desc, 2, StringSerializer, minipayFullVersion)
                    minipayFullVersion = _value as String?
                    bitMask = bitMask or 0x4
                }
                3 -> {
                    val _value = input.decodeNullableSerializableElement(desc, 3, LongSerializer, miniMajorVersion)
                    miniMajorVersion = _value as Long?
                    bitMask = bitMask or 0x8
                }
                4 -> {
                    val _value = input.decodeNullableSerializableElement(desc, 4, LongSerializer, miniMinorVersion)
                    miniMinorVersion = _value as Long?
                    bitMask = bitMask or 0x10
                }
                5 -> {
                    val _value = input.decodeNullableSerializableElement(desc, 5, StringSerializer, miniFullVersion)
                    miniFullVersion = _value as String?
                    bitMask = bitMask or 0x20
                }
                else -> throw UnknownFieldException(k)
            }
        }
        input.endStructure(desc)
        // The leading mask selects the checking constructor. An incomplete mask throws there,
        // after the input has already been fully consumed.
        return Versions(
            bitMask,
            minipayMajorVersion,
            minipayMinorVersion,
            minipayFullVersion,
            miniMajorVersion,
            miniMinorVersion,
            miniFullVersion,
        )
    }
}
