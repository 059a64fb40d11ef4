// Stands in for kotlinx.serialization's internal descriptor hash (hashCodeImpl) under a renamed holder: serial name, type parameters, then the elements' names and kinds.
package serialutil

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors

object EnumSerializers {
    @JvmStatic
    fun hashDescriptor(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParams.contentHashCode()
        val elements = descriptor.elementDescriptors
        val namesHash = elements.fold(1) { hash, element -> 31 * hash + element.serialName.hashCode() }
        val kindHash = elements.fold(1) { hash, element -> 31 * hash + element.kind.hashCode() }
        result = 31 * result + namesHash
        result = 31 * result + kindHash
        return result
    }
}
