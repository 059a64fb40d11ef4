/*
 * Runs the receive side of a WebSocket subscription manager. Each frame is deserialized as a JSON
 * object and handed to dispatchMessage in arrival order. Any exception from receiving,
 * deserializing or dispatching ends the loop, closes the session and cancels the caller's scope.
 */
package app.rpc.subscription

import co.touchlab.kermit.Logger
import io.ktor.client.plugins.websocket.receiveDeserialized
import io.ktor.websocket.CloseReason
import io.ktor.websocket.close
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.JsonObject

internal object WebSocketReadLoop {
    /** Reads and dispatches JSON frames until reading fails, then closes the session and cancels [scope]. */
    suspend fun WsSubscriptionManager.readLoop(scope: CoroutineScope) {
        try {
            while (true) {
                val message = session.receiveDeserialized<JsonObject>()
                dispatchMessage(message)
            }
        } catch (e: Exception) {
            Logger.e(e, "RemoteNode") { "Web socket read failed" }
            // The close reason text is cut to 100 characters, and a null message becomes empty.
            session.close(CloseReason(CloseReason.Codes.CANNOT_ACCEPT, e.message.orEmpty().take(100)))
            scope.cancel("Failed reading from a web socket")
        }
    }
}
