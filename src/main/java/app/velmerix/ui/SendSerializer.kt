/*
 * Serializer for SendConfig with one optional element, config. Its element serializer is read from
 * SendConfig.childSerializers slot 0 in each method. Decoding records whether config appeared in a
 * bitmask and hands both the mask and the value to the SendConfig decoding constructor. Encoding
 * treats RecipientSelection as the default and omits it unless the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.velmerix.ui

import app.velmerix.send.RecipientSelection
import app.velmerix.send.ComponentHolder as SelectionType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object SendSerializer : GeneratedSerializer<SendConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.ui.RootComponent.Config.Send", this, 1).apply {
            addElement("config", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(SendConfig.childSerializers[0].value)

    override fun deserialize(decoder: Decoder): SendConfig {
        val dec = decoder.beginStructure(descriptor)
        val serializers = SendConfig.childSerializers
        var config: SelectionType? = null
        var seen1 = 0
        loop@ while (true) {
            when (val idx = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The previously decoded config is passed as the old value, so a repeated
                    // element is handled by the format's own merge or replace rule.
                    config = dec.decodeSerializableElement(descriptor, 0, serializers[0].value, config)
                    seen1 = seen1 or 0x00000001
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        dec.endStructure(descriptor)
        // seen1 is 1 only when config was read. A missing element gives 0 with a null config, and
        // the constructor decides what that means.
        return SendConfig(seen1, config)
    }

    override fun serialize(encoder: Encoder, value: SendConfig) {
        val enc = encoder.beginStructure(descriptor)
        // With default encoding off, a config equal to RecipientSelection writes nothing, giving
        // an empty structure. Any other value is always written.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.config != RecipientSelection) {
            enc.encodeSerializableElement(descriptor, 0, SendConfig.childSerializers[0].value, value.config)
        }
        enc.endStructure(descriptor)
    }
}
