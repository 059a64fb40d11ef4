// Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext (not served); hands on to android.util.JsonWriter.
package jsonencoder

import android.util.JsonWriter
import java.io.Writer

class JsonEncoder(
    out: Writer,
    private val objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
    private val valueEncoders: Map<Class<*>, ValueEncoder<*>>,
    private val fallbackEncoder: ObjectEncoder<Any>,
    private val ignoreNullValues: Boolean,
) {
    val writer = JsonWriter(out)

    /** Writes [value] as JSON: strings, numbers, booleans, lists and maps directly, other objects by their encoder. */
    @Suppress("UNCHECKED_CAST")
    fun encode(value: Any?): JsonEncoder {
        when (value) {
            null -> writer.nullValue()
            is String -> writer.value(value)
            is Boolean -> writer.value(value)
            is Number -> writer.value(value)
            is Collection<*> -> {
                writer.beginArray()
                value.forEach { encode(it) }
                writer.endArray()
            }
            is Map<*, *> -> {
                writer.beginObject()
                value.forEach { (k, v) -> add(k.toString(), v) }
                writer.endObject()
            }
            else -> {
                val valueEncoder = valueEncoders[value.javaClass] as ValueEncoder<Any>?
                if (valueEncoder != null) {
                    valueEncoder.encode(value, this)
                } else {
                    val objectEncoder = objectEncoders[value.javaClass] as ObjectEncoder<Any>?
                    writer.beginObject()
                    (objectEncoder ?: fallbackEncoder).encode(value, this)
                    writer.endObject()
                }
            }
        }
        return this
    }

    /** Writes one named field; a null is left out when nulls are ignored. */
    fun add(name: String, value: Any?): JsonEncoder {
        if (value == null && ignoreNullValues) return this
        writer.name(name)
        return encode(value)
    }

    fun finish() {
        writer.flush()
    }
}
