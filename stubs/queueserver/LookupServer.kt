// Stand-in for the wallet backend's phone-number lookup (lookup/{number}/identifier: the unblinded ODIS signature), registration-queue submission (POST queue) and status (queue/{id}) on 127.0.0.1.
package queueserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Answers a number's lookup with the unblinded signature kept for it in [signatures] (Base64 in the
 * body), or 404 for a number it has none for; a queue submission (POST queue) is kept in [submissions] and
 * answered with a new id, Queued in [queue]; a queue submission's status with the state and estimate
 * kept for its id in [queue], or 404 for an unknown id. [failing] makes every answer a 500.
 */
class LookupServer : AutoCloseable {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** E.164 number -> unblinded signature bytes. */
    val signatures = ConcurrentHashMap<String, ByteArray>()

    /** Queue submission id -> its state (Queued, Completed, Failed or Rejected) and the seconds left, if known. */
    val queue = ConcurrentHashMap<String, Pair<String, Int?>>()

    /** The queue submissions' JSON bodies (account, phoneNumber, authData, referrer, cid), in order. */
    val submissions = mutableListOf<JsonObject>()

    /** The paths asked for, in order. */
    val calls = mutableListOf<String>()

    @Volatile
    var failing = false

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    /**
     * Keeps a signature for [number] under the ODIS [publicKey]: the SHA-256 of the key and the number, the form that the
     * BLS stand-in (src/test/kotlin/com/opera/velmerix/blindthresholdbls/ShadowJniBridge.kt) checks.
     */
    fun sign(number: String, publicKey: ByteArray) {
        signatures[number] = java.security.MessageDigest.getInstance("SHA-256").apply { update(publicKey) }.digest(number.encodeToByteArray())
    }

    /** host:port of the server. */
    val authority: String get() = "127.0.0.1:${server.address.port}"

    override fun close() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        synchronized(calls) { calls += "${ex.requestMethod} $path" }
        if (failing) return send(ex, 500, """{"error":"unavailable"}""")
        if (path == "/queue" && ex.requestMethod == "POST") {
            val id = synchronized(submissions) {
                submissions += Json.parseToJsonElement(ex.requestBody.readBytes().decodeToString()) as JsonObject
                "sub-${submissions.size}"
            }
            queue[id] = "Queued" to null
            return send(ex, 200, buildJsonObject { put("id", id) }.toString())
        }
        Regex("^/queue/([^/]+)$").find(path)?.let { entry ->
            if (ex.requestMethod != "GET") return send(ex, 404, """{"error":"not_found"}""")
            val (state, seconds) = queue[URLDecoder.decode(entry.groupValues[1], "UTF-8")]
                ?: return send(ex, 404, """{"error":"not_found"}""")
            return send(ex, 200, buildJsonObject { put("status", state); put("estimatedSeconds", seconds) }.toString())
        }
        val match = Regex("^/lookup/([^/]+)/identifier$").find(path)
        if (ex.requestMethod != "GET" || match == null) return send(ex, 404, """{"error":"not_found"}""")
        // A path keeps "+" as it is (only a query turns it into a space).
        val number = URLDecoder.decode(match.groupValues[1].replace("+", "%2B"), "UTF-8")
        val signature = signatures[number] ?: return send(ex, 404, """{"error":"not_found"}""")
        send(ex, 200, buildJsonObject { put("unblindedSignature", Base64.getEncoder().encodeToString(signature)) }.toString())
    }

    private fun send(ex: HttpExchange, status: Int, body: String) {
        val bytes = body.encodeToByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}
