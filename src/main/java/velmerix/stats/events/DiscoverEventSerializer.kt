/*
 * Reads and writes DiscoverEvent with kotlinx.serialization as a structure of three optional
 * fields: two nullable strings and a nullable section map whose serializer comes from
 * DiscoverEvent.childSerializers. serialize leaves out null fields unless the format asks for
 * defaults. deserialize records the fields it saw in a bit mask and passes that mask, with the
 * decoded values, to the DiscoverEvent constructor.
 */
package velmerix.stats.events

import app.identifiers.DocImpl
import app.util.UiHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * The opt-in is needed because GeneratedSerializer and PluginGeneratedSerialDescriptor are part of
 * the library's internal serialization API.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object DiscoverEventSerializer : GeneratedSerializer<DiscoverEvent> {
    /**
     * The order of addElement calls fixes the indices 0 to 2 used below. Each pushAnnotation
     * attaches to the element added just before it, and true marks that element optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.opera.velmerix.model.stats.schema.events.UiEvents.DiscoverEvents.DiscoverEvent", this, 3).apply {
        addElement("configuration_id", true)
        pushAnnotation(DialogEventDescription())
        pushAnnotation(DocImpl("Configuration id of the discover page", 7))
        addElement("entry_point", true)
        pushAnnotation(DialogEventDescription())
        pushAnnotation(DocImpl("How the user opened discover, deeplink url etc.", 7))
        addElement("section_events", true)
        pushAnnotation(DialogEventDescription())
        pushAnnotation(DocImpl("Stats related to the section of the discover page. The section name serves as the key in the map", 7))
    }

    override fun serialize(encoder: Encoder, value: DiscoverEvent) {
        val descriptor0 = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor0)
        val companion = DiscoverEvent.Companion
        // A null field is written only when shouldEncodeElementDefault returns true for its index.
        // A non-null field is always written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor0, 0) || value.configurationId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor0, 0, StringSerializer, value.configurationId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor0, 1) || value.entryPoint != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor0, 1, StringSerializer, value.entryPoint)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor0, 2) || value.sectionEvents != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor0, 2, (DiscoverEvent.childSerializers[2].value as SerializationStrategy<Any?>), value.sectionEvents)
        }
        compositeEncoder.endStructure(descriptor0)
    }

    /**
     * Wraps each serializer in nullable, in descriptor order, so that index i matches element i.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            (DiscoverEvent.childSerializers[2].value as KSerializer<Any>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): DiscoverEvent {
        val descriptor0 = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor0)
        val serializers = DiscoverEvent.childSerializers
        var configurationId: String? = null
        var entryPoint: String? = null
        var sectionEvents: Map<*, *>? = null
        var isComplete = true
        var i = 0
        // decodeElementIndex returns -1 once no fields remain. Fields may arrive in any order, so
        // the loop runs until that point.
        while (isComplete) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor0)
            when (decodeElementIndex) {
                -1 -> isComplete = false
                0 -> {
                    // The earlier value is passed back in, so a repeated key decodes against it.
                    // The bit is set even when the decoded value is null.
                    configurationId = compositeDecoder.decodeNullableSerializableElement(descriptor0, 0, StringSerializer, configurationId)
                    i = i or 1
                }
                1 -> {
                    entryPoint = compositeDecoder.decodeNullableSerializableElement(descriptor0, 1, StringSerializer, entryPoint)
                    i = i or 2
                }
                2 -> {
                    sectionEvents = compositeDecoder.decodeNullableSerializableElement(descriptor0, 2, (serializers[2].value as KSerializer<Any?>), sectionEvents) as Map<*, *>?
                    i = i or 4
                }
                else -> {
                    // An index other than -1 or 0 to 2 stops decoding with UnknownFieldException.
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor0)
        // i holds one bit per field seen. For example, when only entry_point and section_events
        // were present, i is 2 or 4 = 6 and configurationId stays null.
        return DiscoverEvent(i, configurationId, entryPoint, sectionEvents)
    }
}
