// Stands in for kotlinx.serialization's Json under its compiled name hd.d_2 (d_2.d is Json.Default, d(text) parses an element); hands on to kotlinx.serialization.json.Json.
package hd

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

class d_2(private val json: Json) {
    fun d(text: String): JsonElement = json.parseToJsonElement(text)

    companion object {
        @JvmField
        val d: d_2 = d_2(Json.Default)
    }
}
