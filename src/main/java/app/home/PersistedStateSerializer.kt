/*
 * Writes and reads PersistedState as a structure with a single optional boolean element. serialize
 * and deserialize share descriptor and use index 0 for that element. Adding an element therefore
 * means changing the descriptor, both methods and childSerializers together.
 */
package app.home

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [PersistedState].
 */
@OptIn(InternalSerializationApi::class)
object PersistedStateSerializer : GeneratedSerializer<PersistedState> {
    private const val INDEX_DECODE_DONE = -1
    private const val REGISTRATION_INDEX = 0

    /**
     * The serial name and the element count of 1 must match the single addElement call. The true
     * argument marks the element optional, so input that lacks it still decodes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.opera.velmerix.ui.main.MainComponent.PersistedState",
            this,
            1
        )
            .apply {
                addElement("registrationDisconnectedDismissed", true)
            }

    override fun serialize(
        encoder: Encoder,
        value: PersistedState,
    ) {
        val output = encoder.beginStructure(descriptor)
        // A false value is written only when the encoder asks for defaults; for example, false
        // with defaults off gives an empty structure. A true value is always written.
        if (
            output.shouldEncodeElementDefault(descriptor, REGISTRATION_INDEX)
            || value.registrationDisconnectedDismissed
        ) {
            output.encodeBooleanElement(
                descriptor,
                REGISTRATION_INDEX,
                value.registrationDisconnectedDismissed
            )
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PersistedState {
        // This starts at false, so input without the element yields false, the same value that
        // serialize may leave out.
        var registrationDismissed = false
        var cursor = true

        val input = decoder.beginStructure(descriptor)

        while (cursor) {
            // An index of -1 ends the loop. Any index other than 0 that the decoder reports throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                INDEX_DECODE_DONE -> cursor = false
                REGISTRATION_INDEX -> {
                    registrationDismissed = input.decodeBooleanElement(
                        descriptor,
                        REGISTRATION_INDEX
                    )
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)

        return PersistedState(registrationDisconnectedDismissed = registrationDismissed)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The array has one entry, in element order, for the boolean at index 0.
        return arrayOf<KSerializer<*>>(BooleanSerializer)
    }
}
