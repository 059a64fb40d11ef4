/*
 * Writes and reads a ChoosePocketByExchange as a structure with one element, exchange, at index 0.
 * Both directions use the element serializer from ChoosePocketByExchange.serializers[0]. serialize
 * writes that element and closes the structure. deserialize reads element indices until the
 * decoder returns -1 (decoding done), then hands a presence bitmask and the value to the
 * ChoosePocketByExchange constructor.
 */
package funds

import app.data.Exchange
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ChoosePocketSerializer : GeneratedSerializer<ChoosePocketByExchange> {
    override fun serialize(encoder: Encoder, value: ChoosePocketByExchange) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, ChoosePocketByExchange.serializers[0].value, value.exchange)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ChoosePocketByExchange.serializers[0].value)

    override fun deserialize(decoder: Decoder): ChoosePocketByExchange {
        val descriptor = this.descriptor
        var exchangeValue: Exchange? = null
        // Bit 1 is set only once exchange has been read; if the input lacks it, seen1 stays 0,
        // exchangeValue stays null, and the constructor receives both.
        var seen1 = 0
        var index: Int
        var decoding = true
        val input = decoder.beginStructure(descriptor)
        while (decoding) {
            index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    // The earlier value is passed back, so a repeated index 0 lets the element
                    // serializer update it rather than start from nothing.
                    exchangeValue = input.decodeSerializableElement(descriptor, 0, ChoosePocketByExchange.serializers[0].value, exchangeValue) as Exchange?
                    seen1 = seen1 or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return ChoosePocketByExchange(seen1, exchangeValue)
    }

    /**
     * The serial name and the single non-optional element name must match data already stored or
     * sent, so renaming either changes the format.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.opera.velmerix.ui.funds.FundsComponent.Config.WithdrawToExchange.ChoosePocket", this, 1).apply {
        addElement("exchange", false)
    }
}
