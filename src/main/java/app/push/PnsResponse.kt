package app.push

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** The push service's answer: one item per request, each echoing its reqId. */
@Serializable
data class PnsResponse(val items: List<JsonObject>)
