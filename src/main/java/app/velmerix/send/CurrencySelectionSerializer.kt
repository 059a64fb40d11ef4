/*
 * Writes and reads a CurrencySelection as a structure with one element, "currency", at index 0.
 * Both directions take that element's serializer from CurrencySelection.childSerializers, so the
 * class and this object must agree on that single slot. Reading loops until the decoder reports
 * done, then hands the seen mask to CurrencySelection's secondary constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.velmerix.send

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import currency.Amount as Currency

object CurrencySelectionSerializer : GeneratedSerializer<CurrencySelection> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.opera.velmerix.ui.send.SendComponent.Config.CurrencySelection", this, 1).apply {
      // Passing false marks the element as required, not optional.
      addElement("currency", false)
    }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: CurrencySelection) {
    val output = encoder.beginStructure(descriptor)
    output.encodeSerializableElement(
      descriptor, 0, CurrencySelection.childSerializers[0].value as KSerializer<Currency>, value.currency,
    )
    output.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(CurrencySelection.childSerializers[0].value as KSerializer<*>)

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): CurrencySelection {
    val input = decoder.beginStructure(descriptor)
    val serializers = CurrencySelection.childSerializers
    var currency: Currency? = null
    var reading = true
    var seen = 0
    while (reading) {
      val index = input.decodeElementIndex(descriptor)
      if (index != CompositeDecoder.DECODE_DONE) {
        if (index != 0) {
          // Any index other than 0 ends decoding with UnknownFieldException.
          throw UnknownFieldException(index)
        }
        // The previous value is passed in, so a repeated element replaces the first one; seen
        // stays 1 either way.
        currency = input.decodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<Currency>, currency)
        seen = 1
        continue
      }
      reading = false
    }
    input.endStructure(descriptor)
    return CurrencySelection(seen, currency)
  }
}
