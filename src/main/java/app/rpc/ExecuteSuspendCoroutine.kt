package app.rpc

import com.squareup.wire.GrpcCall

/**
 * Runs [GrpcCall.execute] for the given request.
 */
internal class ExecuteSuspendCoroutine(private val call: GrpcCall<Any, Any>, private val request: Any) {

    /**
     * Exceptions from the call reach the caller unchanged.
     */
    suspend operator fun invoke(): Any? = call.execute(request)
}
