package app.send.ui

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

/** This object with its "id" set to [id] (JSON null when there is none), as JSON-RPC messages carry it. */
fun JsonObject.withJsonRpcId(id: JsonElement?): JsonObject = JsonObject(this + ("id" to (id ?: JsonNull)))
