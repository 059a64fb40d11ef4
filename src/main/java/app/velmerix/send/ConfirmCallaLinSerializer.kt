/*
 * Encodes and decodes ConfirmCallaLin as a one-element structure holding the required, non-null
 * amount written by FiatSerializer. deserialize reads indices until DECODE_DONE, rejects any index
 * other than 0, and sets bit 0 of seenFields when amount is read. The bit is checked after the
 * loop, so input without amount raises a missing-field error before the object is built.
 */
package app.velmerix.send

import currency.Fiat
import currency.FiatSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object ConfirmCallaLinSerializer : GeneratedSerializer<ConfirmCallaLin> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.opera.velmerix.ui.send.CallaLinComponent.Config.ConfirmCallaLin", this, 1).apply {
    addElement("amount", false)
  }

  /**
   * Serializers are listed in element order, so index 0 here matches index 0 in the descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(FiatSerializer)

  override fun serialize(encoder: Encoder, value: ConfirmCallaLin) {
    encoder.beginStructure(descriptor).apply {
      encodeSerializableElement(descriptor, 0, FiatSerializer, value.amount)
      endStructure(descriptor)
    }
  }

  override fun deserialize(decoder: Decoder): ConfirmCallaLin {
    var amount: Fiat? = null
    var seenFields: Int = 0
    decoder.decodeStructure(descriptor) {
      loop@while (true) {
        when (val index = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE  -> break@loop
          0                             -> {
            amount = decodeSerializableElement(descriptor, 0, FiatSerializer, amount)
            seenFields = seenFields or 1
          }
          else                          -> throw UnknownFieldException(index)
        }
      }
    }
    if (1 != (seenFields and 1)) {
      throwMissingFieldException(seenFields, 1, descriptor)
    }
    // Reaching this line means bit 0 is set, so amount was assigned from FiatSerializer and the
    // assertion holds.
    return ConfirmCallaLin(amount = amount!!)
  }
}
