/*
 * Checks the JSON text of RpcResponse. The result comes before the id, the id keeps its JSON type,
 * and an error leaves result out and drops a null message.
 */
package jsonrpc

import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

class RpcResponseTest {
    @Test
    fun resultResponseCarriesTheRequestId() {
        val response = RpcResponse(JsonPrimitive(7), result = JsonPrimitive("0x1"))
        // The comparison is on the exact string, so key order and the numeric id 7 both matter.
        assertEquals("""{"result":"0x1","id":7}""", response.json.toString())
    }

    @Test
    fun errorResponseLeavesResultOutAndMessageWhenAbsent() {
        val response = RpcResponse(JsonPrimitive("a"), error = RpcError(4001, null))
        assertEquals("""{"error":{"code":4001},"id":"a"}""", response.json.toString())
    }
}
