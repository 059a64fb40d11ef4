/*
 * Encodes an OffChainUpdate as a two-field structure. It nests remoteNotification through
 * OffChainUpdateSerializer2 and treats time as an optional nullable Long. Because time is a
 * property outside the constructor, deserialize builds the object from remoteNotification and
 * assigns time afterwards.
 */
package app.notification

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress(
    names = [
        "INVISIBLE_MEMBER",
        "INVISIBLE_REFERENCE",
    ],
)
public object OffChainUpdateSerializer : GeneratedSerializer<OffChainUpdate> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.model.notification.LocalNotification.OffChainUpdate", this, 2).apply {
            this.addElement("remoteNotification", false)
            // Marked optional, so input without time still decodes and leaves it null.
            this.addElement("time", true)
        }

    override fun serialize(encoder: Encoder, value: OffChainUpdate) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeSerializableElement(serialDesc, 0, OffChainUpdateSerializer2, value.remoteNotification)
        // With null as the default, time is written only when the format encodes defaults or time
        // is non-null. A null time under default settings omits the field.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.time != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, LongSerializer, value.time)
        }
        output.endStructure(serialDesc)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val tmp0 = LongSerializer.nullable
        return arrayOf(app.notification.OffChainUpdateSerializer2, tmp0)
    }

    override fun deserialize(decoder: Decoder): OffChainUpdate {
        val serialDesc = descriptor
        // Bit 1 records remoteNotification and bit 2 records time as each is decoded.
        var bitMask0 = 0
        var local0 = null as OffChainUpdate2?
        var local1 = null as Long?
        val input = decoder.beginStructure(serialDesc)
        var input_done = false
        loop@ while (!input_done) {
            when (val index = input.decodeElementIndex(serialDesc)) {
                -1 -> {
                    input_done = true
                }
                0 -> {
                    // Passing local0 as the previous value lets the decoder merge or replace it
                    // when the key repeats.
                    local0 = input.decodeSerializableElement(serialDesc, 0, OffChainUpdateSerializer2, local0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = input.decodeNullableSerializableElement(serialDesc, 1, LongSerializer, local1)
                    bitMask0 = bitMask0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(serialDesc)
        // Only bit 1 is required. A mask of 2 (time alone) gives 2 and 1 = 0, so the missing-field
        // exception is thrown before the !! below can fail.
        if (1 != (bitMask0 and 1)) {
            throwMissingFieldException(bitMask0, 1, serialDesc)
        }
        return OffChainUpdate(local0!!).also {
            it.time = local1
        }
    }
}
