package app.velmerix.auth

import app.network.addInterceptor
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import okhttp3.Dns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** J16: the cached bearer token goes on the wallet backend's requests, and a token the backend rejects is dropped. */
class AuthHeaderJobTest {
    private val seen = CopyOnWriteArrayList<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val token = ex.requestHeaders.getFirst("x-opera-satoshi-auth").orEmpty()
            seen += token
            val body = if (token == "old") """{"error":"Unauthorized","message":"fail to verify signature"}""" else "{}"
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(if (token == "old") 401 else 200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val holder = object : AuthTokenHolder {
        var token: String? = "good"
        override suspend fun loadAuthToken() = token
        override suspend fun invalidateAuthToken(token: String) { if (this.token == token) this.token = null }
    }
    private val client = HttpClient(OkHttp) {
        expectSuccess = false
        engine { config { dns(object : Dns { override fun lookup(hostname: String) = listOf(InetAddress.getLoopbackAddress()) }) } }
    }.also { it.addInterceptor(SatoshiAuthHeaderInterceptor(holder, Json)) }

    @After
    fun stop() {
        client.close()
        server.stop(0)
    }

    private suspend fun call(host: String): HttpResponse =
        client.get("http://$host:${server.address.port}/v1/balance") { header("x-opera-satoshi-auth", "") }

    @Test
    fun tokenGoesToTheBackendOnlyAndARejectedOneIsDropped() = runBlocking {
        call("wallet-backend.example")
        call("api.other.example")
        assertEquals(listOf("good", ""), seen)

        holder.token = "old"
        assertEquals(401, call("wallet-backend.example").status.value)
        withTimeout(5_000) { while (holder.token != null) delay(10) }
    }
}
