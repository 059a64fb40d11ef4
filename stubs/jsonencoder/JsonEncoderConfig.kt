// Stand-in for firebase-encoders-json's JsonDataEncoderBuilder settings (not served): encoders by class, the fallback encoder and the null-value rule.
package jsonencoder

class JsonEncoderConfig(
    val objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
    val valueEncoders: Map<Class<*>, ValueEncoder<*>>,
    val fallbackEncoder: ObjectEncoder<Any>,
    val ignoreNullValues: Boolean,
)

/** Writes the fields of one object through [JsonEncoder.add] (firebase-encoders' ObjectEncoder). */
fun interface ObjectEncoder<T> {
    fun encode(value: T, context: JsonEncoder)
}

/** Writes one plain value through [JsonEncoder.writer] (firebase-encoders' ValueEncoder). */
fun interface ValueEncoder<T> {
    fun encode(value: T, context: JsonEncoder)
}
