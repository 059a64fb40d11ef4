// Stands in for a merged builder lambda of kotlinx.serialization (kind 25: the polymorphic descriptor's elements, a "type" string and the contextual "value" of the base class); hands on to ClassSerialDescriptorBuilder.
package lambdas

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import polymorphic.PolymorphicHolder

class DescriptorElements(private val target: Any?, private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        val holder = target as PolymorphicHolder
        builder.element("type", String.serializer().descriptor)
        builder.element(
            "value",
            buildSerialDescriptor("kotlinx.serialization.Polymorphic<${holder.baseClass.simpleName}>", SerialKind.CONTEXTUAL),
        )
    }
}
