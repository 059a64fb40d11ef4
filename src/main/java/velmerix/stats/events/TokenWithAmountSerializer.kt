/*
 * Converts TokenWithAmount to and from a structure of five optional elements: address, name,
 * symbol and amount as strings, and decimals as an Int. serialize writes each element by index
 * when it is non-null or when the format encodes defaults. deserialize reads elements in the order
 * the decoder yields them and sets a mask bit for each index. The mask and values go to
 * TokenWithAmount's secondary constructor, which nulls any field whose bit is unset.
 * TransactionReceivedNotificationEventSerializer uses this object for its nested tokenReceived
 * element.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Five optional elements with indexes 0..4 in addElement order. The bit for index i is 1 shl i,
 * and TokenWithAmount's seen constructor reads the same bits.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
internal object TokenWithAmountSerializer : GeneratedSerializer<TokenWithAmount> {
    /**
     * The names here, in call order, must line up with the indexes 0 to 4 used in serialize and
     * deserialize; pushAnnotation attaches its DocImpl to the element added just before it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.opera.velmerix.model.stats.schema.events.Events.WalletEvents.TokenWithAmount", this, 5).apply {
        addElement("address", true)
        pushAnnotation(DocImpl("Address of a token.", 3))
        addElement("name", true)
        pushAnnotation(DocImpl("Name of a token.", 3))
        addBooleanElement("symbol", true, "Symbol of a token.")
        addBooleanElement("decimals", true, "Decimals of a token.")
        addBooleanElement("amount", true, "Amount of a token.")
    }

    override fun serialize(encoder: Encoder, value: TokenWithAmount) {
        val output = encoder.beginStructure(descriptor)
        // With defaults off, TokenWithAmount(symbol = "X", decimals = 18) emits only elements 2
        // and 3; decimals is the one element written with IntSerializer.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.address != null) output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.address)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != null) output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.name)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.symbol != null) output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.symbol)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.decimals != null) output.encodeNullableSerializableElement(descriptor, 3, IntSerializer, value.decimals)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.amount != null) output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.amount)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        UiHelpers.listSerializer(StringSerializer),
        UiHelpers.listSerializer(StringSerializer),
        UiHelpers.listSerializer(StringSerializer),
        UiHelpers.listSerializer(IntSerializer),
        UiHelpers.listSerializer(StringSerializer)
    )

    override fun deserialize(decoder: Decoder): TokenWithAmount {
        var bitMask0 = 0
        val input = decoder.beginStructure(descriptor)
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: Int? = null
        var local4: String? = null
        var inputDone = false

        // A repeated index overwrites the earlier value and its bit is already set; an index
        // outside 0 to 4 throws UnknownFieldException.
        while (!inputDone) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    inputDone = true
                }
                0 -> {
                    // Each branch passes the current local as the old value and then ORs in its
                    // bit, so the mask records presence even when the decoded value is null.
                    local0 = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, local0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local1 = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local2 = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, local2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    local3 = input.decodeNullableSerializableElement(descriptor, 3, IntSerializer, local3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    local4 = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, local4)
                    bitMask0 = bitMask0 or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // Example: address and amount present gives mask 0x1 or 0x10 = 0x11, so name, symbol and
        // decimals stay null.
        return TokenWithAmount(bitMask0, local0, local1, local2, local3, local4)
    }
}
