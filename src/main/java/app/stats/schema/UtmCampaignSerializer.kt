/*
 * Converts UtmCampaign to and from any kotlinx.serialization format under the serial name
 * UTMCampaign. The descriptor lists seven elements, all nullable and none optional, each carrying
 * its documentation annotation. serialize writes them by index; deserialize gathers them in any
 * order, marks each seen index in a bit mask, and refuses to build UtmCampaign unless all seven
 * keys appeared. Element order 0 to 6 is shared by the descriptor, serialize, childSerializers,
 * deserialize and the constructor call.
 */
package app.stats.schema

import annotations.LogicalTypeName
import annotations.Named
import app.identifiers.LogicalTypeAnnotation
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object UtmCampaignSerializer :
    GeneratedSerializer<UtmCampaign> {
    /**
     * Formats see the serial name UTMCampaign, not the class name UtmCampaign. Annotations pushed
     * after each addElement belong to that element. The TIMESTAMP_MILLIS annotation on timestamp
     * marks it in the schema only and does not change how the Long is written.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("UTMCampaign", this, 7).also { pluginClassDescriptor ->
        val annotations0: List<Annotation> = listOf(
            Named("The UTC timestamp of when the UTM parameters were set."),
            LogicalTypeAnnotation(LogicalTypeName.TIMESTAMP_MILLIS)
        )
        // Every element is added with optional = false, so none may be left out of the input even
        // though each value may be null.
        pluginClassDescriptor.addElement("timestamp", false)
        annotations0.forEach(pluginClassDescriptor::pushAnnotation)
        val annotations1: List<Annotation> = listOf(
            Named("The referrer parameter of the UTM campaign.")
        )
        pluginClassDescriptor.addElement("referrer", false)
        annotations1.forEach(pluginClassDescriptor::pushAnnotation)
        val annotations2: List<Annotation> = listOf(
            Named("The utm_name of the UTM campaign.")
        )
        pluginClassDescriptor.addElement("name", false)
        annotations2.forEach(pluginClassDescriptor::pushAnnotation)
        val annotations3: List<Annotation> = listOf(
            Named("The utm_source of the UTM campaign.")
        )
        pluginClassDescriptor.addElement("source", false)
        annotations3.forEach(pluginClassDescriptor::pushAnnotation)
        val annotations4: List<Annotation> = listOf(
            Named("The utm_medium of the UTM campaign.")
        )
        pluginClassDescriptor.addElement("medium", false)
        annotations4.forEach(pluginClassDescriptor::pushAnnotation)
        val annotations5: List<Annotation> = listOf(
            Named("The utm_term of the UTM campaign.")
        )
        pluginClassDescriptor.addElement("term", false)
        annotations5.forEach(pluginClassDescriptor::pushAnnotation)
        val annotations6: List<Annotation> = listOf(
            Named("The utm_content of the UTM campaign.")
        )
        pluginClassDescriptor.addElement("content", false)
        annotations6.forEach(pluginClassDescriptor::pushAnnotation)
        // Attached to the class descriptor rather than to content, the last element added.
        pluginClassDescriptor.pushClassAnnotation(Named("UTM campaign related fields."))
    }
    /**
     * Writes all seven elements in index order with no default checks, handing nulls to the
     * encoder as they are; how a null appears is up to the format.
     */
    override fun serialize(encoder: Encoder, value: UtmCampaign) {
        val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        compositeOutput.encodeNullableSerializableElement(descriptor, 0, Long.serializer(), value.timestamp)
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.referrer)
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.name)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.source)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.medium)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.term)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.content)
        compositeOutput.endStructure(descriptor)
    }
    /**
     * Lists the element serializers, all nullable, in descriptor index order; they supply the
     * element descriptors of the descriptor above.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
    /**
     * Collects elements into locals as the decoder yields them, then checks the mask and builds
     * UtmCampaign once.
     */
    override fun deserialize(decoder: Decoder): UtmCampaign {
        var local0: Long? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        // Bit n is set when element n is read, including when its value is null, so a key written
        // as null counts as present.
        var bitMask0: Int = 0
        val compositeInput: CompositeDecoder = decoder.beginStructure(descriptor)
        var decoding: Boolean = true
        while (decoding) {
            // -1 signals the end of the structure, and any other index beyond 6 throws
            // UnknownFieldException. A repeated index overwrites its local with the later value.
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    local0 = compositeInput.decodeNullableSerializableElement(descriptor, 0, Long.serializer(), local0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    local1 = compositeInput.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                2 -> {
                    local2 = compositeInput.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
                    bitMask0 = bitMask0 or (1 shl 2)
                }
                3 -> {
                    local3 = compositeInput.decodeNullableSerializableElement(descriptor, 3, String.serializer(), local3)
                    bitMask0 = bitMask0 or (1 shl 3)
                }
                4 -> {
                    local4 = compositeInput.decodeNullableSerializableElement(descriptor, 4, String.serializer(), local4)
                    bitMask0 = bitMask0 or (1 shl 4)
                }
                5 -> {
                    local5 = compositeInput.decodeNullableSerializableElement(descriptor, 5, String.serializer(), local5)
                    bitMask0 = bitMask0 or (1 shl 5)
                }
                6 -> {
                    local6 = compositeInput.decodeNullableSerializableElement(descriptor, 6, String.serializer(), local6)
                    bitMask0 = bitMask0 or (1 shl 6)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the check, so a missing key surfaces only after the
        // object's input has been consumed.
        compositeInput.endStructure(descriptor)
        // All seven elements are required.
        if ((bitMask0 and 0x7f) != 0x7f) {
            // 0x7f sets bits 0 to 6. For example, input with every key but term gives bitMask0 =
            // 0x5f; since 0x5f and 0x7f is 0x5f, not 0x7f, this throws and names term.
            throwMissingFieldException(bitMask0, 0x7f, descriptor)
        }
        // Constructor arguments are positional and follow descriptor index order.
        return UtmCampaign(local0, local1, local2, local3, local4, local5, local6)
    }
}
