/*
 * Serves headers and body supplied by the caller, and takes timing, status, protocol version and
 * coroutine context from an origin response.
 */
package app.net.call

import calls.HttpCall
import dates.GmtDate
import http.HttpProtocolVersion
import http.HttpStatusCode
import http.ResponseHeaders
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext
import responses.LeanplumResponse

class DefaultHttpResponse(val call: DefaultHttpClientCall, val block: () -> ByteReadChannel, val origin: LeanplumResponse, val headers: ResponseHeaders) : LeanplumResponse() {

    override fun headers(): ResponseHeaders = headers
    override fun call(): HttpCall = call
    override fun coroutineContext(): CoroutineContext = callContext
    /**
     * Calls block on every read, so each access yields whatever channel block returns at that
     * moment.
     */
    override val content: ByteReadChannel
        get() = block()
    override fun requestTime(): GmtDate = origin.requestTime()
    override fun responseTime(): GmtDate = origin.responseTime()
    override fun status(): HttpStatusCode = origin.status()
    override fun version(): HttpProtocolVersion = origin.version()

    /**
     * Read once from origin at construction; coroutineContext() returns this stored value.
     */
    val callContext = origin.coroutineContext()
}
