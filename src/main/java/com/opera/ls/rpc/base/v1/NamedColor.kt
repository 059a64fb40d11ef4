/*
 * Wraps a single color choice from a fixed enum and converts it to and from the protocol buffer
 * wire format. The nested Color enum maps each constant to its wire number, and its ADAPTER is
 * what the outer ADAPTER calls to read and write tag 1. COLOR_UNSPECIFIED, number 0, is the
 * default: it is never written and is what decode yields when tag 1 is absent. A wire number with
 * no matching constant is not lost but kept among the unknown fields, so it is written back out on
 * the next encode.
 */
package com.opera.ls.rpc.base.v1

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString as UnknownFieldSet

@Suppress("unused")
public class NamedColor(
    @field:WireField(tag = 1, adapter = "com.opera.ls.rpc.base.v1.NamedColor${'$'}Color#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    public val color: Color = Color.COLOR_UNSPECIFIED,
    unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
) : Message<NamedColor, Nothing>(ADAPTER, unknownFields) {
    public fun copy(color: Color = this.color, unknownFields: UnknownFieldSet = this.unknownFields):
            NamedColor = NamedColor(color, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NamedColor) return false
        // Retained unknown bytes take part in equality, so an unrecognized color number kept there
        // makes the value differ from a plain COLOR_UNSPECIFIED one.
        if (unknownFields != other.unknownFields) return false
        if (color != other.color) return false
        return true
    }

    override fun hashCode(): Int {
        // Caches in the inherited hashCode field, with zero meaning not yet computed.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + color.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """color=$color"""
        return result.joinToString(prefix = "NamedColor{", separator = ", ", postfix = "}")
    }

    /**
     * Always throws AssertionError; use copy to derive a changed value.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each constant carries the number written to the wire, which WireEnum exposes as value.
     */
    public enum class Color(
        override val value: Int,
    ) : WireEnum {
        COLOR_UNSPECIFIED(0),
        COLOR_SPECTRUM_GREEN(1),
        COLOR_SPECTRUM_RED(2),
        COLOR_SPECTRUM_PURPLE(3),
        COLOR_SPECTRUM_BLUE(4),
        COLOR_SPECTRUM_ORANGE(5),
        COLOR_SPECTRUM_GREY(6),
        ;

        public companion object {
            /**
             * EnumAdapter with COLOR_UNSPECIFIED as the identity value, so proto3 encoding skips
             * it; number lookup is delegated to fromValue below.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<Color> = object : EnumAdapter<Color>(
                Color::class,
                PROTO_3,
                COLOR_UNSPECIFIED
            ) {
                override fun fromValue(`value`: Int): Color? = Color.fromValue(value)
            }

            /**
             * Returns null for any number outside 0 to 6, for example 7 or -1; during decode the
             * adapter turns that null into EnumConstantNotFoundException.
             */
            @JvmStatic
            public fun fromValue(`value`: Int): Color? = when (value) {
                0 -> COLOR_UNSPECIFIED
                1 -> COLOR_SPECTRUM_GREEN
                2 -> COLOR_SPECTRUM_RED
                3 -> COLOR_SPECTRUM_PURPLE
                4 -> COLOR_SPECTRUM_BLUE
                5 -> COLOR_SPECTRUM_ORANGE
                6 -> COLOR_SPECTRUM_GREY
                else -> null
            }
        }
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<NamedColor> = object : ProtoAdapter<NamedColor>(
            FieldEncoding.LENGTH_DELIMITED,
            NamedColor::class,
            "type.googleapis.com/base.v1.NamedColor",
            PROTO_3,
            null,
            "color.proto"
        ) {
            override fun encodedSize(`value`: NamedColor): Int {
                var size = value.unknownFields.size
                // Uses the same COLOR_UNSPECIFIED test as both encode overloads so size and bytes
                // agree; for COLOR_SPECTRUM_RED this adds 2 bytes, one for tag 1 and one for the
                // varint 2.
                if (value.color != NamedColor.Color.COLOR_UNSPECIFIED) size +=
                        NamedColor.Color.ADAPTER.encodedSizeWithTag(1, value.color)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: NamedColor) {
                if (value.color != NamedColor.Color.COLOR_UNSPECIFIED)
                        NamedColor.Color.ADAPTER.encodeWithTag(writer, 1, value.color)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: NamedColor) {
                writer.writeBytes(value.unknownFields)
                if (value.color != NamedColor.Color.COLOR_UNSPECIFIED)
                        NamedColor.Color.ADAPTER.encodeWithTag(writer, 1, value.color)
            }

            override fun decode(reader: ProtoReader): NamedColor {
                var color: Color = Color.COLOR_UNSPECIFIED
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // On an unrecognized number such as 9, the number is stored as a varint
                        // unknown field under tag 1 and color keeps its prior value, the default
                        // unless an earlier tag 1 set it.
                        1 -> try {
                            color = NamedColor.Color.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NamedColor(color = color, unknownFields = unknownFields)
            }

            // Clears only the unknown bytes, which also drops any unrecognized color number kept
            // there.
            override fun redact(`value`: NamedColor): NamedColor = value.copy(
                unknownFields = UnknownFieldSet.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
