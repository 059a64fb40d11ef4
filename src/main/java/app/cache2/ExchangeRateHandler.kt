/*
 * Answers one JSON-RPC method, the name checked in isSupportedMethod, with the current exchange
 * rate between two currency codes. requestSignature validates in order: the parameter count, then
 * 'from', then 'to', then currency parsing. The first problem is answered with a -32602 RpcError
 * under the request id. Otherwise it reads one value from GetExchangeRateUseCase and returns it
 * serialized as the result.
 */
package app.cache2

import app.wallet.signing.MethodValidator
import currency.Amount as CurrencyUnit
import currency.exchange.GetExchangeRateUseCase
import jsonrpc.RpcError
import jsonrpc.RpcRequest
import jsonrpc.RpcResponse
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.encodeToJsonElement

class ExchangeRateHandler(private val getExchangeRateUseCase: GetExchangeRateUseCase) : MethodValidator {

    override fun isSupportedMethod(method: String): Boolean = method == "minipay_getExchangeRate"

    override suspend fun requestSignature(
        request: RpcRequest,
        origin: String,
        isWhitelisted: Boolean,
    ): RpcResponse {
        // -32602 is the JSON-RPC "invalid params" error code
        val params = request.params
        if (params.size != 2) {
            return RpcResponse(
                id = request.id,
                error = RpcError(-32602, "Wrong number of parameters. Expected 2 but got ${params.size}"),
            )
        }

        // Arrays and objects fall back to JsonNull, whose isString is false, so they fail like
        // numbers or booleans; for example, params [5, "EUR"] fail on 'from'.
        val fromParam = params[0] as? JsonPrimitive ?: JsonNull
        if (!fromParam.isString) {
            return RpcResponse(
                id = request.id,
                error = RpcError(-32602, "Invalid parameter type. 'from' is not a string"),
            )
        }

        val toParam = params[1] as? JsonPrimitive ?: JsonNull
        if (!toParam.isString) {
            return RpcResponse(
                id = request.id,
                error = RpcError(-32602, "Invalid parameter type. 'to' is not a string ${toParam.content}"),
            )
        }

        // An IllegalArgumentException from either fromCode call becomes the error text; other
        // exceptions propagate to the caller.
        val exchangeRateParams = try {
            ExchangeRateParams(
                from = CurrencyUnit.fromCode(fromParam.content),
                to = CurrencyUnit.fromCode(toParam.content),
            )
        } catch (e: IllegalArgumentException) {
            return RpcResponse(
                id = request.id,
                error = RpcError(-32602, e.message),
            )
        }

        // Only the first emission is read, and a null rate throws IllegalStateException instead of
        // returning an RpcError.
        val result = getExchangeRateUseCase.observeRate(
            from = exchangeRateParams.from,
            to = exchangeRateParams.to,
        ).first()
            ?: throw IllegalStateException("Could not get rate between ${exchangeRateParams.from} and ${exchangeRateParams.to}")

        return RpcResponse(
            id = request.id,
            result = Json.encodeToJsonElement(result),
        )
    }
}
