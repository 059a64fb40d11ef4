// Stands in for the obfuscated kotlinx.serialization enum serializer factories (EnumsKt); hands on to kotlinx.serialization.internal.createSimpleEnumSerializer / createAnnotatedEnumSerializer.
package gd

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

@OptIn(InternalSerializationApi::class)
object d0_2 {
    @JvmStatic
    fun <T : Enum<T>> f(serialName: String, values: Array<T>): KSerializer<T> = createSimpleEnumSerializer(serialName, values)

    @JvmStatic
    fun <T : Enum<T>> e(
        serialName: String,
        values: Array<T>,
        names: Array<String?>,
        entryAnnotations: Array<Array<Annotation>?>,
        classAnnotations: Array<Annotation>?,
    ): KSerializer<T> = createAnnotatedEnumSerializer(serialName, values, names, entryAnnotations, classAnnotations)
}
