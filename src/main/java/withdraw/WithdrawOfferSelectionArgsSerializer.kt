/*
 * Converts AmountArgs to and from a three-element structure under a fixed serial name. The amount
 * sits at index 0 and uses TokenSerializer, the payment method ID string at index 1, and the token
 * at index 2, taken from slot 2 of AmountArgs.`$childSerializers`. The descriptor,
 * childSerializers, deserialize and serialize must all keep this order, which differs from the
 * two-element payment-method args, where the token sits at index 1.
 */
package withdraw

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import currency.Token2
import currency.Token3
import currency.TokenSerializer

object WithdrawOfferSelectionArgsSerializer : GeneratedSerializer<AmountArgs> {
	public override val descriptor =
			PluginGeneratedSerialDescriptor(serialName = "com.opera.velmerix.ui.funds.withdraw.WithdrawOfferSelectionComponent.Args", generatedSerializer = this, elementsCount = 3)
				.apply {
					// All three elements are required (false), and this order defines indices 0 to
					// 2 for both decoding and encoding.
					addElement("amount", false)
					addElement("paymentMethodId", false)
					addElement("token", false)
				}

	public override fun childSerializers(): Array<KSerializer<out Any?>> {
		val _childSerializers =
				AmountArgs.`$childSerializers`
		// Each array position must match its element index; the amount serializer is fixed to
		// TokenSerializer rather than read from the table.
		return arrayOf(TokenSerializer,
				String.serializer(),
				_childSerializers[2].value)
	}

	public override fun deserialize(decoder: Decoder): AmountArgs {
		val _childSerializers =
				AmountArgs.`$childSerializers`
		val descriptor = this.descriptor
		val readBegin_input = decoder.beginStructure(descriptor = descriptor)
		var amount: Token3? = null
		var paymentMethodId: String? = null
		var token: Token2? = null

		var _bitField = 0
		var readAll = true
		// Elements are read in whatever order the format gives, until DECODE_DONE. Indices above 2
		// throw UnknownFieldException, and a repeated amount or token is decoded with the earlier
		// value passed as previousValue.
		while (readAll) {
			when (val index = readBegin_input.decodeElementIndex(descriptor = descriptor)) {
				CompositeDecoder.DECODE_DONE ->
					readAll = false

				0 -> {
					amount =
							readBegin_input.decodeSerializableElement(descriptor = descriptor, index
							= 0, deserializer = TokenSerializer, previousValue = amount)
					_bitField = (_bitField or 0b1)
				}

				1 -> {
					paymentMethodId =
							readBegin_input.decodeStringElement(descriptor =
							descriptor, index = 1)
					_bitField = (_bitField or 0b10)
				}

				2 -> {
					token =
							readBegin_input.decodeSerializableElement<Token2>(
								descriptor = descriptor,
								index = 2,
								deserializer = _childSerializers[2].value as KSerializer<Token2>,
								previousValue = token)
					_bitField = (_bitField or 0b100)
				}

				else ->
					throw UnknownFieldException(index)
			}
		}
		readBegin_input.endStructure(descriptor = descriptor)
		// The checks run in argument order, so if both amount and token are absent, the exception
		// names amount. Any field missing from the input throws MissingFieldException carrying the
		// serial name.
		return AmountArgs(amount = amount ?: throw MissingFieldException("amount",
				descriptor.serialName), paymentMethodId = paymentMethodId ?:
				throw MissingFieldException("paymentMethodId", descriptor.serialName), token =
				token ?: throw MissingFieldException("token", descriptor.serialName))
	}

	/**
	 * All three elements are written unconditionally, amount first, matching the decode indices.
	 */
	public override fun serialize(encoder: Encoder, `value`: AmountArgs) {
		val _childSerializers =
				AmountArgs.`$childSerializers`
		val descriptor = this.descriptor
		val writeBegin_output = encoder.beginStructure(descriptor = descriptor)
		writeBegin_output.encodeSerializableElement(descriptor = descriptor, index = 0, serializer
				= TokenSerializer, value = `value`.amount)
		writeBegin_output.encodeStringElement(descriptor = descriptor, index = 1, value =
				`value`.paymentMethodId)
		writeBegin_output.encodeSerializableElement<Token2>(descriptor = descriptor, index = 2,
				serializer = _childSerializers[2].value as KSerializer<Token2>, value =
				`value`.token)
		writeBegin_output.endStructure(descriptor = descriptor)
	}
}
