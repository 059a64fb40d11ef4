// Stands in for kotlinx.serialization's ArrayListSerializer under a renamed name (compiled form with a kind argument, 0 the list); hands on to kotlinx.serialization.internal.ArrayListSerializer.
package serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
class SerializerWrapper(element: KSerializer<*>, kind: Int) : KSerializer<List<Any?>> by (ArrayListSerializer(element as KSerializer<Any?>) as KSerializer<List<Any?>>)
