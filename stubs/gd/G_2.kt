// Stands in for the obfuscated kotlinx.serialization LinkedHashMapSerializer (compiled form with a kind argument); hands on to kotlinx.serialization.internal.LinkedHashMapSerializer.
package gd

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
class G_2(key: KSerializer<*>, value: KSerializer<*>, kind: Int) :
    KSerializer<Map<Any?, Any?>> by (LinkedHashMapSerializer(key as KSerializer<Any?>, value as KSerializer<Any?>) as KSerializer<Map<Any?, Any?>>)
