package jsonutil

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive

/** The text of a JSON string (or other primitive) element; throws for an object or array. */
fun JsonElement.asString(): String = jsonPrimitive.content
