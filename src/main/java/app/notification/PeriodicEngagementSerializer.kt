package app.notification

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(ExperimentalSerializationApi::class)
@Suppress(
    names = [
        "UNCHECKED_CAST",
        "DEPRECATION",
        "USELESS_CAST",
        "INVISIBLE_MEMBER",
        "INVISIBLE_REFERENCE",
    ],
)
/**
 * All six elements are marked required, yet deserialize checks for none of them.
 */
public object PeriodicEngagementSerializer : GeneratedSerializer<PeriodicEngagement> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.model.notification.LocalNotification.PeriodicEngagement", this, 6).apply {
            this.addElement("id", false)
            this.addElement("title", false)
            this.addElement("description", false)
            this.addElement("index", false)
            this.addElement("countryCode", false)
            // time is nullable but still marked required, so it is always present in the output.
            this.addElement("time", false)
        }

    override fun serialize(encoder: Encoder, value: PeriodicEngagement) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeStringElement(serialDesc, 0, value.id)
        output.encodeStringElement(serialDesc, 1, value.title)
        output.encodeStringElement(serialDesc, 2, value.description)
        output.encodeIntElement(serialDesc, 3, value.index)
        output.encodeStringElement(serialDesc, 4, value.countryCode)
        // Written on every call, as an explicit null when unset.
        output.encodeNullableSerializableElement(serialDesc, 5, LongSerializer, value.time)
        output.endStructure(serialDesc)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val tmp0 = LongSerializer.nullable
        return arrayOf(StringSerializer, StringSerializer, StringSerializer, IntSerializer, StringSerializer, tmp0)
    }

    override fun deserialize(decoder: Decoder): PeriodicEngagement {
        val serialDesc = descriptor
        var bitMask0 = 0
        var local0 = null as String?
        var local1 = null as String?
        var local2 = null as String?
        var local3 = 0
        var local4 = null as String?
        var local5 = null as Long?
        val input = decoder.beginStructure(serialDesc)
        var input_done = false
        loop@ while (!input_done) {
            when (val index = input.decodeElementIndex(serialDesc)) {
                -1 -> {
                    input_done = true
                }
                0 -> {
                    local0 = input.decodeStringElement(serialDesc, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = input.decodeStringElement(serialDesc, 1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = input.decodeStringElement(serialDesc, 2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    local3 = input.decodeIntElement(serialDesc, 3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    local4 = input.decodeStringElement(serialDesc, 4)
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    // The previous value is passed in, so a repeated key replaces or merges with
                    // the earlier one.
                    local5 = input.decodeNullableSerializableElement(serialDesc, 5, LongSerializer, local5)
                    bitMask0 = bitMask0 or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(serialDesc)
        // An absent string field fails at its !! with a NullPointerException rather than
        // MissingFieldException. An absent time yields null.
        return PeriodicEngagement(local0!!, local1!!, local2!!, local3, local4!!, local5)
    }
}
