/*
 * Converts DepositConfirm to and from a structure of three required elements: amount, exchange and
 * depositAddress. Amount and address use fixed serializers. The exchange serializer comes from
 * lazy slot 1 of DepositConfirm.childSerializers, so decode, encode and childSerializers all need
 * that slot to be non-null. Decoding sets one bit per element seen and leaves the missing-field
 * check to the DepositConfirm constructor.
 */
package funds

import address.Address
import app.fees.AddressSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import currency.TokenAmount
import currency.TokenSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import app.data.Exchange
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ConfirmSerializer : GeneratedSerializer<DepositConfirm> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.ui.funds.FundsComponent.Config.WithdrawToExchange.Confirm", this, 3).apply {
            addElement("amount", false)
            addElement("exchange", false)
            addElement("depositAddress", false)
        }

    override fun deserialize(decoder: Decoder): DepositConfirm {
        val cstruct = decoder.beginStructure(descriptor)
        // Fetched once before the loop; reading value on the lazy slot creates the Exchange
        // serializer on first use.
        val childSerializers = DepositConfirm.childSerializers
        var seen = 0
        var amount: TokenAmount? = null
        var exchange: Exchange? = null
        var depositAddress: Address? = null
        var decoding = true
        while (decoding) {
            val index = cstruct.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) {
                decoding = false
            } else if (index == 0) {
                amount = cstruct.decodeSerializableElement(descriptor, 0, TokenSerializer, amount) as TokenAmount
                // Bits 1, 2 and 4 mark amount, exchange and depositAddress. Reading only amount
                // and depositAddress gives seen = 5, which the constructor rejects because 5 and 7
                // is not 7.
                seen = seen or 0x00000001
            } else if (index == 1) {
                exchange = cstruct.decodeSerializableElement(descriptor, 1, childSerializers[1]!!.value, exchange) as Exchange
                seen = seen or 0x00000002
            } else if (index == 2) {
                depositAddress = cstruct.decodeSerializableElement(descriptor, 2, AddressSerializer, depositAddress) as Address
                seen = seen or 0x00000004
            } else throw UnknownFieldException(index)
        }
        cstruct.endStructure(descriptor)
        return DepositConfirm(seen, amount, exchange, depositAddress)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: DepositConfirm) {
        val cstruct = encoder.beginStructure(descriptor)
        cstruct.encodeSerializableElement(descriptor, 0, TokenSerializer, value.amount)
        // The lazy slot is typed as KSerializer<*>, so it is cast to KSerializer<Exchange> to
        // accept value.exchange.
        cstruct.encodeSerializableElement(descriptor, 1, DepositConfirm.childSerializers[1]!!.value as KSerializer<Exchange>, value.exchange)
        cstruct.encodeSerializableElement(descriptor, 2, AddressSerializer, value.depositAddress)
        cstruct.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = DepositConfirm.childSerializers
        // The order must match the descriptor's element indices 0, 1 and 2.
        return arrayOf(TokenSerializer, childSerializers[1]!!.value, AddressSerializer)
    }
}
