// Stands in for Ktor's HttpClientCall under a renamed package (response and its headers read as calls); hands on to io.ktor.client.call.HttpClientCall.
package calls

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.http.Headers

abstract class HttpCall(client: HttpClient) : HttpClientCall(client) {
    fun response(): Response = Response(response.headers)

    class Response(private val headers: Headers) {
        fun headers(): Headers = headers
    }
}
