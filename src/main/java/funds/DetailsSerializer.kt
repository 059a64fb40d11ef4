/*
 * Converts WithdrawDetails to and from a structure with two required elements, token and exchange.
 * Both element serializers come from lazy slots 0 and 1 of WithdrawDetails.childSerializers.
 * Decode, encode and childSerializers each read those slots, so a null slot fails at the !! with a
 * NullPointerException. Decoded elements set bits in a bitmask, which goes with the possibly null
 * values to the WithdrawDetails constructor.
 */
package funds

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import currency.Token
import kotlinx.serialization.descriptors.SerialDescriptor
import app.data.Exchange
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DetailsSerializer : GeneratedSerializer<WithdrawDetails> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.ui.funds.FundsComponent.Config.WithdrawToExchange.Details", this, 2).apply {
            addElement("token", false)
            addElement("exchange", false)
        }

    override fun deserialize(decoder: Decoder): WithdrawDetails {
        val cstruct = decoder.beginStructure(descriptor)
        val childSerializers = WithdrawDetails.childSerializers
        var seen = 0
        var token: Token? = null
        var exchange: Exchange? = null
        var decoding = true
        while (decoding) {
            val index = cstruct.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) {
                decoding = false
            } else if (index == 0) {
                // The previous token goes in as previousValue, so a duplicate element is decoded
                // again over it; the result is cast to Token.
                token = cstruct.decodeSerializableElement(descriptor, 0, childSerializers[0]!!.value as KSerializer<*>, token) as Token
                seen = seen or 0x00000001
            } else if (index == 1) {
                exchange = cstruct.decodeSerializableElement(descriptor, 1, childSerializers[1]!!.value as KSerializer<*>, exchange) as Exchange
                // Bit 2 marks exchange, so a structure holding only exchange ends with seen = 2.
                seen = seen or 0x00000002
            } else throw UnknownFieldException(index)
        }
        cstruct.endStructure(descriptor)
        return WithdrawDetails(seen, token, exchange)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: WithdrawDetails) {
        val cstruct = encoder.beginStructure(descriptor)
        val childSerializers = WithdrawDetails.childSerializers
        // The casts give the wildcard serializers their element types, so value.token and
        // value.exchange can be passed in.
        cstruct.encodeSerializableElement(descriptor, 0, childSerializers[0]!!.value as KSerializer<Token>, value.token)
        cstruct.encodeSerializableElement(descriptor, 1, childSerializers[1]!!.value as KSerializer<Exchange>, value.exchange)
        cstruct.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = WithdrawDetails.childSerializers
        return arrayOf(childSerializers[0]!!.value as KSerializer<*>, childSerializers[1]!!.value as KSerializer<*>)
    }
}
