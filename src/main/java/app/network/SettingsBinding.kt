package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

/** An HTTP interceptor: sees each request and answers it, usually by handing it on through [chain]. */
interface SettingsBinding {
    suspend fun intercept(request: HttpRequestBuilder, chain: InterceptorChain): HttpResponse
}
