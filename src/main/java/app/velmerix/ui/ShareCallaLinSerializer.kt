/*
 * kotlinx serializer for ShareCallaLin, with one required element, "args", at index 0, encoded
 * with the args' own serializer. Decoding reads elements until DECODE_DONE and records which ones
 * arrived in a bitmask. The missing-field check is left to the ShareCallaLin constructor that
 * receives that mask.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.velmerix.ui

import app.prilevo.Args2 as CallaLinShareArgs
import app.prilevo.CallaLinShareArgsSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ShareCallaLinSerializer : GeneratedSerializer<ShareCallaLin> {
    /**
     * The serial name identifies this config in encoded stacks, and false marks args as not
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.opera.velmerix.ui.RootComponent.Config.ShareCallaLin", ShareCallaLinSerializer, 1).apply { addElement("args", false) }
    override fun serialize(encoder: Encoder, value: ShareCallaLin) = encoder.beginStructure(descriptor).run { encodeSerializableElement(descriptor, 0, CallaLinShareArgsSerializer, value.args); endStructure(descriptor) }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CallaLinShareArgsSerializer)
    override fun deserialize(decoder: Decoder): ShareCallaLin {
        // done starts true and means keep reading; it turns false only at DECODE_DONE.
        val composite = decoder.beginStructure(descriptor); var field0: CallaLinShareArgs? = null; var seen0 = 0; var done = true
        // Any index other than 0 throws UnknownFieldException. A repeated args element is decoded
        // with the earlier value passed in.
        while (done) { when (val index = composite.decodeElementIndex(descriptor)) { CompositeDecoder.DECODE_DONE -> done = false; 0 -> { seen0 = seen0 or 1; field0 = composite.decodeSerializableElement(descriptor, 0, CallaLinShareArgsSerializer, field0) }; else -> throw UnknownFieldException(index) } }
        composite.endStructure(descriptor)
        // If args never arrived, this constructor throws a missing field exception.
        return ShareCallaLin(seen0, field0)
    }
}
