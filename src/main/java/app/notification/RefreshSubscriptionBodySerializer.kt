/*
 * Encodes a RefreshSubscriptionBody with the JSON names push_token, account and protocol_version,
 * of which only protocol_version may be omitted. Decoding records each field in a bit mask and
 * rejects input lacking either string. It falls back to 2 when the version is absent, matching the
 * constructor default.
 */
package app.notification

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress(
    names = [
        "UNCHECKED_CAST",
        "DEPRECATION",
        "USELESS_CAST",
        "INVISIBLE_MEMBER",
        "INVISIBLE_REFERENCE",
        "RedundantVisibilityModifier",
    ],
)
public object RefreshSubscriptionBodySerializer : GeneratedSerializer<RefreshSubscriptionBody> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.model.notification.RefreshSubscriptionBody", this, 3).apply {
            this.addElement("push_token", false)
            this.addElement("account", false)
            // Optional because the data class gives protocolVersion a default.
            this.addElement("protocol_version", true)
        }

    override fun serialize(encoder: Encoder, value: RefreshSubscriptionBody) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeStringElement(serialDesc, 0, value.token)
        output.encodeStringElement(serialDesc, 1, value.account)
        // A version of 2 is skipped unless the format encodes defaults; a version of 3 is always
        // written.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.protocolVersion != 2) {
            output.encodeIntElement(serialDesc, 2, value.protocolVersion)
        }
        output.endStructure(serialDesc)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, StringSerializer, IntSerializer)

    override fun deserialize(decoder: Decoder): RefreshSubscriptionBody {
        val serialDesc = descriptor
        var bitMask0 = 0
        var local0 = null as String?
        var local1 = null as String?
        var local2 = 0
        val input = decoder.beginStructure(serialDesc)
        var input_done = false
        loop@ while (!input_done) {
            // Elements may arrive in any order; -1 signals the end and an index past 2 throws.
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
                    local2 = input.decodeIntElement(serialDesc, 2)
                    bitMask0 = bitMask0 or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(serialDesc)
        // Mask 3 covers the bits for push_token and account. Input with only token and version
        // gives bitMask0 = 5, and 5 and 3 = 1, so account is reported missing before any !! runs.
        if (3 != (bitMask0 and 3)) {
            throwMissingFieldException(bitMask0, 3, serialDesc)
        }
        // Testing bit 4 rather than local2 lets an explicit version of 0 survive while an absent
        // one becomes 2.
        return RefreshSubscriptionBody(local0!!, local1!!, if ((bitMask0 and 4) == 0) 2 else local2)
    }
}
