// Stand-in for the push/campaign service (device register/unregister links, API requests by action) on 127.0.0.1; state kept in memory.
package pns

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * A link made by [newLink] registers or unregisters the device that posts to it (its id in the leanplum-id
 * header); an unknown link is 404, a post without an id 400. API requests (query parameters on a GET, a JSON
 * body on a POST) answer one item echoing the reqId, successful when appId and clientKey are this app's.
 */
class PushServiceStandIn(private val appId: String, private val clientKey: String) : AutoCloseable {

    private val links = ConcurrentHashMap<String, String>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Registered devices: id to the headers they registered with. */
    val devices = ConcurrentHashMap<String, Map<String, String>>()

    /** Each device's last push token set through setDeviceAttributes. */
    val pushTokens = ConcurrentHashMap<String, String>()

    init {
        server.createContext("/") { exchange ->
            exchange.use {
                try {
                    handle(it)
                } catch (e: Exception) {
                    send(it, 500, buildJsonObject { put("error", e.toString()) }.toString())
                }
            }
        }
        server.start()
    }

    /** The API's base URL (ends with "/"). */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    /** A link that does [action] ("register" or "unregister") for the device that posts to it. */
    fun newLink(action: String): String {
        val code = UUID.randomUUID().toString()
        links[code] = action
        return "${baseUrl}links/$code"
    }

    override fun close() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        if (path.startsWith("/links/")) {
            val action = links[path.removePrefix("/links/")] ?: return send(ex, 404, "")
            val id = ex.requestHeaders.getFirst("leanplum-id") ?: return send(ex, 400, "")
            if (action == "register") {
                devices[id] = ex.requestHeaders.filterKeys { it.lowercase().startsWith("leanplum-") }
                    .map { (k, v) -> k.lowercase() to v.first() }.toMap()
            } else {
                devices.remove(id)
            }
            return send(ex, 200, "{}")
        }
        val body = ex.requestBody.readBytes().decodeToString()
        val params = if (ex.requestMethod == "GET") {
            parseQuery(ex.requestURI.rawQuery)
        } else {
            (Json.parseToJsonElement(body) as JsonObject).mapValues { (it.value as JsonPrimitive).content }
        }
        val success = params["appId"] == appId && params["clientKey"] == clientKey
        if (success && params["action"] == "setDeviceAttributes") {
            pushTokens[params.getValue("deviceId")] = params.getValue("gcmRegistrationId")
        }
        send(ex, 200, buildJsonObject {
            put("items", buildJsonArray { add(buildJsonObject { put("reqId", params["reqId"]); put("success", success) }) })
        }.toString())
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    private fun send(ex: HttpExchange, code: Int, text: String) {
        val bytes = text.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }
}
