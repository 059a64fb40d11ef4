// Stands in for kotlinx.serialization's simple enum serializer factory under a renamed name; hands on to kotlinx.serialization.internal.createSimpleEnumSerializer.
package serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

@OptIn(InternalSerializationApi::class)
object EnumSerializers {
    @JvmStatic
    fun <T : Enum<T>> forEnum(serialName: String, values: Array<T>): KSerializer<T> = createSimpleEnumSerializer(serialName, values)
}
