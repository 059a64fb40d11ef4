// Stands in for kotlinx.serialization's PolymorphicSerializer as its descriptor lambda reads it (the base class); hands on to the real serializer.
package polymorphic

import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer

class PolymorphicHolder(val baseClass: KClass<*>) {
    val serializer = PolymorphicSerializer(baseClass)
}
