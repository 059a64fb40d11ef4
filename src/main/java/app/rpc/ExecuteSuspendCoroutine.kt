package app.rpc

/**
 * Runs [Call.execute] for the given request.
 */
internal class ExecuteSuspendCoroutine(private val call: Call, private val request: Any) {

    /**
     * Exceptions from the call reach the caller unchanged.
     */
    suspend operator fun invoke(): Any? = call.execute(request)
}
