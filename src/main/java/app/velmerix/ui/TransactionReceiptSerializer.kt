/*
 * Writes and reads a TransactionReceipt as a structure with one required element, args, which is
 * encoded with the ReceiptArgs serializer. serialize opens the structure, writes element 0 and
 * closes it. deserialize reads element indices until the decoder reports the end, then passes the
 * collected value and a bitmask of seen fields to the constructor.
 */
package app.velmerix.ui

import kotlinx.serialization.InternalSerializationApi
import app.details.ReceiptArgs
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for the `TransactionReceipt` root config.
 */
@OptIn(InternalSerializationApi::class)
public object TransactionReceiptSerializer : GeneratedSerializer<TransactionReceipt> {
    /**
     * The descriptor for the `TransactionReceipt` class.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.ui.RootComponent.Config.TransactionReceipt", TransactionReceiptSerializer, 1).apply {
            // Passing false marks args as not optional, so decoded input is expected to contain
            // it.
            addElement("args", false)
        }

    /**
     * Serializes an instance of `TransactionReceipt` to the given encoder.
     */
    override fun serialize(
        encoder: Encoder,
        value: TransactionReceipt,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            ReceiptArgs.serializer() as KSerializer<ReceiptArgs>,
            value.args,
        )
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Lists the element serializers in index order, matching the single descriptor element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ReceiptArgs.serializer() as KSerializer<*>)

    /**
     * Deserializes an instance of `TransactionReceipt` from the given decoder.
     */
    override fun deserialize(decoder: Decoder): TransactionReceipt {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var args: ReceiptArgs? = null
        // Bit 0 records that args was read. It stays 0 when the input has no args element, and
        // args then stays null.
        var seen = 0
        var shouldContinueDecoding = true

        while (shouldContinueDecoding) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            // -1 is the decoder's end-of-structure signal. Any index other than 0 is a field this
            // descriptor does not know, and it aborts decoding.
            if (index != -1) {
                if (index == 0) {
                    args =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            0,
                            ReceiptArgs.serializer() as KSerializer<ReceiptArgs>,
                            args,
                        )
                    seen = 1
                } else {
                    throw UnknownFieldException(index)
                }
            } else {
                shouldContinueDecoding = false
            }
        }

        compositeDecoder.endStructure(descriptor)
        // The constructor checks the seen-fields mask for missing elements.
        return TransactionReceipt(seen, args)
    }
}
