/*
 * Converts a CallaLinEvent to and from any kotlinx.serialization format as a structure of seven
 * nullable elements. The descriptor fixes each element's name, optional flag and doc annotation.
 * serialize writes only elements that are non-null or that the format asks to keep as defaults.
 * deserialize reads elements in whatever order the decoder reports them and records each seen
 * index in a bit mask, which it passes with the seven values to a CallaLinEvent constructor that
 * takes the mask first. childSerializers gives the descriptor its element types, so its entries
 * must stay in index order.
 */
package velmerix.stats.events

import app.identifiers.DocImpl
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for WalletEvents.CallaLinEvent with seven optional nullable elements. Index 0 uses
 * CallaLinEvent.serializers[0], index 1 uses TokenWithAmountSerializer, and indices 2 to 6 use
 * StringSerializer. The same mapping appears in serialize, deserialize and childSerializers and
 * must be changed in all three.
 */
@OptIn(InternalSerializationApi::class)
object CallaLinEventSerializer : GeneratedSerializer<CallaLinEvent> {
    /**
     * Built once when the object initializes. The serial name string, not the Kotlin class name,
     * is the name formats see. The final 7 sizes the element arrays and must equal the number of
     * addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.opera.velmerix.model.stats.schema.events.Events.WalletEvents.CallaLinEvent",
            CallaLinEventSerializer,
            7
        ).apply {
                // Each pushAnnotation attaches to the element added just before it, so an
                // addElement and the DocImpl after it must move together. isOptional = true lets
                // input leave the element out without a missing-field error.
                addElement("callaLinEventType", isOptional = true)
            pushAnnotation(DocImpl("Type of cash link event (created, claimed, failed or reverted)", 3))
                addElement("token", isOptional = true)
            pushAnnotation(DocImpl("The token being used.", 3))
                addElement("localCurrency", isOptional = true)
            pushAnnotation(DocImpl("Which local currency that was used, null if token was selected.", 3))
                addElement("localAmount", isOptional = true)
            pushAnnotation(DocImpl("Which local currency amount that was sent, null if token was selected.", 3))
                addElement("fromCountry", isOptional = true)
            pushAnnotation(DocImpl("Which country the cash link originated from (based on signed in phone number country code)", 3))
                addElement("toCountry", isOptional = true)
            pushAnnotation(DocImpl("Which country the cash link was claimed (based on receiver's phone number country code)", 3))
                addElement("intermediateWallet", isOptional = true)
            pushAnnotation(DocImpl("Intermediate wallet address created for the cash link transaction", 3))
        }

    /**
     * Writes elements in index order between beginStructure and endStructure. Every element
     * defaults to null, so a null value is skipped unless shouldEncodeElementDefault returns true
     * for that index; in that case an explicit null is written. For example, Json with
     * encodeDefaults left false emits just the non-null fields.
     */
    override fun serialize(encoder: Encoder, value: CallaLinEvent) {
        val output = encoder.beginStructure(CallaLinEventSerializer.descriptor)
        if (output.shouldEncodeElementDefault(CallaLinEventSerializer.descriptor, 0) || value.callaLinEventType != null) {
            // serializers[0] is a Lazy; reading value builds the serializer for CallaLinEventType
            // on first use and reuses it afterwards.
            output.encodeNullableSerializableElement(CallaLinEventSerializer.descriptor, 0, CallaLinEvent.serializers[0].value, value.callaLinEventType)
        }
        if (output.shouldEncodeElementDefault(CallaLinEventSerializer.descriptor, 1) || value.token != null) {
            output.encodeNullableSerializableElement(CallaLinEventSerializer.descriptor, 1, TokenWithAmountSerializer, value.token)
        }
        if (output.shouldEncodeElementDefault(CallaLinEventSerializer.descriptor, 2) || value.localCurrency != null) {
            output.encodeNullableSerializableElement(CallaLinEventSerializer.descriptor, 2, StringSerializer, value.localCurrency)
        }
        if (output.shouldEncodeElementDefault(CallaLinEventSerializer.descriptor, 3) || value.localAmount != null) {
            output.encodeNullableSerializableElement(CallaLinEventSerializer.descriptor, 3, StringSerializer, value.localAmount)
        }
        if (output.shouldEncodeElementDefault(CallaLinEventSerializer.descriptor, 4) || value.fromCountry != null) {
            output.encodeNullableSerializableElement(CallaLinEventSerializer.descriptor, 4, StringSerializer, value.fromCountry)
        }
        if (output.shouldEncodeElementDefault(CallaLinEventSerializer.descriptor, 5) || value.toCountry != null) {
            output.encodeNullableSerializableElement(CallaLinEventSerializer.descriptor, 5, StringSerializer, value.toCountry)
        }
        if (output.shouldEncodeElementDefault(CallaLinEventSerializer.descriptor, 6) || value.intermediateWallet != null) {
            output.encodeNullableSerializableElement(CallaLinEventSerializer.descriptor, 6, StringSerializer, value.intermediateWallet)
        }
        // endStructure must follow the last element so the format can close the object it opened.
        output.endStructure(CallaLinEventSerializer.descriptor)
    }

    /**
     * Starts with every local null and bitMask0 at 0, then loops on decodeElementIndex until it
     * returns -1, the end marker. An index outside 0 to 6 throws UnknownFieldException with that
     * index. Elements absent from the input keep null and leave their bit clear.
     */
    override fun deserialize(decoder: Decoder): CallaLinEvent {
        val input = decoder.beginStructure(CallaLinEventSerializer.descriptor)
        var bitMask0 = 0
        var local0: CallaLinEventType? = null
        var local1: TokenWithAmount? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var endOfInput = false
        while (!endOfInput) {
            when (val index = input.decodeElementIndex(CallaLinEventSerializer.descriptor)) {
                0 -> {
                    // Bits match the indices, from 1 up to 64. An event holding all seven fields
                    // gives bitMask0 = 127; one holding only callaLinEventType and token gives 3.
                    bitMask0 = bitMask0 or 1
                    // The current local is passed as the previous value, so if the same element
                    // appears twice the decoder receives the first result. The returned value
                    // replaces the local either way.
                    local0 = input.decodeNullableSerializableElement(
                        CallaLinEventSerializer.descriptor,
                        0,
                        CallaLinEvent.serializers[0].value,
                        local0
                    )
                }
                1 -> {
                    bitMask0 = bitMask0 or 2
                    local1 = input.decodeNullableSerializableElement(
                        CallaLinEventSerializer.descriptor,
                        1,
                        TokenWithAmountSerializer,
                        local1
                    )
                }
                2 -> {
                    bitMask0 = bitMask0 or 4
                    local2 = input.decodeNullableSerializableElement(
                        CallaLinEventSerializer.descriptor,
                        2,
                        StringSerializer,
                        local2
                    )
                }
                3 -> {
                    bitMask0 = bitMask0 or 8
                    local3 = input.decodeNullableSerializableElement(
                        CallaLinEventSerializer.descriptor,
                        3,
                        StringSerializer,
                        local3
                    )
                }
                4 -> {
                    bitMask0 = bitMask0 or 16
                    local4 = input.decodeNullableSerializableElement(
                        CallaLinEventSerializer.descriptor,
                        4,
                        StringSerializer,
                        local4
                    )
                }
                5 -> {
                    bitMask0 = bitMask0 or 32
                    local5 = input.decodeNullableSerializableElement(
                        CallaLinEventSerializer.descriptor,
                        5,
                        StringSerializer,
                        local5
                    )
                }
                6 -> {
                    bitMask0 = bitMask0 or 64
                    local6 = input.decodeNullableSerializableElement(
                        CallaLinEventSerializer.descriptor,
                        6,
                        StringSerializer,
                        local6
                    )
                }
                -1 -> endOfInput = true
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened at the start; it must run after the loop and before the
        // result is built.
        input.endStructure(CallaLinEventSerializer.descriptor)
        // bitMask0 is passed first, ahead of the seven values in index order. With only token
        // present, the constructor receives 2, the decoded token and six nulls.
        return CallaLinEvent(bitMask0, local0, local1, local2, local3, local4, local5, local6)
    }

    /**
     * The descriptor takes the type of element i from entry i here, so the order must match the
     * addElement calls. Each entry is wrapped in nullable because every element can hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        CallaLinEvent.serializers[0].value.nullable,
        TokenWithAmountSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )
}
