package velmerix.stats.events

import app.identifiers.DocImpl
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Adds the element [name] to a schema descriptor with its Doc text [doc] as its annotation. */
@OptIn(InternalSerializationApi::class)
internal fun PluginGeneratedSerialDescriptor.addBooleanElement(name: String, isOptional: Boolean, doc: String) {
    addElement(name, isOptional)
    pushAnnotation(DocImpl(doc, 3))
}

/** Adds the optional element [name] with its Doc text [doc] to a schema descriptor being built. */
internal fun ClassSerialDescriptorBuilder.optionalElementConstAnnotation(name: String, descriptor: SerialDescriptor, doc: String) {
    element(name, descriptor, listOf(DocImpl(doc)), isOptional = true)
}
