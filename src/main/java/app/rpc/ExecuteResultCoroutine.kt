/*
 * Runs the gRPC call for one request, catching failures into a Result.
 */
package app.rpc

import app.util5.runSuspendCatching
import com.squareup.wire.GrpcCall

internal class ExecuteResultCoroutine(private val call: GrpcCall<Any, Any>, private val request: Any) {

    suspend operator fun invoke(): Result<Any?> = runSuspendCatching { call.execute(request) }
}
