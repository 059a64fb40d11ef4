/*
 * Writes and reads AddCashArgs as a two-element structure, with paymentMethodId at index 0 and
 * tokens at index 1. It takes the token list serializer from AddCashArgs.childSerializers, so both
 * share one lazily built instance. Decoding records which indices arrived in a bitmask and leaves
 * the required-field check to the internal constructor of AddCashArgs.
 */
package app.cashback

import currency.Token2
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object ArgsSerializer3 : GeneratedSerializer<AddCashArgs> {
	/**
	 * The second addElement argument marks optionality: paymentMethodId may be absent, but tokens
	 * may not.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.opera.velmerix.ui.funds.add.AddCashComponent.Args", this, 2).apply {
		addElement("paymentMethodId", true)
		addElement("tokens", false)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		val args = AddCashArgs.Companion
		return arrayOf(
			String.serializer().nullable,
			args.childSerializers[1]!!.value as KSerializer<*>
		)
	}

	override fun serialize(encoder: Encoder, value: AddCashArgs) {
		val output = encoder.beginStructure(descriptor)
		val companion = AddCashArgs.Companion
		// A null id is left out unless the format asks for defaults, so on decoding it stays unset
		// and the constructor turns it into null.
		if (output.shouldEncodeElementDefault(descriptor, 0) || value.paymentMethodId != null) {
			output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.paymentMethodId)
		}
		output.encodeSerializableElement(descriptor, 1, companion.childSerializers[1]!!.value as KSerializer<List<Token2>>, value.tokens)
		output.endStructure(descriptor)
	}

	override fun deserialize(decoder: Decoder): AddCashArgs {
		val input = decoder.beginStructure(descriptor)
		val companion = AddCashArgs.Companion
		var paymentMethodId: String? = null
		var reading = true
		var seen = 0
		var tokens: List<Token2>? = null

		// Fields may arrive in any order. A repeated index decodes again with the earlier value
		// passed in and sets the same bit.
		while (reading) {
			val index = input.decodeElementIndex(descriptor)
			// -1 is the decoder's end-of-structure signal.
			if (index == -1) {
				reading = false
			}
			else {
				when (index) {
					0 -> {
						paymentMethodId = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), paymentMethodId)
						seen = seen or 1
					}

					1 -> {
						tokens = input.decodeSerializableElement(descriptor, 1, companion.childSerializers[1]!!.value as KSerializer<List<Token2>>, tokens)
						seen = seen or 2
					}

					else -> throw UnknownFieldException(index)
				}
			}
		}
		input.endStructure(descriptor)
		return AddCashArgs(seen, tokens, paymentMethodId)
	}
}
