package velmerix.stats.events

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.serializer

/**
 * Merges two parts of an Events envelope: when only one is present it is kept; when both are, their lists are
 * joined field by field (this one's items first) and any other field takes [other]'s value when it has one.
 * [into] is how the caller puts the merged part into its envelope.
 */
inline fun <reified T : Any> T?.mergeNotNull(other: T?, into: Events.(T) -> Events): T? {
    if (this == null) return other
    if (other == null) return this
    val serializer = serializer<T>()
    return Json.decodeFromJsonElement(serializer, mergeJson(Json.encodeToJsonElement(serializer, this), Json.encodeToJsonElement(serializer, other)))
}

fun mergeJson(first: JsonElement, second: JsonElement): JsonElement = when {
    first is JsonObject && second is JsonObject ->
        JsonObject((first.keys + second.keys).associateWith { key ->
            val a = first[key]
            val b = second[key]
            if (a == null || a is JsonNull) b!! else if (b == null || b is JsonNull) a else mergeJson(a, b)
        })
    first is JsonArray && second is JsonArray -> JsonArray(first + second)
    else -> second
}
