package app.rpc.subscription

import java.io.IOException

internal object WebSocketCloseLoop {
    /** Fails every pending subscription once the session is closed. */
    suspend fun WsSubscriptionManager.closeLoop() {
        // Every pending subscription fails with the same IOException.
        failAllSubscriptions(IOException("WebSocket session is closed"))
    }
}
