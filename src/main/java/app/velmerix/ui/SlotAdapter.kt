/*
 * Function object whose kind picks one serializer-based conversion. Kinds 0, 1 and 3 wrap the
 * input with createLazyValue. Kind 2 and every other kind decode a SerializedValue with
 * getOrThrow. A null serializer makes every kind return null.
 */
package app.velmerix.ui

import app.serial.SerializedValue
import app.util.createLazyValue
import app.util.getOrThrow
import app.util2.listSerializer
import kotlinx.serialization.KSerializer

class SlotAdapter(
    val serializer: KSerializer<*>?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        // Kinds 0 and 3 behave the same; a null or non-list input throws on the cast.
        0 -> {
            val list = input as List<*>
            @Suppress("UNCHECKED_CAST")
            serializer?.let { createLazyValue(it.listSerializer(), list) }
        }

        // A null input returns null instead of throwing.
        1 -> {
            serializer?.let { strategy -> input?.let { createLazyValue(strategy, it) } }
        }

        2 -> {
            val value = input as SerializedValue
            @Suppress("UNCHECKED_CAST")
            serializer?.let { getOrThrow(value, it) }
        }

        3 -> {
            val list = input as List<*>
            @Suppress("UNCHECKED_CAST")
            serializer?.let { createLazyValue(it.listSerializer(), list) }
        }

        else -> {
            val value = input as SerializedValue
            @Suppress("UNCHECKED_CAST")
            serializer?.let { getOrThrow(value, it.listSerializer()) as List<*> }
        }
    }
}
