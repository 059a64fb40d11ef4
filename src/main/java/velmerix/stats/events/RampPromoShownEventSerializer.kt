/*
 * Converts RampPromoShownEvent to and from a six-element structure whose order the descriptor
 * fixes: isDefaultPaymentMethod, type, offers, action, defaultPaymentMethodId, from. The Boolean
 * and String elements use built-in serializers. The other four take lazily created serializers
 * from RampPromoShownEvent.childSerializers, whose entries at indexes 0 and 4 are null and are
 * never read here. Encoding writes each element only when it is non-null or when the format asks
 * for defaults. Decoding collects values in locals and sets one bit per element seen, then picks
 * either the decoded value or the companion's matching default.
 */
package velmerix.stats.events

import app.identifiers.DocImpl
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalSerializationApi
public object RampPromoShownEventSerializer : GeneratedSerializer<RampPromoShownEvent> {
  /**
   * Six is the element count. The addElement calls must stay in step with the indexes used in
   * serialize and deserialize, and each pushAnnotation attaches its DocImpl to the element just
   * added.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.opera.velmerix.model.stats.schema.events.RampEvents.RampPromoShownEvent",
    this, 6).apply {
    addElement("isDefaultPaymentMethod", true)
    pushAnnotation(DocImpl("True if the default payment method was used in the previous step, false if the user changed the payment method.", 5))
    addElement("type", true)
    pushAnnotation(DocImpl("What type of ramp that was chosen.", 5))
    addElement("offers", true)
    pushAnnotation(DocImpl("Promo card displayed to the user based on the previously user-provided data.", 5))
    addElement("action", true)
    pushAnnotation(DocImpl("Which action performed on the promo card screen.", 5))
    addElement("defaultPaymentMethodId", true)
    pushAnnotation(DocImpl("This field has been deprecated.", 5))
    addElement("from", true)
    pushAnnotation(DocImpl("This field has been deprecated.", 5))
  }

  public
      override fun serialize(encoder: Encoder, `value`: RampPromoShownEvent): Unit =
      encoder.encodeStructure(descriptor) {
    // Each entry's lazy value is built on its first access and reused on later calls.
    val serializers = RampPromoShownEvent.childSerializers
    if (shouldEncodeElementDefault(descriptor, 0) || value.isDefaultPaymentMethod != null) {
      encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.isDefaultPaymentMethod)
    }
    if (shouldEncodeElementDefault(descriptor, 1) || value.type != null) {
      // The !! holds because indexes 1, 2, 3 and 5 carry lazy entries in the companion array.
      encodeNullableSerializableElement(descriptor, 1, serializers[1]!!.value as
          KSerializer<RampType?>, value.type)
    }
    if (shouldEncodeElementDefault(descriptor, 2) || value.offers != null) {
      encodeNullableSerializableElement(descriptor, 2, serializers[2]!!.value as
          KSerializer<List<RampOffers>?>, value.offers)
    }
    if (shouldEncodeElementDefault(descriptor, 3) || value.action != null) {
      encodeNullableSerializableElement(descriptor, 3, serializers[3]!!.value as
          KSerializer<RampOffers?>, value.action)
    }
    if (shouldEncodeElementDefault(descriptor, 4) || value.defaultPaymentMethodId != null) {
      encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.defaultPaymentMethodId)
    }
    if (shouldEncodeElementDefault(descriptor, 5) || value.from != null) {
      encodeNullableSerializableElement(descriptor, 5, serializers[5]!!.value as
          KSerializer<RampPromoAction?>, value.from)
    }
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = RampPromoShownEvent.childSerializers
    // Array order mirrors the descriptor, and each serializer is wrapped as nullable to match the
    // nullable properties.
    return arrayOf ( Boolean.serializer().nullable, (serializers[1]!!.value as
        KSerializer<RampType>).nullable, (serializers[2]!!.value as
        KSerializer<List<RampOffers>>).nullable, (serializers[3]!!.value as
        KSerializer<RampOffers>).nullable, String.serializer().nullable, (serializers[5]!!.value as
        KSerializer<RampPromoAction>).nullable)
  }

  public override fun deserialize(decoder: Decoder): RampPromoShownEvent =
      decoder.decodeStructure(descriptor) {
    // Bit n marks element n as received, from 0b000001 for isDefaultPaymentMethod up to 0b100000
    // for from.
    var bitMask = 0
    val serializers = RampPromoShownEvent.childSerializers
    var isDefaultPaymentMethod0: Boolean? = null
    var type0: RampType? = null
    var offers0: List<RampOffers>? = null
    var action0: RampOffers? = null
    var defaultPaymentMethodId0: String? = null
    var from0: RampPromoAction? = null
    // Loops until decodeElementIndex returns -1. Indexes may arrive in any order, and any index
    // outside 0 to 5 raises UnknownFieldException.
    while ((true)) {
      when (val index = decodeElementIndex(descriptor)) {
        -1 -> break
        0 -> {
          // The local read so far is passed as the previous value, so a repeated element hands the
          // decoder its earlier result.
          isDefaultPaymentMethod0 = decodeNullableSerializableElement(descriptor, 0,
              Boolean.serializer(), isDefaultPaymentMethod0)
          bitMask = bitMask or 0b000001
        }
        1 -> {
          type0 = decodeNullableSerializableElement(descriptor, 1, serializers[1]!!.value as
              DeserializationStrategy<RampType?>, type0)
          bitMask = bitMask or 0b000010
        }
        2 -> {
          offers0 = decodeNullableSerializableElement(descriptor, 2, serializers[2]!!.value as
              DeserializationStrategy<List<RampOffers>?>, offers0)
          bitMask = bitMask or 0b000100
        }
        3 -> {
          action0 = decodeNullableSerializableElement(descriptor, 3, serializers[3]!!.value as
              DeserializationStrategy<RampOffers?>, action0)
          bitMask = bitMask or 0b001000
        }
        4 -> {
          defaultPaymentMethodId0 = decodeNullableSerializableElement(descriptor, 4, String.serializer(), defaultPaymentMethodId0)
          bitMask = bitMask or 0b010000
        }
        5 -> {
          from0 = decodeNullableSerializableElement(descriptor, 5, serializers[5]!!.value as
              DeserializationStrategy<RampPromoAction?>, from0)
          bitMask = bitMask or 0b100000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Example: input holding only type and action yields bitMask 0b001010. Type and action keep
    // their decoded values, and the other four take the companion's ...Default values, which the
    // companion sets to null.
    return@decodeStructure RampPromoShownEvent(
      isDefaultPaymentMethod = if((bitMask and 0b1) == 0) RampPromoShownEvent.isDefaultPaymentMethodDefault else isDefaultPaymentMethod0,
      type = if((bitMask and 0b10) == 0) RampPromoShownEvent.typeDefault else type0,
      offers = if((bitMask and 0b100) == 0) RampPromoShownEvent.offersDefault else offers0,
      action = if((bitMask and 0b1000) == 0) RampPromoShownEvent.actionDefault else action0,
      defaultPaymentMethodId = if((bitMask and 0b10000) == 0) RampPromoShownEvent.defaultPaymentMethodIdDefault else defaultPaymentMethodId0,
      from = if((bitMask and 0b100000) == 0) RampPromoShownEvent.fromDefault else from0
    )
  }
}
