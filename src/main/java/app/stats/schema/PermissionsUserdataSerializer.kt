/*
 * Reads and writes PermissionsUserData as a structure with one element, systemPermissionStates, a
 * nullable list of PermissionResult. The list serializer is not built here. Every member takes
 * entry 0 of PermissionsUserData.`$childSerializers`, reads its value and casts it, so the
 * descriptor, decoding and encoding all share that one serializer. Decoding requires the element
 * to be present, even when its value is null.
 */
package app.stats.schema

import app.identifiers.DocImpl
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Serializer for [PermissionsUserData]. */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object PermissionsUserdataSerializer : GeneratedSerializer<PermissionsUserData> {
    /**
     * The element descriptor comes from entry 0 of PermissionsUserData.`$childSerializers`. The
     * cast to KSerializer<List<PermissionResult>> is unchecked: generic types are erased, so a
     * mismatched entry is not caught here, only when elements are read or written.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("PermissionsUserdata") {
        // The list serializer is wrapped with nullable so the element accepts null, matching the
        // nullable list that PermissionsUserData is built from.
        element(
            "systemPermissionStates",
            (PermissionsUserData.`$childSerializers`[0].value as KSerializer<List<PermissionResult>>).nullable.descriptor,
            listOf(DocImpl("State of system permissions.", 9)),
        )
    }
    /**
     * This uses the same entry as the descriptor, so childSerializers and the descriptor agree on
     * the element type.
     */
    override fun 	childSerializers(): Array<KSerializer<*>> = arrayOf(
        (PermissionsUserData.`$childSerializers`[0].value as KSerializer<List<PermissionResult>>).nullable,
    )

    /**
     * For example, an empty structure ends the loop at once with bitMask 0. Since 0 and 1 is 0,
     * not 1, it throws a missing-field exception rather than returning a value with a null list.
     */
    override fun deserialize(decoder: Decoder): PermissionsUserData = decoder.decodeStructure(descriptor) {
        var bitMask = 0
        var systemPermissionStates: List<PermissionResult>? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
            // The non-nullable list serializer is passed here, and
            // decodeNullableSerializableElement handles a null value itself. The previously read
            // list is passed as the previous value.
            systemPermissionStates = decodeNullableSerializableElement(descriptor, 0, PermissionsUserData.`$childSerializers`[0].value as KSerializer<List<PermissionResult>>, systemPermissionStates)
            bitMask = bitMask or (1 shl 0)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The single element is required.
        if ((bitMask and 1) != 1) throwMissingFieldException(bitMask, 1, descriptor)
        PermissionsUserData(systemPermissionStates)
    }
    override fun serialize(encoder: Encoder, value: PermissionsUserData) {
        encoder.encodeStructure(descriptor) {
            // Writes the list, or null, at index 0 with the same shared serializer that decoding
            // uses.
            encodeNullableSerializableElement(descriptor, 0, PermissionsUserData.`$childSerializers`[0].value as KSerializer<List<PermissionResult>>, value.systemPermissionStates)
        }    }

}
