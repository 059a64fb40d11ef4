/*
 * Converts StealthModeToggledEvent to and from any kotlinx.serialization format as a structure
 * with one optional, nullable Boolean element named active. It uses the built-in Boolean
 * serializer directly rather than a serializer table on the event class.
 */
package velmerix.stats.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalSerializationApi
@ExperimentalSerializationApi
object StealthModeToggledEventSerializer : GeneratedSerializer<StealthModeToggledEvent> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.opera.velmerix.model.stats.schema.events.StealthModeToggledEvent", this, 1
    ).apply {
        addElement("active", true)
        pushAnnotation(Doc("True if stealth mode was turned on, false if it was turned off."))
    }
    override fun serialize(encoder: Encoder, value: StealthModeToggledEvent) {
        val desc = descriptor
        val struct = encoder.beginStructure(desc)
        // Both true and false are always written. Null is written only when the format asks for
        // default values to be encoded; otherwise the field is left out.
        if (struct.shouldEncodeElementDefault(desc, 0) || value.active != null) struct.encodeNullableSerializableElement(desc, 0, Boolean.serializer(), value.active)
        struct.endStructure(desc)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer().nullable)
    override fun deserialize(decoder: Decoder): StealthModeToggledEvent {
        val desc = descriptor
        val struct = decoder.beginStructure(desc)
        var active: Boolean? = null
        var loop = true
        do {
            // Index 0 reads active and -1 signals the end of the structure; any other index raises
            // UnknownFieldException. Missing input leaves active null, so an empty object decodes
            // to StealthModeToggledEvent(null).
            when (val index = struct.decodeElementIndex(desc)) {
                -1 -> loop = false
                0 -> active = struct.decodeNullableSerializableElement(desc, 0, Boolean.serializer(), active)
                else -> throw UnknownFieldException(index)
            }
        } while (loop)
        struct.endStructure(desc)
        return StealthModeToggledEvent(active)
    }
}
