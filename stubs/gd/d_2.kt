// Stands in for the obfuscated kotlinx.serialization ArrayListSerializer (compiled form with a kind argument); hands on to kotlinx.serialization.internal.ArrayListSerializer.
package gd

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
class d_2(element: KSerializer<*>, kind: Int) : KSerializer<List<Any?>> by (ArrayListSerializer(element as KSerializer<Any?>) as KSerializer<List<Any?>>)
