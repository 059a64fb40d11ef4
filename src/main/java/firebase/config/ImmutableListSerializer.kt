/*
 * Adapts kotlinx.serialization's list serializer to ImmutableList, so the JSON shape is exactly
 * that of a List<T>: encoding hands the list over as it is, and decoding reads a List and then
 * converts it.
 */
package firebase.config

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Reads and writes an ImmutableList as a plain JSON list of its elements.
class ImmutableListSerializer<T>(elementSerializer: KSerializer<T>) : KSerializer<ImmutableList<T>> {
    private val listSerializer = ListSerializer(elementSerializer)

    /**
     * The list's descriptor is shared, so formats that read descriptors see an ordinary list.
     */
    override val descriptor: SerialDescriptor = listSerializer.descriptor

    /**
     * An ImmutableList already is a List, so no conversion is needed before encoding.
     */
    override fun serialize(encoder: Encoder, value: ImmutableList<T>) = listSerializer.serialize(encoder, value)

    /**
     * An empty JSON array decodes to an empty ImmutableList.
     */
    override fun deserialize(decoder: Decoder): ImmutableList<T> = listSerializer.deserialize(decoder).toImmutableList()
}
