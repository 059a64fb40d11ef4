/*
 * Reads and writes RampEvents with kotlinx.serialization as a structure of seven optional list
 * fields, one per kind of ramp event. Each field uses the serializer at the same index in
 * RampEvents.serializers. serialize writes a field only when it is non-null or the format asks for
 * defaults. deserialize accepts the fields in whatever order the decoder reports them, sets one
 * bit per field seen, and builds RampEvents from that mask and the typed lists.
 */
package velmerix.stats.events

import app.identifiers.DocImpl
import app.util.UiHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RampEventsSerializer : GeneratedSerializer<RampEvents> {
    /**
     * The seven addElement calls fix the indices 0 to 6 that serialize, childSerializers and
     * deserialize all rely on, so reordering them alone would mismatch fields. Each DocImpl
     * annotation describes the element added just before it, and true marks every element
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.opera.velmerix.model.stats.schema.events.RampEvents", this, 7).apply {
        addElement("rampOpenedEvents", true)
        pushAnnotation(DocImpl("Send when a user opens an on- or off-ramp provider dapp. This is the last step of native on- or off-ramping flow in MiniPay, after that the dapp takes care of the user.", 5))
        addElement("rampPromoShownEvent", true)
        pushAnnotation(DocImpl("Send when a promo card screen shown to the user.", 5))
        addElement("paymentMethodSelectedEvents", true)
        pushAnnotation(DocImpl("Send when a user selects a payment method. This is the first step of the native on- or off-ramping flow.", 5))
        addElement("amountEnteredEvents", true)
        pushAnnotation(DocImpl("Send when a user has proceeded with the entered amount.", 5))
        addElement("offersShownEvent", true)
        pushAnnotation(DocImpl("Send when a list of offers is shown to the user.", 5))
        addElement("offerSelectedEvents", true)
        pushAnnotation(DocImpl("Send when a user selects an offer from a provider. Right after this RampOpenedEvent should be fired.", 5))
        addElement("withdrawToExchangeTransactionSentEvents", true)
        pushAnnotation(DocImpl("Sent when the user finishes the withdraw to exchange flow.", 5))
    }

    /**
     * Fields are encoded in index order, all between beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: RampEvents) {
        val descriptor0 = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor0)
        val companion = RampEvents.Companion
        // A null list is left out unless shouldEncodeElementDefault returns true for that index. A
        // non-null list, even an empty one, is always written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor0, 0) || value.rampOpenedEvents != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor0, 0, (RampEvents.serializers[0].value as SerializationStrategy<Any?>), value.rampOpenedEvents)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor0, 1) || value.rampPromoShownEvent != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor0, 1, (RampEvents.serializers[1].value as SerializationStrategy<Any?>), value.rampPromoShownEvent)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor0, 2) || value.paymentMethodSelectedEvents != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor0, 2, (RampEvents.serializers[2].value as SerializationStrategy<Any?>), value.paymentMethodSelectedEvents)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor0, 3) || value.amountEnteredEvents != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor0, 3, (RampEvents.serializers[3].value as SerializationStrategy<Any?>), value.amountEnteredEvents)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor0, 4) || value.offersShownEvent != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor0, 4, (RampEvents.serializers[4].value as SerializationStrategy<Any?>), value.offersShownEvent)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor0, 5) || value.offerSelectedEvents != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor0, 5, (RampEvents.serializers[5].value as SerializationStrategy<Any?>), value.offerSelectedEvents)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor0, 6) || value.withdrawToExchangeTransactionSentEvents != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor0, 6, (RampEvents.serializers[6].value as SerializationStrategy<Any?>), value.withdrawToExchangeTransactionSentEvents)
        }
        compositeEncoder.endStructure(descriptor0)
    }

    /**
     * Entry i must match descriptor element i. Each list serializer is wrapped in nullable because
     * every field may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            (RampEvents.serializers[0].value as KSerializer<Any>).nullable,
            (RampEvents.serializers[1].value as KSerializer<Any>).nullable,
            (RampEvents.serializers[2].value as KSerializer<Any>).nullable,
            (RampEvents.serializers[3].value as KSerializer<Any>).nullable,
            (RampEvents.serializers[4].value as KSerializer<Any>).nullable,
            (RampEvents.serializers[5].value as KSerializer<Any>).nullable,
            (RampEvents.serializers[6].value as KSerializer<Any>).nullable
        )
    }

    /**
     * The same descriptor is used for decoding, so each index returned by decodeElementIndex maps
     * directly to a branch below. The serializers are read once into serializerArr before the
     * loop.
     */
    override fun deserialize(decoder: Decoder): RampEvents {
        val descriptor0 = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor0)
        val serializerArr = RampEvents.serializers
        // Every field starts as null, so a field absent from the input stays null and its bit
        // stays clear.
        var rampOpenedEvents: List<*>? = null
        var rampPromoShownEvent: List<*>? = null
        var paymentMethodSelectedEvents: List<*>? = null
        var amountEnteredEvents: List<*>? = null
        var offersShownEvent: List<*>? = null
        var offerSelectedEvents: List<*>? = null
        var withdrawToExchangeTransactionSentEvents: List<*>? = null
        var isComplete = true
        var i = 0
        // The loop ends only when decodeElementIndex returns -1. A field that appears twice is
        // decoded again, with its earlier value passed in.
        while (isComplete) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor0)
            when (decodeElementIndex) {
                -1 -> isComplete = false
                0 -> {
                    // Each branch sets its own power of two: index 0 sets 1 and index 1 sets 2, up
                    // to index 6, which sets 64.
                    rampOpenedEvents = compositeDecoder.decodeNullableSerializableElement(descriptor0, 0, (serializerArr[0].value as KSerializer<Any?>), rampOpenedEvents) as List<*>?
                    i = i or 1
                }
                1 -> {
                    // rampPromoShownEvent and offersShownEvent have singular names but are decoded
                    // as lists, like the other fields.
                    rampPromoShownEvent = compositeDecoder.decodeNullableSerializableElement(descriptor0, 1, (serializerArr[1].value as KSerializer<Any?>), rampPromoShownEvent) as List<*>?
                    i = i or 2
                }
                2 -> {
                    paymentMethodSelectedEvents = compositeDecoder.decodeNullableSerializableElement(descriptor0, 2, (serializerArr[2].value as KSerializer<Any?>), paymentMethodSelectedEvents) as List<*>?
                    i = i or 4
                }
                3 -> {
                    amountEnteredEvents = compositeDecoder.decodeNullableSerializableElement(descriptor0, 3, (serializerArr[3].value as KSerializer<Any?>), amountEnteredEvents) as List<*>?
                    i = i or 8
                }
                4 -> {
                    offersShownEvent = compositeDecoder.decodeNullableSerializableElement(descriptor0, 4, (serializerArr[4].value as KSerializer<Any?>), offersShownEvent) as List<*>?
                    i = i or 16
                }
                5 -> {
                    offerSelectedEvents = compositeDecoder.decodeNullableSerializableElement(descriptor0, 5, (serializerArr[5].value as KSerializer<Any?>), offerSelectedEvents) as List<*>?
                    i = i or 32
                }
                6 -> {
                    withdrawToExchangeTransactionSentEvents = compositeDecoder.decodeNullableSerializableElement(descriptor0, 6, (serializerArr[6].value as KSerializer<Any?>), withdrawToExchangeTransactionSentEvents) as List<*>?
                    i = i or 64
                }
                else -> {
                    // Any index other than -1 or 0 to 6 is rejected with UnknownFieldException.
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor0)
        // For input holding only amountEnteredEvents and offerSelectedEvents, i is 8 or 32 = 40
        // and the other five lists are null. With all seven fields present, i is 127. These casts
        // restore the declared list types, and the element types depend on the serializers used
        // above.
        return RampEvents(i, rampOpenedEvents as List<RampOpenedEvent>?, rampPromoShownEvent as List<RampPromoShownEvent>?, paymentMethodSelectedEvents as List<RampPaymentMethodSelectedEvent>?, amountEnteredEvents as List<RampAmountEnteredEvent>?, offersShownEvent as List<RampOffersShownEvent>?, offerSelectedEvents as List<RampOfferSelectedEvent>?, withdrawToExchangeTransactionSentEvents as List<WithdrawToExchangeTransactionSentEvent>?)
    }
}
