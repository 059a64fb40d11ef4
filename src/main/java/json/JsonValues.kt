package json

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/** Reads strings out of JSON values. */
object JsonValues {
    /** The string content of a primitive; anything else throws. */
    fun string(element: JsonElement): String = element.jsonPrimitive.content

    /** The string content of a primitive, or null for JSON null and for arrays and objects. */
    fun stringOrNull(element: JsonElement): String? = (element as? JsonPrimitive)?.contentOrNull
}
