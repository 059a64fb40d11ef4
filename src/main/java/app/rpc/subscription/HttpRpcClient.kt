/*
 * Sends one JSON-RPC request as an HTTP POST to a fixed endpoint and returns the reply object as a
 * JSON string. Non-success statuses, a missing body and error replies are all raised as
 * IOException.
 */
package app.rpc.subscription

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.io.IOException
import jsonrpc.RpcRequest
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

class HttpRpcClient(
    private val httpClient: Lazy<HttpClient>,
    private val endpoint: String
) {
    suspend fun call(request: RpcRequest): String {
        val client = httpClient.value
        val response = client.post(endpoint) {
            setBody(request.json.toString())
            contentType(ContentType.Application.Json)
        }
        if (!response.status.isSuccess()) {
            throw IOException("Got ${response.status.value} status code")
        }
        val body = response.body<String?>() ?: throw IOException("No response body")
        val a2 = Json.decodeFromString<JsonObject>(body)
        // Any reply with an error key, even a null one, is thrown whole as the exception message.
        // Only error-free objects are re-encoded and returned.
        if (!a2.containsKey("error")) {
            return a2.toString()
        }
        throw IOException(a2.toString())
    }
}
