/*
 * Saves and restores an EndReceipt as a one-element structure and delegates that element to
 * EndReceiptArgsSerializer. Deserialization reads element indices until the decoder reports done.
 * It then passes the seen mask and the possibly null args to EndReceipt's two-argument
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.velmerix.send


import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Typed as KSerializer so that serialize, deserialize and childSerializers all share this one
 * instance.
 */
private val ReceiptArgsSerializer: KSerializer<EndReceiptArgs> = EndReceiptArgsSerializer

/**
 * Element 0, "args", is the only element, is required, and is written with EndReceiptArgsSerializer.
 */
object EndReceiptSerializer : GeneratedSerializer<EndReceipt> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.opera.velmerix.ui.send.SendComponent.Config.EndReceipt", this, 1).apply {
      addElement("args", false)
    }

  override fun serialize(encoder: Encoder, value: EndReceipt) {
    val output = encoder.beginStructure(descriptor)
    output.encodeSerializableElement(descriptor, 0, ReceiptArgsSerializer, value.args)
    output.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ReceiptArgsSerializer)

  /**
   * Example: an empty structure returns DECODE_DONE at once, so EndReceipt receives seen 0 and
   * null args. A structure with one args element gives seen 1 and the decoded args.
   */
  override fun deserialize(decoder: Decoder): EndReceipt {
    val input = decoder.beginStructure(descriptor)
    var args: EndReceiptArgs? = null
    var reading = true
    var seen = 0
    while (reading) {
      val index = input.decodeElementIndex(descriptor)
      if (index != CompositeDecoder.DECODE_DONE) {
        if (index != 0) {
          throw UnknownFieldException(index)
        }
        // If args arrives twice, the later value replaces the earlier one.
        args = input.decodeSerializableElement(descriptor, 0, ReceiptArgsSerializer, args)
        seen = 1
        continue
      }
      reading = false
    }
    input.endStructure(descriptor)
    return EndReceipt(seen, args)
  }
}
