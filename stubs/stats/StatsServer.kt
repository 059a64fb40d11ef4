// Stand-in for the stats (ospsubmit) server on 127.0.0.1: keeps each POSTed payload by path; a payload without the schema header answers 400.
package stats

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.util.Collections

/**
 * Takes POSTs whose body starts with the header the app writes (a zero byte, then the schema id as a
 * 4-byte big-endian int) and keeps them; any other body answers 400. While [available] is false every
 * request answers 503.
 */
class StatsServer : AutoCloseable {

    /** One accepted payload: the request path, the schema id of its header and the datum after it. */
    class Payload(val path: String, val schemaId: Int, val datum: ByteArray)

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val payloads: MutableList<Payload> = Collections.synchronizedList(mutableListOf())

    @Volatile
    var available: Boolean = true

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    /** The base URL to give the app (ends with "/"). */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    override fun close() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val body = ex.requestBody.readBytes()
        val status = when {
            !available -> 503
            ex.requestMethod != "POST" || body.size < 5 || body[0] != 0.toByte() -> 400
            else -> {
                payloads += Payload(ex.requestURI.rawPath, ByteBuffer.wrap(body, 1, 4).int, body.copyOfRange(5, body.size))
                200
            }
        }
        ex.sendResponseHeaders(status, -1)
    }
}
