/*
 * Hand-written serializer for Transfer that writes six elements: amount, localAmount, the two
 * flags, the wrapped Transfer2 through TransferSerializer2, and the time property declared in the
 * class body. The flags and time are left out when they hold their default values, unless the
 * format asks for defaults, and they are optional on input. Deserializing builds the object from
 * the five constructor values and then sets time, because time is not a constructor parameter. The
 * derived id is never written.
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object TransferSerializer : GeneratedSerializer<Transfer> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.model.notification.LocalNotification.Transfer", this, 6).apply {
            addElement("amount", false)
            addElement("localAmount", false)
            // Optional elements 2, 3 and 5 may be absent from input; deserialize then keeps its
            // starting values false, false and null.
            addElement("isBoost", true)
            addElement("isReward", true)
            addElement("remoteNotification", false)
            addElement("time", true)
        }

    override fun serialize(encoder: Encoder, value: Transfer) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.amount)
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.localAmount)
        // A false flag is skipped unless defaults are requested, so isBoost=true with
        // isReward=false writes element 2 but not element 3.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.isBoost) {
            output.encodeBooleanElement(descriptor, 2, value.isBoost)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.isReward) {
            output.encodeBooleanElement(descriptor, 3, value.isReward)
        }
        output.encodeSerializableElement(descriptor, 4, TransferSerializer2, value.remoteNotification)
        // Time is written only when it is set or when defaults are requested, in which case a null
        // time is written as null.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.time != null) {
            output.encodeNullableSerializableElement(descriptor, 5, LongSerializer, value.time)
        }
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable,
        BooleanSerializer,
        BooleanSerializer,
        TransferSerializer2,
        LongSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): Transfer {
        var bitMask = 0
        var field0: String? = null
        var field1: String? = null
        // These starting values match the constructor defaults, so an absent flag decodes the same
        // as a Transfer built with its defaults.
        var field2 = false
        var field3 = false
        var field4: Transfer2? = null
        var field5: Long? = null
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
                    // localAmount is nullable but required, so input must carry it, even as an
                    // explicit null.
                    field1 = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, field1)
                    bitMask = bitMask or 0x2
                }
                2 -> {
                    field2 = input.decodeBooleanElement(descriptor, 2)
                    bitMask = bitMask or 0x4
                }
                3 -> {
                    field3 = input.decodeBooleanElement(descriptor, 3)
                    bitMask = bitMask or 0x8
                }
                4 -> {
                    field4 = input.decodeSerializableElement(descriptor, 4, TransferSerializer2, field4)
                    bitMask = bitMask or 0x10
                }
                5 -> {
                    field5 = input.decodeNullableSerializableElement(descriptor, 5, LongSerializer, field5)
                    bitMask = bitMask or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Required elements: amount, localAmount and remoteNotification.
        if ((bitMask and 0x13) != 0x13) {
            // For example, input with amount and remoteNotification but no localAmount gives
            // bitMask 0x11; 0x11 and 0x13 is 0x11, so this throws.
            throwMissingFieldException(bitMask, 0x13, descriptor)
        }
        // time is set after construction because it is a body property; a missing or null time
        // element leaves it null.
        return Transfer(field0!!, field1, field2, field3, field4!!).apply { time = field5 }
    }
}
