// Stands in for kotlinx.serialization's internal SerialDescriptorImpl (a built descriptor with its type parameters); hands on to the wrapped SerialDescriptor.
package descriptors

import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
class DescriptorImpl(private val original: SerialDescriptor, val typeParameterDescriptors: Array<SerialDescriptor>) : SerialDescriptor by original
