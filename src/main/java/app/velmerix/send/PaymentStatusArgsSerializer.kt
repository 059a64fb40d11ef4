/*
 * Encodes and decodes PaymentStatusArgs as a structure with one required element, hash, and uses
 * HexQuantitySerializer for that element's value. The descriptor places hash at index 0. serialize
 * writes the hash at that index. deserialize reads element indices until the decoder reports it is
 * done, then checks that hash appeared before it builds the args.
 */
package app.velmerix.send

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import app.fees.HexQuantity2 as HexQuantity
import app.fees.HexQuantitySerializer

@OptIn(InternalSerializationApi::class)
object PaymentStatusArgsSerializer : GeneratedSerializer<PaymentStatusArgs> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.opera.velmerix.ui.send.PaymentStatusComponent.Args", this, 1
    ).apply {
        // Passing false marks hash as required, which is why deserialize raises a missing-field
        // error when it is absent.
        addElement("hash", false)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(HexQuantitySerializer)
    override fun serialize(encoder: Encoder, value: PaymentStatusArgs) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, HexQuantitySerializer, value.hash)
        }
    }
    override fun deserialize(decoder: Decoder): PaymentStatusArgs {
        // Presence is tracked by this flag rather than by checking hash for null.
        var hashSeen = false
        var hash: HexQuantity? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                // Any index other than 0 or DECODE_DONE fails with UnknownFieldException rather
                // than being skipped.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The result is assigned back to hash, so if the element repeats, the
                        // later value replaces the earlier one.
                        hash = decodeSerializableElement(
                            descriptor, 0, HexQuantitySerializer, hash
                        )
                        hashSeen = true
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // This check runs after the structure is fully read, so an input without hash throws here,
        // before any args are built.
        if (!hashSeen) {
            throwMissingFieldException(0, 1, descriptor)
        }
        return PaymentStatusArgs(hash = hash!!)
    }
}
