// Stands in for kotlinx.serialization's JsonElement accessors under the compiled name hd.o_2 (jsonObject, jsonPrimitive, int); hands on to kotlinx.serialization.json.
package hd

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object o_2 {
    fun i(element: JsonElement): JsonObject = element.jsonObject

    fun j(element: JsonElement): JsonPrimitive = element.jsonPrimitive

    fun h(primitive: JsonPrimitive): Int = primitive.int
}
