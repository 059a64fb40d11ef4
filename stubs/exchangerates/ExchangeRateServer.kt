// Stand-in for the exchange-rate service (GET v1/latest/currencies?base=CODE) on 127.0.0.1; rates kept in memory.
package exchangerates

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Holds each currency's value of one US dollar ([setUsdRate]); a request for base B answers every
 * known currency's rate against B (rate of C / rate of B), the way a rates API quotes them. An
 * unknown base answers 400.
 */
class ExchangeRateServer : AutoCloseable {

    private val usdRates = ConcurrentHashMap<String, Double>(mapOf("USD" to 1.0))
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Requests served so far, as "METHOD path?query". */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    /** The base URL to give the app's exchange-rate client (ends with "/"). */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    /** How many units of [code] one US dollar buys. */
    fun setUsdRate(code: String, rate: Double) {
        usdRates[code] = rate
    }

    override fun close() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val uri = ex.requestURI
        requests += "${ex.requestMethod} ${uri.rawPath}?${uri.rawQuery}"
        val query = uri.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to it.substringAfter('=') }
        val base = query["base"]
        val baseRate = base?.let { usdRates[it] }
        if (ex.requestMethod != "GET" || uri.rawPath != "/v1/latest/currencies" || base == null || baseRate == null) {
            send(ex, 400, buildJsonObject { put("error", "unknown base or path") }.toString())
            return
        }
        val body = buildJsonObject {
            put("base", base)
            put("rates", buildJsonObject { usdRates.forEach { (code, rate) -> put(code, JsonPrimitive(rate / baseRate)) } })
        }
        send(ex, 200, body.toString())
    }

    private fun send(ex: HttpExchange, status: Int, body: String) {
        val bytes = body.encodeToByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}
