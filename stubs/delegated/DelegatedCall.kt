// Stands in for Ktor's internal DelegatedCall under a renamed package (built with the body before the original call, as older Ktor did); hands on to Ktor's public HttpClientCall.wrap, which builds one.
package delegated

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.observer.wrap
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.utils.io.ByteReadChannel

typealias DelegatedCall = HttpClientCall

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun DelegatedCall(client: HttpClient, block: (HttpResponse) -> ByteReadChannel, originCall: HttpClientCall, headers: Headers): DelegatedCall =
    originCall.wrap(block(originCall.response), headers)
