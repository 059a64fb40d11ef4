/*
 * Converts OfferSelection3 to and from a structure with one field under a fixed serial name. Its
 * args are written and read through WithdrawOfferSelectionArgsSerializer.
 */
package funds

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import withdraw.AmountArgs
import withdraw.WithdrawOfferSelectionArgsSerializer

object OfferSelectionSerializer2 : GeneratedSerializer<OfferSelection3> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.opera.velmerix.ui.funds.FundsComponent.Config.Withdraw.OfferSelection", this, 1).also {
        // The false flag marks args as not optional, so deserialize rejects input that lacks it.
        it.addElement("args", false)
    }

    override fun serialize(encoder: Encoder, value: OfferSelection3) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, WithdrawOfferSelectionArgsSerializer, value.args)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(WithdrawOfferSelectionArgsSerializer)

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): OfferSelection3 {
        val input = decoder.beginStructure(descriptor)
        var end = false
        var args: AmountArgs? = null
        // Elements are read in whatever order the decoder returns them, until it signals the end
        // with -1.
        while (!end) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> end = true
                // If args appears twice, the earlier value is handed in as the previous value.
                0 -> args = input.decodeSerializableElement(descriptor, 0, WithdrawOfferSelectionArgsSerializer, args)
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the required-field check, so a missing args fails only
        // after all input has been read.
        input.endStructure(descriptor)
        // "args" is a required field
        return OfferSelection3(args ?: throw MissingFieldException("args", descriptor.serialName))
    }
}
