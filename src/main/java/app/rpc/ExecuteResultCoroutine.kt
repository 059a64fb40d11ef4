package app.rpc

import app.util5.runSuspendCatching

internal class ExecuteResultCoroutine(private val call: Call, private val request: Any) {

    /**
     * Exceptions from the call come back as a failed Result instead of being thrown.
     */
    suspend operator fun invoke(): Result<Any?> = runSuspendCatching { performCall(call, request) }
}
