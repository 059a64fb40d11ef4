/*
 * Implements the MetaJson annotation interface as a plain key/value object. It equals any MetaJson
 * with the same key and value, and its hash combines both strings.
 */
package app.identifiers

import annotations.MetaJson

class MetaJsonAnnotation(
        override val key: String,
        override val value: String
) : MetaJson {
    override fun annotationType() = MetaJson::class.java
    override fun equals(other: Any?) = other is MetaJson && this.key == other.key &&
            this.value == other.value
    override fun hashCode() = (this.key.hashCode() xor 0xcd9121) +
            (this.value.hashCode() xor 0x4f9c270f)
    override fun toString() = "@com.opera.velmerix.base.avro.MetaJson(key=$key, value=$value)"
}
