/*
 * Implements the Doc annotation interface as an ordinary object carrying a text value, so that
 * IdentifiersSerializer can attach description strings to descriptor elements at runtime. Every
 * member gives the same result for any variant, so only value affects equality, hashing and the
 * string form.
 */
package app.identifiers

import annotations.Doc

class DocImpl(
        override val value: String,
        val variant: Int = 0
) : Doc {
    /**
     * Reports Doc as the annotation type for every variant.
     */
    override fun annotationType() = when (variant) {
        0 -> Doc::class.java
        1 -> Doc::class.java
        2 -> Doc::class.java
        3 -> Doc::class.java
        4 -> Doc::class.java
        5 -> Doc::class.java
        6 -> Doc::class.java
        7 -> Doc::class.java
        8 -> Doc::class.java
        else -> Doc::class.java
    }
    /**
     * Accepts any Doc implementation with the same value and never compares variant, so
     * DocImpl("x", 0) equals DocImpl("x", 5).
     */
    override fun equals(other: Any?) = when (variant) {
        0 -> other is Doc && value == other.value
        1 -> other is Doc && value == other.value
        2 -> other is Doc && value == other.value
        3 -> other is Doc && value == other.value
        4 -> other is Doc && value == other.value
        5 -> other is Doc && value == other.value
        6 -> other is Doc && value == other.value
        7 -> other is Doc && value == other.value
        8 -> other is Doc && value == other.value
        else -> other is Doc && value == other.value
    }
    /**
     * A fixed constant is mixed into value's hash for every variant, so instances that are equal
     * also hash alike.
     */
    override fun hashCode() = when (variant) {
        0 -> 0x4f9c270f xor value.hashCode()
        1 -> 0x4f9c270f xor value.hashCode()
        2 -> 0x4f9c270f xor value.hashCode()
        3 -> 0x4f9c270f xor value.hashCode()
        4 -> 0x4f9c270f xor value.hashCode()
        5 -> 0x4f9c270f xor value.hashCode()
        6 -> 0x4f9c270f xor value.hashCode()
        7 -> 0x4f9c270f xor value.hashCode()
        8 -> 0x4f9c270f xor value.hashCode()
        else -> 0x4f9c270f xor value.hashCode()
    }
    override fun toString() = when (variant) {
        0 -> "@com.opera.velmerix.base.avro.Doc(value=$value)"
        1 -> "@com.opera.velmerix.base.avro.Doc(value=$value)"
        2 -> "@com.opera.velmerix.base.avro.Doc(value=$value)"
        3 -> "@com.opera.velmerix.base.avro.Doc(value=$value)"
        4 -> "@com.opera.velmerix.base.avro.Doc(value=$value)"
        5 -> "@com.opera.velmerix.base.avro.Doc(value=$value)"
        6 -> "@com.opera.velmerix.base.avro.Doc(value=$value)"
        7 -> "@com.opera.velmerix.base.avro.Doc(value=$value)"
        8 -> "@com.opera.velmerix.base.avro.Doc(value=$value)"
        else -> "@com.opera.velmerix.base.avro.Doc(value=$value)"
    }
}
