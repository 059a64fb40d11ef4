/*
 * Encodes and decodes CurrencyPicker the same way CurrencyPickerArgsSerializer handles Args: one
 * required currency element at index 0, written with the Currency serializer, under its own serial
 * name. deserialize reads indices until DECODE_DONE, throws UnknownFieldException for any other
 * index, and sets bit 0 of seenFields on reading currency. If that bit is unset when the loop
 * ends, a missing-field error is raised before CurrencyPicker is built.
 */
package app.velmerix.send

import currency.Currency
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object CurrencyPickerSerializer : GeneratedSerializer<CurrencyPicker> {
  // Created on first use so that the enum serializer is not built during class initialization
  private val currencySerializer: KSerializer<Currency> by lazy(LazyThreadSafetyMode.PUBLICATION) {
    Currency.serializer()
  }

  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.opera.velmerix.ui.send.CallaLinComponent.Config.CurrencyPicker", this, 1).apply {
    addElement("currency", false)
  }

  /**
   * Reading currencySerializer here, or in serialize or deserialize, builds it on first access
   * through the lazy delegate.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(currencySerializer)

  override fun serialize(encoder: Encoder, value: CurrencyPicker) {
    encoder.beginStructure(descriptor).apply {
      encodeSerializableElement(
          descriptor,
          0,
          currencySerializer,
          value.currency
      )
      endStructure(descriptor)
    }
  }

  override fun deserialize(decoder: Decoder): CurrencyPicker {
    var currency: Currency? = null
    var seenFields: Int = 0

    decoder.decodeStructure(descriptor) {
      loop@ while (true) {
        when(val index = decodeElementIndex(descriptor)) {
          DECODE_DONE -> break@loop
          0 -> {
            currency = decodeSerializableElement(descriptor, 0, currencySerializer, currency)
            seenFields = seenFields or 1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }

    if (1 != (seenFields and 1)) {
      throwMissingFieldException(seenFields, 1, descriptor)
    }
    // The bit check above guarantees currency was assigned, so the assertion does not throw here.
    return CurrencyPicker(currency = currency!!)
  }
}
