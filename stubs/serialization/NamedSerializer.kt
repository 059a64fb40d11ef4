// Stands in for kotlinx.serialization's ObjectSerializer under a renamed name (serial name, instance, class annotations); hands on to kotlinx.serialization.internal.ObjectSerializer.
package serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

@OptIn(InternalSerializationApi::class)
class NamedSerializer<T : Any>(serialName: String, objectInstance: T, classAnnotations: Array<Annotation>) :
    KSerializer<T> by ObjectSerializer(serialName, objectInstance, classAnnotations)
