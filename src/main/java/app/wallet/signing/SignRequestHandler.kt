/*
 * Turns wallet signing RPC requests into signatures once the user confirms them. requestSignature
 * reads the current account, then builds a sign call from the request's method and parameters. It
 * checks that the requested address matches that account and suspends on the pending-request
 * registry for the user's answer. After approval it reports an analytics event, runs the sign call
 * and wraps the signature or the failure in an RpcResponse.
 */
package app.wallet.signing

import app.account.sync.AccountProvider
import app.analytics.EventReporter
import app.analytics.SigningEvent
import app.coroutines.DispatcherProvider
import app.logging.BaseLogger
import ethsign.MessageSignCall
import ethsign.TypedMessageSignCall
import jsonrpc.RpcError
import jsonrpc.RpcRequest
import jsonrpc.RpcResponse
import jsonutil.asString
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import web3.PendingRequestRegistry

/**
 * Callback implementation for signing requests.
 *
 * Prompts the user for confirmation and performs the actual signing work.
 */
internal class SignRequestHandler(
    private val accountProvider: AccountProvider,
    private val dispatchers: DispatcherProvider,
    private val eventReporter: EventReporter,
    private val signStrategyFactory: TypedMessageSigningDeps,
    private val uiCallback: PendingRequestRegistry,
) : MethodValidator {

    /**
     * The dispatch below switches on request.method, not on the method argument, and raises an
     * error for any name outside its four branches.
     */
    override fun isSupportedMethod(method: String): Boolean =
        method in SupportedMethods.SUPPORTED_METHODS

    /**
     * Handles the signing [request] and returns a response holding either the signature
     * or an error.
     */
    override suspend fun requestSignature(
        request: RpcRequest,
        method: String,
        verbose: Boolean,
    ): RpcResponse = withContext(dispatchers.unconfinedDispatcher) {
        // If the account flow's first value is null, this throws an IllegalStateException, which
        // leaves requestSignature rather than becoming an RpcError.
        val account = checkNotNull(accountProvider.accountFlow.first()) { "No account found" }
        val repository = signStrategyFactory.messageSigner

        // Build the sign call for the requested method (may throw on invalid parameters)
        val signCall: SignerService = when (request.method) {
            "eth_sign" -> {
                // For eth_sign, params must be exactly [address, message], so any other count
                // throws here.
                require(request.params.size == 2) { "Invalid number of parameters. Expected 2 but got ${request.params.size}" }
                val address = request.params[0].asString()
                MessageSignCall(repository, AddressedMessageException(address, request.params[1].asString()))
            }

            "personal_sign" -> {
                // For personal_sign, the order is reversed to [message, address], and extra
                // trailing params are accepted and ignored.
                require(request.params.size >= 2) { "Too few parameters. Expected 2 but got ${request.params.size}" }
                val address = request.params[1].asString()
                MessageSignCall(repository, AddressedMessageException(address, request.params[0].asString()))
            }

            "eth_signTypedData_v3", "eth_signTypedData_v4" -> {
                // There is no size check on this branch, so fewer than two params fail at
                // indexing.
                val address = request.params[0].asString()
                // Typed data may also arrive as a JSON-encoded string
                val message = try {
                    // If the element is a primitive, such as a JSON-encoded string, jsonObject
                    // throws an IllegalArgumentException, which is handled below.
                    request.params[1].jsonObject
                } catch (e: IllegalArgumentException) {
                    BaseLogger.DEFAULT.warn("Web3", e) { "Typed data is not a JSON object" }
                    // If the string doesn't parse to a JSON object, the exception propagates to
                    // the caller.
                    Json.parseToJsonElement(request.params[1].asString()).jsonObject
                }
                TypedMessageSignCall(signStrategyFactory.eip712TypedMessageParser, repository, AddressedMessageException(address, message))
            }

            else -> error("${request.method} not implemented")
        }

        // Verify the requested account matches the selected account
        require(signCall.params.address.equals(account.address.toHexString(), ignoreCase = true)) { "Unknown wallet address ${signCall.params.address}" }

        // Wait for UI confirmation
        val signMessage = signCall.messageData
        // This suspends until the user answers, so nothing is signed before approval.
        val granted = uiCallback.awaitResponse(signMessage)
        if (!granted) {
            // A rejection returns early with the request id, and no analytics event is reported.
            return@withContext RpcResponse(
                request.id,
                error = RpcError(-32603, "User rejected signing request")
            )
        }

        // The event flag is true only when the message data is a SignTypedMessageRequest.
        eventReporter.report(SigningEvent(signMessage is SignTypedMessageRequest))

        // Exactly one of getOrNull and exceptionOrNull is non-null, so the response carries either
        // the signature string or an error.
        val result = signCall.execute(account)
        RpcResponse(
            request.id,
            result.getOrNull()?.let { JsonPrimitive(it) },
            result.exceptionOrNull()?.let { RpcError(-32603, "Signing failed: ${it.message}") }
        )
    }
}
