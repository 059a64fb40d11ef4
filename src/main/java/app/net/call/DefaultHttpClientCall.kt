/*
 * Creates an HttpCall that reuses another call's request and response data but reads its body
 * through a supplied channel producer.
 */
package app.net.call

import calls.HttpCall
import calls.HttpRequest
import core.HttpClient
import http.ResponseHeaders
import io.ktor.utils.io.ByteReadChannel

class DefaultHttpClientCall(client: HttpClient, block: () -> ByteReadChannel, originCall: HttpCall, responseHeaders: ResponseHeaders) : HttpCall(client) {
    init {
        this.request = HttpRequest(this@DefaultHttpClientCall, originCall.requestData())
        // The response keeps the origin's response data but uses the given headers.
        this.response = DefaultHttpResponse(this@DefaultHttpClientCall, block, originCall.responseData(), responseHeaders)
    }
}
