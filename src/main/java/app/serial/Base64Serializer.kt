/*
 * Serializes a SerializedValue as one string. A live holder value is converted with
 * SendComposables.toZipByteArray; otherwise the stored bytes are used. The result is then
 * Base64-encoded, and "." marks no content. Deserializing reverses only the string step, returning
 * raw bytes without a holder, and SerializedValue.deserialize decodes them later.
 */
package app.serial

import app.codec.Base64Tables
import app.send.ui.SendComposables
import app.util5.AppHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Writes a [SerializedValue] as a Base64 string; "." stands for a value without content. */
object Base64Serializer : KSerializer<SerializedValue> {
    private val DESCRIPTOR: SerialDescriptor = AppHelpers.createDescriptor("SerializableContainer")

    override fun serialize(encoder: Encoder, value: SerializedValue) {
        val holder = value.holder
        // A holder whose value is null falls back to the stored bytes. The result is null only
        // when both are absent.
        val serialized = holder?.value?.let { SendComposables.toZipByteArray(holder.strategy, it) } ?: value.bytes
        encoder.encodeString(if (serialized != null) encodeBase64(serialized) else ".")
    }

    override fun deserialize(decoder: Decoder): SerializedValue {
        val bytes: ByteArray?
        val str: String = decoder.decodeString()
        // Checked before decoding so that "." yields a value with null bytes instead of reaching
        // the decoder.
        if (str == ".") {
            return SerializedValue(null)
        }
        // Blank input yields an empty array, so an empty byte array round-trips through the empty
        // string that encodeBase64 produces for it.
        bytes = if (!str.isBlank()) decodeBase64(str) else ByteArray(0)
        return SerializedValue(bytes)
    }

    override val descriptor: SerialDescriptor get() = DESCRIPTOR

    /** Standard Base64 with '=' padding. */
    private fun encodeBase64(array: ByteArray): String {
        val alphabet = Base64Tables.ALPHABET
        // Capacity covers the full groups plus one character. A trailing partial group makes the
        // builder grow past it.
        val builder = StringBuilder(array.size / 3 * 4 + 1)
        var index = 0
        while (index + 3 <= array.size) {
            // Packs three bytes big-endian into 24 bits, masking each byte against sign extension,
            // then indexes the alphabet with four 6-bit slices. Example: bytes 0x4D 0x61 0x6E give
            // chunk 0x4D616E and slices 19, 22, 5, 46.
            val chunk = ((array[index].toInt() and 0xff) shl 16) or
                ((array[index + 1].toInt() and 0xff) shl 8) or
                (array[index + 2].toInt() and 0xff)
            builder.append(alphabet[chunk shr 18])
            builder.append(alphabet[(chunk shr 12) and 0x3f])
            builder.append(alphabet[(chunk shr 6) and 0x3f])
            builder.append(alphabet[chunk and 0x3f])
            index += 3
        }
        // One or two bytes remain here, and they are packed into remainder in order.
        if (index < array.size) {
            var remainder = 0
            while (index < array.size) {
                remainder = (remainder shl 8) or (array[index].toInt() and 0xff)
                index++
            }
            // index now equals array.size, so padding is 2 for one leftover byte and 1 for two.
            // For example, 4 bytes leave one byte and padding 2.
            val padding = 3 - index % 3
            // Shifting by the padding bytes left-aligns the leftover bits in a 24-bit chunk with
            // zero low bits, so the slicing used for full groups still applies.
            val chunk = remainder shl (padding * 8)
            builder.append(alphabet[chunk shr 18])
            builder.append(alphabet[(chunk shr 12) and 0x3f])
            val third = alphabet[(chunk shr 6) and 0x3f]
            val fourth = alphabet[chunk and 0x3f]
            // Two leftover bytes become three characters plus '='. One leftover byte becomes two
            // characters plus "==".
            when (padding) {
                0 -> {
                    builder.append(third)
                    builder.append(fourth)
                }
                1 -> {
                    builder.append(third)
                    builder.append('=')
                }
                2 -> builder.append("==")
            }
        }
        return builder.toString()
    }

    /** Decodes Base64, skipping whitespace and control characters; only '=' may follow the padding start. */
    private fun decodeBase64(encoded: String): ByteArray {
        val length = encoded.length
        // The output never exceeds the input length, so this buffer is trimmed at the end.
        var result = ByteArray(length)
        val table = Base64Tables.DECODE_TABLE
        var index = 0
        var outIndex = 0
        var buffer = 0
        var buffered = 0
        while (index < encoded.length) {
            val ch = encoded[index]
            // Space and every character below it are skipped at any position, so line-wrapped
            // input decodes.
            if (ch <= ' ') {
                index++
                continue
            }
            // The first '=' ends the data part, and the padding loop below checks the rest.
            if (ch == '=') {
                break
            }
            // Characters outside the table, or mapped to -1, are rejected with
            // IllegalStateException.
            val value = if (ch.code < table.size) table[ch.code] else -1
            if (value == -1) {
                error("Unexpected character " + ch + " (" + ch.code + ")) in " + encoded)
            }
            // Accumulates 6 bits per character. After four characters, the 24-bit buffer is split
            // into three bytes.
            buffer = (buffer shl 6) or value
            buffered++
            if (buffered == 4) {
                result[outIndex] = (buffer shr 16).toByte()
                result[outIndex + 1] = ((buffer shr 8) and 0xff).toByte()
                result[outIndex + 2] = (buffer and 0xff).toByte()
                outIndex += 3
                buffer = 0
                buffered = 0
            }
            index++
        }
        // Each '=' counts as a zero sextet, which completes the pending partial group so it can be
        // flushed below.
        var padding = 0
        while (index < encoded.length) {
            val ch = encoded[index]
            index++
            if (ch > ' ') {
                // Any non-whitespace character after the first '=' fails this check.
                check(ch == '=')
                padding++
                buffer = buffer shl 6
                buffered++
            }
        }
        // Example: two data characters plus "==" make four sextets. Three bytes are written, and
        // subtracting padding 2 keeps one byte.
        if (buffered == 4) {
            result[outIndex] = (buffer shr 16).toByte()
            result[outIndex + 1] = ((buffer shr 8) and 0xff).toByte()
            result[outIndex + 2] = (buffer and 0xff).toByte()
            outIndex += 3
            outIndex -= padding
            buffered = 0
        }
        // Unpadded partial groups and extra '=' characters leave buffered nonzero and fail here.
        check(buffered == 0) { "buffered: $buffered" }
        // Trims the array to the bytes actually written.
        if (outIndex < length) {
            result = result.copyOf(outIndex)
        }
        return result
    }
}
