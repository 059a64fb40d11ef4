// Stand-in for the wallet backend's challenge/token endpoints (GET challenge, POST challenge/{address}) on 127.0.0.1; recovers the signer with web3j, state kept in memory.
package app.velmerix.auth

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigInteger
import java.net.InetSocketAddress
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign

/**
 * Hands out one-time challenge messages. A signature posted for an address is
 * "<base64url challenge JSON>.<base64url hex signature>"; it earns a bearer token when the challenge
 * was issued here and not used yet, and the personal-message signature recovers to that address.
 */
class AuthBackendServer : AutoCloseable {
    private val issued = ConcurrentHashMap.newKeySet<String>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** The tokens handed out, by lower-case address without 0x. */
    val tokens = ConcurrentHashMap<String, String>()

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    /** The base URL to give the app's auth client (ends with "/"). */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    override fun close() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val body = ex.requestBody.readBytes().decodeToString()
        when {
            ex.requestMethod == "GET" && path == "/challenge" -> {
                val message = "Sign in to the wallet backend: ${UUID.randomUUID()}"
                issued.add(message)
                send(ex, 200, buildJsonObject { put("message", message) })
            }
            ex.requestMethod == "POST" && path.startsWith("/challenge/") -> {
                val address = path.removePrefix("/challenge/").removePrefix("0x").lowercase()
                val signature = ((Json.parseToJsonElement(body) as JsonObject)["signature"] as? JsonPrimitive)?.content
                val signer = signature?.let { recover(it) }
                if (signer == null || signer != address) {
                    send(ex, 401, buildJsonObject { put("error", "Unauthorized"); put("message", "Invalid signature") })
                } else {
                    val token = UUID.randomUUID().toString()
                    tokens[address] = token
                    send(ex, 200, buildJsonObject { put("token", token) })
                }
            }
            else -> send(ex, 404, buildJsonObject { put("error", "Not found") })
        }
    }

    /** The signer's address of a well-formed signature over an issued challenge (used up here), else null. */
    private fun recover(signature: String): String? = runCatching {
        val decoder = Base64.getUrlDecoder()
        val (challengePart, signaturePart) = signature.split('.').also { require(it.size == 2) }
        val challenge = Json.parseToJsonElement(decoder.decode(challengePart).decodeToString()) as JsonObject
        val message = (challenge["message"] as JsonPrimitive).content
        if (!issued.remove(message)) return null
        val bytes = decoder.decode(signaturePart).decodeToString().removePrefix("0x").chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        require(bytes.size == 65)
        val data = Sign.SignatureData(bytes[64], bytes.copyOfRange(0, 32), bytes.copyOfRange(32, 64))
        val key: BigInteger = Sign.signedPrefixedMessageToKey(message.toByteArray(), data)
        Keys.getAddress(key).lowercase()
    }.getOrNull()

    private fun send(ex: HttpExchange, code: Int, json: JsonObject) {
        val bytes = json.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}
