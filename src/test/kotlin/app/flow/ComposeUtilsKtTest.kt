/*
 * Tests handleRpcRequest, which hands a request to a MethodValidator's requestSignature and
 * returns its response, and also tests the mod helper. The validator built from a lambda supports
 * every method and answers with whatever the lambda returns or throws.
 */
package app.flow

import app.wallet.signing.MethodValidator
import jsonrpc.RpcRequest
import jsonrpc.RpcResponse
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

class ComposeUtilsKtTest {
    private val request = RpcRequest(Json.parseToJsonElement("""{"method":"eth_accounts","params":[]}""").jsonObject)

    private fun handler(answer: () -> RpcResponse) = object : MethodValidator {
        override fun isSupportedMethod(method: String) = true
        override suspend fun requestSignature(request: RpcRequest, method: String, verbose: Boolean): RpcResponse = answer()
    }

    @Test
    fun aFailingHandlerBecomesAnInternalErrorWithTheRequestId() = runBlocking {
        // error() throws IllegalStateException; handleRpcRequest turns it into a JSON-RPC internal
        // error (-32603) carrying the exception message and the request's id.
        val response = handleRpcRequest(handler { error("no account") }, request, "eth_accounts", false)
        val error = response.json["error"]!!.jsonObject
        assertEquals(-32603, error["code"]!!.jsonPrimitive.content.toInt())
        assertEquals("no account", error["message"]!!.jsonPrimitive.content)
        assertEquals(request.id, response.json["id"])
    }

    @Test
    fun aHandlerAnswerPassesThrough() = runBlocking {
        val answer = RpcResponse(request.id, JsonPrimitive("0x1"))
        assertEquals(answer, handleRpcRequest(handler { answer }, request, "eth_accounts", false))
    }

    @Test
    fun modKeepsLongsAndOtherwiseUsesDouble() {
        // With two Longs the result keeps the dividend's sign: -7 and 2 give -1, not 1.
        assertEquals(-1L, mod(-7L, 2L))
        // An Int with a Long takes the Double variant, so 7 and 2 give 1.0.
        assertEquals(1.0, mod(7, 2L))
    }
}
