// Stands in for the obfuscated kotlinx.serialization ObjectSerializer (serial name, instance, class annotations); hands on to kotlinx.serialization.internal.ObjectSerializer.
package gd

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

@OptIn(InternalSerializationApi::class)
class A_2<T : Any>(serialName: String, objectInstance: T, classAnnotations: Array<Annotation>) :
    KSerializer<T> by ObjectSerializer(serialName, objectInstance, classAnnotations)
