// Stand-in for the notification subscription backend (v2/subscriptions/v2/{subscribe,register,unsubscribe,refresh}) on 127.0.0.1; subscriptions kept in memory.
package notifications

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Keeps, per push token, the accounts subscribed with it (and their chain id). Subscribe adds one,
 * register moves a token's subscriptions to a new token, unsubscribe drops one account (or all of a
 * token's), refresh answers whether the token is subscribed for the account. A token or account
 * the server does not hold is a 404.
 */
class NotificationServer : AutoCloseable {

    /** push token -> (account -> chain id) */
    val subscriptions = ConcurrentHashMap<String, MutableMap<String, Long>>()

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    init {
        server.createContext("/") { exchange ->
            exchange.use {
                try {
                    it.sendResponseHeaders(handle(it), -1)
                } catch (e: Exception) {
                    it.sendResponseHeaders(500, -1)
                }
            }
        }
        server.start()
    }

    /** The port the server listens on, on 127.0.0.1. */
    val port: Int get() = server.address.port

    override fun close() = server.stop(0)

    private fun handle(ex: HttpExchange): Int {
        val body = ex.requestBody.readBytes().decodeToString()
        val json = if (body.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(body) as JsonObject
        fun field(name: String) = (json[name] as? JsonPrimitive)?.takeUnless { it.content == "null" }?.content
        if (ex.requestMethod != "POST") return 405
        return when (ex.requestURI.rawPath.substringAfterLast("/v2/subscriptions/v2/", "")) {
            "subscribe" -> {
                val token = field("push_token") ?: return 400
                val account = field("account") ?: return 400
                val chainId = field("chain_id")?.toLongOrNull() ?: return 400
                subscriptions.getOrPut(token) { ConcurrentHashMap() }[account] = chainId
                200
            }
            "register" -> {
                val old = field("old_push_token") ?: return 400
                val new = field("new_push_token") ?: return 400
                val moved = subscriptions.remove(old) ?: return 404
                subscriptions.getOrPut(new) { ConcurrentHashMap() }.putAll(moved)
                200
            }
            "unsubscribe" -> {
                val token = field("push_token") ?: return 400
                val accounts = subscriptions[token] ?: return 404
                val account = field("account")
                if (account == null) {
                    subscriptions.remove(token)
                } else {
                    accounts.remove(account) ?: return 404
                    if (accounts.isEmpty()) subscriptions.remove(token)
                }
                200
            }
            "refresh" -> {
                val token = field("push_token") ?: return 400
                val account = field("account") ?: return 400
                if (subscriptions[token]?.containsKey(account) == true) 200 else 404
            }
            else -> 404
        }
    }
}
