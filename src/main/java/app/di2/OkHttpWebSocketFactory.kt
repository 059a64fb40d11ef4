package app.di2

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.koin.core.scope.Scope

/**
 * A [WebSocket.Factory] that defers to [OkHttpClient.newWebSocket] of the client resolved from [scope]
 * at the time a web socket is created.
 */
class OkHttpWebSocketFactory(
    private val scope: Scope
) : WebSocket.Factory {

    /**
     * The client is resolved on every call, so each socket uses whatever OkHttpClient the scope
     * provides at that moment.
     */
    override fun newWebSocket(
        request: Request,
        listener: WebSocketListener
    ) = scope.get<OkHttpClient>().newWebSocket(request, listener)
}
