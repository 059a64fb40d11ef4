/*
 * Checks that RpcRequest reads method, params and id from a dApp's JSON object. A missing method,
 * or params that are not an array, ends in IllegalArgumentException by the time the field is read.
 */
package jsonrpc

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class RpcRequestTest {
    private fun parse(payload: String) = RpcRequest(Json.parseToJsonElement(payload).jsonObject)

    @Test
    fun parsesMethodAndParamsOfADappPayload() {
        val request = parse("""{"method":"eth_getBalance","params":["0xab","latest"]}""")
        assertEquals("eth_getBalance", request.method)
        // Params keep their order and stay JSON elements rather than being turned into strings.
        assertEquals(listOf(JsonPrimitive("0xab"), JsonPrimitive("latest")), request.params.toList())
        // A payload without an id still goes out as a request that a node answers.
        assertNotNull(request.id)
    }

    @Test(expected = IllegalArgumentException::class)
    fun missingMethodThrows() {
        parse("""{"params":[]}""").method
    }

    @Test(expected = IllegalArgumentException::class)
    fun paramsThatAreNotAnArrayThrow() {
        // Params given as an object instead of an array are refused.
        parse("""{"method":"eth_call","params":{"to":"0x1"}}""").params
    }
}
