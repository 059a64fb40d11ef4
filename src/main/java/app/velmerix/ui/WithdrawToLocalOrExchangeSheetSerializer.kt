/*
 * Encodes and decodes WithdrawToLocalOrExchangeSheet as a boolean isLocalWithdrawAvailable at
 * index 0 and a nullable token currency at index 1. Decoding gathers elements in any order into
 * locals, records each one in a presence bitmask, and passes the mask and values to the sheet's
 * three-argument constructor. The token serializer comes lazily from position 1 of the sheet's
 * companion array.
 */
package app.velmerix.ui

import currency.Token
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object WithdrawToLocalOrExchangeSheetSerializer : GeneratedSerializer<WithdrawToLocalOrExchangeSheet> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.opera.velmerix.ui.RootComponent.SlotConfig.WithdrawToLocalOrExchangeSheet", this, 2).apply {
        // Both elements are marked non-optional, so currency has to appear in the input even when
        // its value is null.
        addElement("isLocalWithdrawAvailable", false)
        addElement("currency", false)
    }

    override fun serialize(encoder: Encoder, value: WithdrawToLocalOrExchangeSheet) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeBooleanElement(descriptor, 0, value.isLocalWithdrawAvailable)
        // The nullable variant writes a null when there is no currency, so an absent token and a
        // real token encode differently.
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, WithdrawToLocalOrExchangeSheet.`$childSerializers`[1].value, value.currency)
        compositeOutput.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Boolean.serializer(), WithdrawToLocalOrExchangeSheet.`$childSerializers`[1].value.nullable,
        )

    override fun deserialize(decoder: Decoder): WithdrawToLocalOrExchangeSheet {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // index0 starts as false, so a missing flag decodes as false while seen1 lacks bit 0x1.
        var index0 = false
        var index1: Token? = null
        var seen1 = 0
        while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    index0 = compositeDecoder.decodeBooleanElement(descriptor, 0)
                    seen1 = seen1 or 0x1
                }

                1 -> {
                    index1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, WithdrawToLocalOrExchangeSheet.`$childSerializers`[1].value, index1)
                    seen1 = seen1 or 0x2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // For example, input holding only currency gives seen1 equal to 2, index0 false and the
        // decoded token.
        return WithdrawToLocalOrExchangeSheet(seen1, index0, index1)
    }
}
