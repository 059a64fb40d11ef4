/*
 * Hand-written serializer for RemotePns that writes its three strings and two nullable values as
 * elements 0 to 4, using PushMessageActionSerializer for the action. Deserializing reads elements
 * in whatever order the decoder reports, sets one mask bit per element seen and builds the object
 * only after all five bits are set. imageUrl and action may be null, but they must still appear in
 * the input, so a writer has to emit an explicit null rather than leave them out.
 */
@file:OptIn(InternalSerializationApi::class)
// The plugin's descriptor and primitive serializers are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.notification

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object RemotePnsSerializer : GeneratedSerializer<RemotePns> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.model.notification.RemoteNotification.Pns", this, 5).apply {
            addElement("id", false)
            addElement("title", false)
            addElement("message", false)
            // Both nullable elements are marked non-optional, which makes an absent imageUrl or
            // action a missing-field error instead of a default of null.
            addElement("imageUrl", false)
            addElement("action", false)
        }

    override fun serialize(encoder: Encoder, value: RemotePns) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.title)
        output.encodeStringElement(descriptor, 2, value.message)
        // Nulls are written as explicit null values, keeping the output readable by deserialize,
        // which requires these elements.
        output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.imageUrl)
        output.encodeNullableSerializableElement(descriptor, 4, PushMessageActionSerializer, value.action)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        PushMessageActionSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): RemotePns {
        var bitMask = 0
        var field0: String? = null
        var field1: String? = null
        var field2: String? = null
        var field3: String? = null
        var field4: PushMessageAction? = null
        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                DECODE_DONE -> break@loop
                0 -> {
                    field0 = input.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 0x1
                }
                1 -> {
                    field1 = input.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 0x2
                }
                2 -> {
                    field2 = input.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 0x4
                }
                3 -> {
                    field3 = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, field3)
                    // An explicit null still sets bit 0x8, so null counts as present for the mask
                    // check.
                    bitMask = bitMask or 0x8
                }
                4 -> {
                    field4 = input.decodeNullableSerializableElement(descriptor, 4, PushMessageActionSerializer, field4)
                    bitMask = bitMask or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // All five elements are required, even the nullable ones.
        if ((bitMask and 0x1f) != 0x1f) {
            // For example, input without action gives bitMask 0xf; 0xf and 0x1f is 0xf, so this
            // throws before the non-null assertions below.
            throwMissingFieldException(bitMask, 0x1f, descriptor)
        }
        // The three string assertions cannot fail here because their bits 0x1, 0x2 and 0x4 are
        // part of the checked mask.
        return RemotePns(field0!!, field1!!, field2!!, field3, field4)
    }
}
