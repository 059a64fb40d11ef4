package app.network

import io.ktor.client.HttpClient
import io.ktor.client.call.save
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.Sender
import io.ktor.client.plugins.plugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

/** The rest of the client's send pipeline after an interceptor (Ktor's HttpSend sender). */
class InterceptorChain(private val sender: Sender) {
    suspend fun proceed(request: HttpRequestBuilder): HttpResponse = sender.execute(request).response
}

/** Reads the whole body into memory, so the response can be read again after an interceptor looked at it. */
suspend fun HttpResponse.readResponseBody(): HttpResponse = call.save().response

/** Runs every request of this client through [interceptor]. */
fun HttpClient.addInterceptor(interceptor: SettingsBinding) {
    plugin(HttpSend).intercept { request -> interceptor.intercept(request, InterceptorChain(this)).call }
}
