/*
 * Executes a call and hands the outcome to a Wire callback instead of returning it.
 */
package app.rpc

import app.util5.runSuspendCatching
import com.squareup.wire.GrpcCall
import java.io.IOException

internal class ExecuteWithCallbackCoroutine(
        private val call: Call,
        private val request: Any,
        private val responseCallback: GrpcCall.Callback<Any, Any>,
) {
    suspend fun invoke() {
        // Failures reach the callback as IOException: one already of that type passes as is, any
        // other cause is wrapped in one naming the request.
        runSuspendCatching { call.execute(request) }
                .onSuccess { response ->
                    responseCallback.onSuccess(call, response)
                }
                .onFailure { cause ->
                    responseCallback.onFailure(
                            call,
                            cause as? IOException
                                    ?: IOException("Got an error white executing request: $request", cause)
                    )
                }
    }

}
