/*
 * Multiplexes JSON-RPC requests over one WebSocket session. Each request gets a fresh integer id,
 * is registered in a map and then sent, and its caller suspends until a reply or failure lands in
 * its entry's state. A loop started in init feeds every frame to dispatchMessage. That method
 * either completes the entry with the matching id or turns eth_subscription notifications into
 * events on the shared messages flow. One mutex guards both the id counter and the map.
 */
package app.rpc.subscription

import co.touchlab.kermit.Logger
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.receiveDeserialized
import io.ktor.client.plugins.websocket.sendSerialized
import java.io.IOException
import jsonrpc.RpcRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class WsSubscriptionManager(
    internal val session: DefaultClientWebSocketSession,
    private val mainScope: CoroutineScope,
    socketScope: CoroutineScope,
    private val messages: MutableSharedFlow<JsonObject>,
    private val onClose: () -> Unit
) {
    /**
     * Ids start at 0 and rise by one per request, so the first three calls get 0, 1 and 2.
     */
    private var nextId = 0
    private val mutex = Mutex()
    private val subscriptions = HashMap<Int, SubscriptionEntry>()

    init {
        // The loop ends only by an exception or by cancellation; either way invokeOnCompletion
        // then calls onClose.
        socketScope.launch {
            // Hand every incoming frame to the pending requests
            while (true) {
                dispatchMessage(session.receiveDeserialized<JsonObject>())
            }
        }.invokeOnCompletion {
            onClose()
        }
    }

    suspend fun dispatchMessage(message: JsonObject) {
        // A missing id, or one that is not an integer such as a string, counts as no match.
        val responseId = message["id"]?.let { it.jsonPrimitive.intOrNull }
        val entry = if (responseId == null) null else removeSubscription(responseId.toInt())
        if (entry == null) {
            val method = message["method"]
            if (method == null || method.jsonPrimitive.content != "eth_subscription") {
                throw IllegalArgumentException("No request found")
            }
            // Only a missing params field or a params value that is not an object is caught here;
            // such a notification is logged and dropped.
            try {
                val paramsJson = message["params"] ?: throw IllegalArgumentException("Required value was null.")
                val paramsObj = paramsJson.jsonObject
                val event = buildJsonObject {
                    put("type", "eth_subscription")
                    paramsObj["subscription"]?.let { put("subscription", it) }
                    paramsObj["result"]?.let { put("result", it) }
                }
                // tryEmit does not suspend and its result is ignored, so the event is lost if the
                // flow has no room for it.
                messages.tryEmit(event)
            } catch (e: IllegalArgumentException) {
                Logger.e(e, "RemoteNode") { message.toString() }
            }
        } else {
            val response = buildJsonObject {
                if (entry.isSubscription) {
                    put("is_subscription", true)
                }
                entry.id?.let { put("id", it) }
            }
            // Keys from response win in the map sum, so when entry.id is set the caller sees that
            // id rather than the integer used on the socket.
            val updated = message + response
            val responseMessage = JsonObject(updated)
            entry.state.value = Result.success(responseMessage.toString())
        }
    }

    suspend fun subscribe(request: RpcRequest): String {
        val id = allocateId()
        val reqJson = run {
            val withId = request.json + buildJsonObject { put("id", id) }
            JsonObject(withId)
        }
        val isSubscribe = reqJson["method"]?.jsonPrimitive?.content == "eth_subscribe"
        val entry = SubscriptionEntry(id, request.id, reqJson, isSubscribe)
        // The entry is registered before sending so that a reply arriving right after the send can
        // be matched.
        mutex.withLock {
            subscriptions[id] = entry
        }
        try {
            Logger.d(null) { reqJson.toString() }
            session.sendSerialized(reqJson)
        } catch (e: Exception) {
            Logger.e(e, "RemoteNode") { "subscribe failed" }
            // Storing the failure lets the wait below end by rethrowing this error.
            failSubscription(id, e)
        }
        // Suspend until a response or a failure has been stored for this request
        return entry.state.filterNotNull().first().getOrThrow()
    }

    suspend fun failAllSubscriptions(error: IOException) {
        mutex.withLock {
            Logger.d(null) { "connection failed" }
            val msg = Result.failure<String>(error)
            // update keeps any result already stored, so a reply that arrived first is not
            // overwritten by the connection error.
            val state = if (subscriptions.isEmpty()) null else subscriptions.values.iterator()
            if (state != null) {
                while (state.hasNext()) {
                    val entry = state.next()
                    // Only requests still waiting for a result are failed
                    entry.state.update { it ?: msg }
                }
            }
            subscriptions.clear()
        }
    }

    suspend fun allocateId(): Int {
        return mutex.withLock {
            val current = nextId
            nextId = current + 1
            current
        }
    }

    suspend fun failSubscription(id: Int, error: Exception) {
        val entry = removeSubscription(id) ?: return
        // The entry is removed before it is failed, and dispatchMessage also removes before
        // completing, so only whichever path removes the entry first writes its result.
        entry.state.value = Result.failure(error)
    }

    suspend fun removeSubscription(id: Int): SubscriptionEntry? {
        return mutex.withLock {
            subscriptions.remove(id)
        }
    }
}
