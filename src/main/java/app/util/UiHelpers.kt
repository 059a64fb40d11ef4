package app.util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

object UiHelpers {
    /** The serializer of a list whose elements [elementSerializer] writes. */
    fun <T> listSerializer(elementSerializer: KSerializer<T>): KSerializer<List<T>> = ListSerializer(elementSerializer)
}
