/*
 * Serializes RatesJson as a two-field structure: a string base at index 0 and a rates map at index
 * 1, whose serializer comes from RatesJson.serializers. Decoding reads the fields in whatever
 * order the decoder reports them, records each in a bit mask, and builds RatesJson only when both
 * were seen.
 */
package currency.exchange

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object RatesJsonSerializer : GeneratedSerializer<RatesJson> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.model.exchangerate.RatesJson", this, 2).apply {
            // false marks the element as not optional, so both fields are required when decoding.
            addElement("base", false)
            addElement("rates", false)
        }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: RatesJson) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.base)
        output.encodeSerializableElement(
            descriptor, 1,
            RatesJson.serializers[1].value as KSerializer<Any?>, value.rates
        )
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Element order here must match the descriptor: the string base first, then the rates map.
        val dataRate = StringSerializer
        val dataType: KSerializer<*> = RatesJson.serializers[1].value
        val components: Array<KSerializer<*>> = arrayOf(dataRate, dataType)
        return components
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): RatesJson {
        val input = decoder.beginStructure(descriptor)
        var flag: Boolean = true
        var value: String? = null
        var rates: Map<String, Double>? = null
        // Bit mask of the elements that were read
        var seen = 0
        while (flag) {
            // -1 is CompositeDecoder.DECODE_DONE, ending the loop; indexes 0 and 1 follow the
            // descriptor order.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> flag = false
                0 -> {
                    value = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    // The earlier rates value, null on first sight, is handed back as the previous
                    // value if the field appears twice.
                    rates = input.decodeSerializableElement(
                        descriptor, 1,
                        RatesJson.serializers[1].value as KSerializer<Map<String, Double>?>,
                        rates
                    )
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // 3 means both bits are set; for example, input with only base leaves seen at 1, so the
        // missing-field exception reports rates.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        return RatesJson(value!!, rates!!)
    }
}
