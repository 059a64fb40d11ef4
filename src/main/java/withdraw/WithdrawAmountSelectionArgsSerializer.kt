/*
 * Converts PaymentMethodArgs to and from a two-element structure under a fixed serial name: a
 * payment method ID string at index 0 and a token at index 1. The descriptor marks both elements
 * as required. childSerializers, deserialize and serialize all use that same index order and take
 * the token serializer from slot 1 of PaymentMethodArgs.`$childSerializers`, so changing the order
 * in only one place breaks round trips.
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

object WithdrawAmountSelectionArgsSerializer : GeneratedSerializer<PaymentMethodArgs> {
	public override val descriptor =
			PluginGeneratedSerialDescriptor(serialName = "com.opera.velmerix.ui.funds.withdraw.WithdrawAmountSelectionComponent.Args", generatedSerializer = this, elementsCount = 2)
				.apply {
					// The order of addElement calls fixes the indices used below, and false marks
					// the element as required.
					addElement("paymentMethodId", false)
					addElement("token", false)
				}

	public override fun childSerializers(): Array<KSerializer<out Any?>> {
		val _childSerializers =
				PaymentMethodArgs.`$childSerializers`
		return arrayOf(String.serializer(),
				_childSerializers[1].value)
	}

	public override fun deserialize(decoder: Decoder): PaymentMethodArgs {
		val _childSerializers =
				PaymentMethodArgs.`$childSerializers`
		val descriptor = this.descriptor
		val readBegin_input = decoder.beginStructure(descriptor = descriptor)
		var paymentMethodId: String? = null
		var token: Token2? = null

		var _bitField = 0
		var readAll = true
		// Elements are read in whatever order the format yields, until DECODE_DONE. Any index
		// other than 0 or 1 throws UnknownFieldException, and a repeated element overwrites the
		// earlier value, with the old token passed as previousValue.
		while (readAll) {
			when (val index = readBegin_input.decodeElementIndex(descriptor = descriptor)) {
				CompositeDecoder.DECODE_DONE ->
					readAll = false

				0 -> {
					paymentMethodId =
							readBegin_input.decodeStringElement(descriptor =
							descriptor, index = 0)
					_bitField = (_bitField or 0b1)
				}

				1 -> {
					token =
							readBegin_input.decodeSerializableElement<Token2>(
								descriptor = descriptor,
								index = 1,
								deserializer = _childSerializers[1].value as KSerializer<Token2>,
								previousValue = token)
					_bitField = (_bitField or 0b10)
				}

				else ->
					throw UnknownFieldException(index)
			}
		}
		readBegin_input.endStructure(descriptor = descriptor)
		// Both fields start as null, so input that never supplied one throws MissingFieldException
		// naming that field and the serial name. For example, a token with no paymentMethodId
		// fails after endStructure has already run.
		return PaymentMethodArgs(paymentMethodId = paymentMethodId ?: throw
				MissingFieldException("paymentMethodId", descriptor.serialName), token = token ?:
				throw MissingFieldException("token", descriptor.serialName))
	}

	/**
	 * Both elements are always written, in index order, with no optional skipping.
	 */
	public override fun serialize(encoder: Encoder, `value`: PaymentMethodArgs) {
		val _childSerializers =
				PaymentMethodArgs.`$childSerializers`
		val descriptor = this.descriptor
		val writeBegin_output = encoder.beginStructure(descriptor = descriptor)
		writeBegin_output.encodeStringElement(descriptor = descriptor, index = 0, value =
				`value`.paymentMethodId)
		writeBegin_output.encodeSerializableElement<Token2>(descriptor = descriptor, index = 1,
				serializer = _childSerializers[1].value as KSerializer<Token2>, value =
				`value`.token)
		writeBegin_output.endStructure(descriptor = descriptor)
	}
}
