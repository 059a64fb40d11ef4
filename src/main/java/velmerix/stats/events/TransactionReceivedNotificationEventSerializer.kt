/*
 * Converts TransactionReceivedNotificationEvent to and from a structure of four optional elements:
 * tokenReceived, the boolean localModeEnabled, and localCurrency and localAmount as strings.
 * serialize skips any null element unless the format encodes defaults. deserialize collects values
 * in decoder order with one mask bit per index. The mask and values go to the mask-taking
 * TransactionReceivedNotificationEvent constructor.
 */
package velmerix.stats.events

import app.identifiers.DocImpl
import app.util.UiHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Four optional elements. tokenReceived nests a TokenWithAmount, encoded and decoded through
 * TokenWithAmountSerializer as its own structure.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
internal object TransactionReceivedNotificationEventSerializer : GeneratedSerializer<TransactionReceivedNotificationEvent> {
    /**
     * Names and their order fix indexes 0 to 3 used by both methods; pushAnnotation attaches its
     * DocImpl to the element just added.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.opera.velmerix.model.stats.schema.events.Events.WalletEvents.TransactionReceivedNotificationEvent", this, 4).apply {
        addElement("tokenReceived", true)
        pushAnnotation(DocImpl("The token being received.", 3))
        addElement("localModeEnabled", true)
        pushAnnotation(DocImpl("True if transaction was received with local mode enabled.", 3))
        addBooleanElement("localCurrency", true, "Which local currency that was used when receiving, null if local mode was not active.")
        addBooleanElement("localAmount", true, "Amount received converted to local currency.")
    }

    override fun serialize(encoder: Encoder, value: TransactionReceivedNotificationEvent) {
        val output = encoder.beginStructure(descriptor)
        // A non-null tokenReceived is passed whole to TokenWithAmountSerializer, which applies the
        // same skip rule to its own five fields; with defaults off, a token holding only an amount
        // writes just that one nested element.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.tokenReceived != null) output.encodeNullableSerializableElement(descriptor, 0, TokenWithAmountSerializer, value.tokenReceived)
        // localModeEnabled is written with BooleanSerializer, so false is emitted just like true;
        // only null is skipped.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.localModeEnabled != null) output.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer, value.localModeEnabled)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.localCurrency != null) output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.localCurrency)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.localAmount != null) output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.localAmount)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        UiHelpers.listSerializer(TokenWithAmountSerializer),
        UiHelpers.listSerializer(BooleanSerializer),
        UiHelpers.listSerializer(StringSerializer),
        UiHelpers.listSerializer(StringSerializer)
    )

    override fun deserialize(decoder: Decoder): TransactionReceivedNotificationEvent {
        var bitMask0 = 0
        val input = decoder.beginStructure(descriptor)
        var local0: TokenWithAmount? = null
        var local1: Boolean? = null
        var local2: String? = null
        var local3: String? = null
        var inputDone = false

        while (!inputDone) {
            val index = input.decodeElementIndex(descriptor)
            // An index beyond 3 throws UnknownFieldException; a repeated index replaces the
            // earlier value and keeps its bit.
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    inputDone = true
                }
                0 -> {
                    // The nested token is decoded by TokenWithAmountSerializer, and the previous
                    // local is passed as the old value for decoders that merge repeated elements.
                    local0 = input.decodeNullableSerializableElement(descriptor, 0, TokenWithAmountSerializer, local0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local1 = input.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer, local1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local2 = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, local2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    local3 = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3)
                    bitMask0 = bitMask0 or 0x8
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure runs only after DECODE_DONE, once the decoder reports no more elements.
        input.endStructure(descriptor)
        // Example: input with tokenReceived and localModeEnabled = false gives mask 0x3, keeping
        // false as a value while localCurrency and localAmount stay null.
        return TransactionReceivedNotificationEvent(bitMask0, local0, local1, local2, local3)
    }
}
