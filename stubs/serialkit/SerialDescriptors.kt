// Stands in for kotlinx.serialization's descriptor factory under a renamed name (SerialDescriptors.named); hands on to PrimitiveSerialDescriptor with the STRING kind.
package serialkit

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object SerialDescriptors {
    /** PrimitiveSerialDescriptor(name, PrimitiveKind.STRING): the descriptor of a value encoded as one string. */
    @JvmStatic
    fun named(name: String): SerialDescriptor = PrimitiveSerialDescriptor(name, PrimitiveKind.STRING)
}
