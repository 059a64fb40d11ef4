package app.rpc.subscription

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * One request sent over the socket under [wireId]; [id] is the caller's own request id, put back
 * into the reply. [state] stays null until the reply or a failure arrives.
 */
class SubscriptionEntry(
    val wireId: Int,
    val id: JsonElement?,
    val request: JsonObject,
    val isSubscription: Boolean,
) {
    val state = MutableStateFlow<Result<String>?>(null)
}
