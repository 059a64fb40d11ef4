/*
 * Turns AddCash into a structure with one required element, args, and back again, using
 * ArgsSerializer for that element. Decoding loops over element indices until the decoder reports
 * it is done. Each element it decodes is recorded in a bitmask that is handed to AddCash. Encoding
 * always writes args.
 */
package funds

import app.cashback.AddCashArgs
import addcash.ArgsSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AddCashSerializer : GeneratedSerializer<AddCash> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.ui.funds.FundsComponent.Config.Add.AddCash", this, 1).apply {
            addElement("args", false)
        }

    /**
     * Reads elements in whatever order the format yields them. A repeated args element is decoded
     * again, with the earlier value passed in as previousValue. Any index other than 0 throws
     * UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): AddCash {
        val cstruct = decoder.beginStructure(descriptor)
        var seen = 0
        var args: AddCashArgs? = null
        var decoding = true
        while (decoding) {
            val index = cstruct.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) {
                decoding = false
            } else if (index == 0) {
                args = cstruct.decodeSerializableElement(descriptor, 0, ArgsSerializer, args) as AddCashArgs
                seen = seen or 0x00000001
            } else throw UnknownFieldException(index)
        }
        cstruct.endStructure(descriptor)
        // If args never appeared, seen stays 0 and args stays null, and both reach AddCash
        // unchanged.
        return AddCash(seen, args)
    }

    override fun serialize(encoder: Encoder, value: AddCash) {
        val cstruct = encoder.beginStructure(descriptor)
        cstruct.encodeSerializableElement(descriptor, 0, ArgsSerializer, value.args)
        cstruct.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ArgsSerializer)
}
