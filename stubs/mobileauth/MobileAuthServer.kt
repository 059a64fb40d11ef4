// Stand-in for the mobile-auth backend (api/v1/auth/...: verification methods, send and check a code, logins, token refresh) on 127.0.0.1; state kept in memory.
package mobileauth

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Answers the paths the app's mobile-auth client calls: a code request (posted to
 * verification/send) makes a session and "delivers" a fresh code to [outbox] (and prints it, as the phone shows it); the code posted
 * with that session to verification/verify is the only one that verifies, once. Logins and verified
 * sessions hand out token pairs; a refresh token is good for one refresh.
 */
/** [methods]: the verification methods offered for every country, as (name, type) pairs. */
class MobileAuthServer(
    private val codeLength: Int = 6,
    private val methods: List<Pair<String, String>> = listOf("sms" to "MOBILE_AUTH"),
) : AutoCloseable {

    private class Session(val phone: String, val code: String, var used: Boolean = false)

    private val random = SecureRandom()
    private val sessions = ConcurrentHashMap<String, Session>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** The last code sent to each phone number, as an SMS gateway would deliver it. */
    val outbox = ConcurrentHashMap<String, String>()

    init {
        server.createContext("/") { exchange ->
            exchange.use {
                try {
                    handle(it)
                } catch (e: Exception) {
                    send(it, 500, error("internal", e.toString()))
                }
            }
        }
        server.start()
    }

    /** The base URL to give the app's mobile-auth client (ends with "/"). */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    override fun close() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val body = ex.requestBody.readBytes().decodeToString()
        val json = if (body.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(body) as JsonObject
        fun field(name: String) = (json[name] as? JsonPrimitive)?.content
        when ("${ex.requestMethod} $path") {
            "GET /api/v1/auth/verification/request" -> {
                val query = parseQuery(ex.requestURI.rawQuery)
                if (query["type"].isNullOrBlank()) return send(ex, 400, error("bad_request", "type is missing"))
                send(ex, 200, buildJsonObject {
                    put("methods", buildJsonArray {
                        methods.forEach { (name, type) -> add(buildJsonObject { put("name", name); put("type", type); put("codeLength", codeLength) }) }
                    })
                }.toString())
            }
            "POST /api/v1/auth/verification/send" -> {
                val phone = field("phone")
                if (phone.isNullOrBlank() || !phone.startsWith("+")) return send(ex, 400, error("invalid_phone_number", "phone must be in E.164 form"))
                val session = UUID.randomUUID().toString()
                val code = (1..codeLength).map { random.nextInt(10) }.joinToString("")
                sessions[session] = Session(phone, code)
                outbox[phone] = code
                // The SMS as it reaches the user's phone: the run's output.
                println("SMS to $phone: your code is $code")
                send(ex, 200, buildJsonObject { put("method", field("method") ?: "sms"); put("session", session) }.toString())
            }
            "POST /api/v1/auth/verification/verify" -> {
                val session = sessions[field("session") ?: ""]
                    ?: return send(ex, 404, error("session_not_found", "Unknown or expired session"))
                if (session.used) return send(ex, 409, error("session_used", "The session was already verified"))
                if (field("code") != session.code) return send(ex, 400, error("invalid_code", "The code does not match"))
                session.used = true
                send(ex, 200, buildJsonObject { put("token", issue(session.phone).first) }.toString())
            }
            "POST /api/v1/auth/login/google", "POST /api/v1/auth/login/apple" -> {
                val credential = field("credential")
                if (credential.isNullOrBlank()) return send(ex, 401, error("invalid_credential", "credential is missing"))
                send(ex, 200, keys(issue(credential)))
            }
            "POST /api/v1/auth/token/refresh" -> {
                val subject = refreshTokens.remove(field("refreshToken") ?: "")
                    ?: return send(ex, 401, error("invalid_refresh_token", "Unknown refresh token"))
                send(ex, 200, keys(issue(subject)))
            }
            else -> send(ex, 404, error("not_found", "${ex.requestMethod} $path"))
        }
    }

    private fun issue(subject: String): Pair<String, String> {
        val refresh = UUID.randomUUID().toString()
        refreshTokens[refresh] = subject
        return "access-${UUID.randomUUID()}" to refresh
    }

    private fun keys(pair: Pair<String, String>) =
        buildJsonObject { put("accessToken", pair.first); put("refreshToken", pair.second) }.toString()

    private fun error(code: String, message: String) =
        buildJsonObject { put("error", code); put("message", message) }.toString()

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    private fun send(ex: HttpExchange, code: Int, text: String) {
        val bytes = text.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}
