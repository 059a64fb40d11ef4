// Stands in for kotlinx.serialization's builtins (ListSerializer) as the recovered serializers call them.
package Qa

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

object UiHelpers {
    fun <T> listSerializer(element: KSerializer<T>): KSerializer<List<T>> = ListSerializer(element)
}
