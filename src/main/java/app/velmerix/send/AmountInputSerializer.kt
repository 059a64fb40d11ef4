/*
 * Encodes and decodes AmountInput2 as a structure with one element, recipient, which may be null
 * but must be present. serialize writes that element through the nullable RegisteredSerializer.
 * deserialize reads element indices until DECODE_DONE, notes each decoded field in a bit mask, and
 * throws on any other index. If bit 0 is still clear after the loop, a missing-field error is
 * raised. So an encoded null decodes to AmountInput2(null), while an absent key fails.
 */
package app.velmerix.send

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object AmountInputSerializer : GeneratedSerializer<AmountInput2> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.opera.velmerix.ui.send.SendComponent.Config.AmountInput", this, 1).apply {
    // false marks recipient as required, which the bit check in deserialize enforces.
    addElement("recipient", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(RegisteredSerializer.nullable)

  override fun serialize(encoder: Encoder, value: AmountInput2) {
    encoder.beginStructure(descriptor).apply {
      encodeNullableSerializableElement(descriptor, 0, RegisteredSerializer, value.recipient)
      endStructure(descriptor)
    }
  }

  override fun deserialize(decoder: Decoder): AmountInput2 {
    var recipient: RegisteredRecipient? = null
    var seenFields: Int = 0
    decoder.decodeStructure(descriptor) {
      loop@while (true) {
        when (val index = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE  -> break@loop
          0                             -> {
            recipient = decodeNullableSerializableElement(descriptor,
                0, RegisteredSerializer, recipient)
            seenFields = seenFields or 1
          }
          else                          -> throw UnknownFieldException(index)
        }
      }
    }
    // Example: input without recipient leaves seenFields at 0, and 0 and 1 is 0, so this throws.
    if (1 != (seenFields and 1)) {
      throwMissingFieldException(seenFields, 1, descriptor)
    }
    return AmountInput2(recipient = recipient)
  }
}
