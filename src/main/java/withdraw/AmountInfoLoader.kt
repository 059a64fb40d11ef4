/*
 * Fetches the minimum and optional maximum withdrawal amount for one provider, fiat currency,
 * country and token through a single GetAmountInfo gRPC call. The chain is read once from the
 * repository's network flow to encode the token. The response amounts are converted back and
 * checked against the requested token before being returned together as AmountInfo.
 */
package withdraw

import com.opera.ls.rpc.withdraw.v1.GetAmountInfoRequest
import com.opera.ls.rpc.withdraw.v1.GetAmountInfoResponse
import com.opera.ls.rpc.withdraw.v1.ProviderParams
import com.opera.ls.rpc.withdraw.v1.WithdrawServiceClient
import com.squareup.wire.GrpcCall
import conversions.toRpcToken
import conversions.toTokenAmount
import currency.Currency
import currency.TokenAmount
import currency.TokenCurrency
import kotlinx.coroutines.flow.first

internal class AmountInfoLoader(
    private val api: WithdrawRepository,
    private val providerId: String,
    private val currency: Currency,
    private val countryCode: String,
    private val token: TokenCurrency,
) {
    suspend operator fun invoke(): AmountInfo = with(api) {
        val chain = network.network.first()
        val client: WithdrawServiceClient = service.get()
        val call: GrpcCall<GetAmountInfoRequest, GetAmountInfoResponse> = client.GetAmountInfo()
        val response: GetAmountInfoResponse = call.execute(
            request = GetAmountInfoRequest(
                providerId,
                currency.code,
                countryCode,
                token.toRpcToken(chain),
                clientInfo.buildClientInfo(),
                ProviderParams(providerSettings.get().enabled, true),
            ),
        )
        // A missing minimum, or one priced in a different token, throws IllegalArgumentException
        // rather than returning mismatched limits.
        val minimum: TokenAmount = requireNotNull(response.minimum_amount).toTokenAmount()
        require(minimum.currency == token) { "Unexpected 'minimum_amount' token: ${minimum.currency}. Expecting: $token" }

        // A null maximum passes through unchecked; only a present maximum must match the requested
        // token.
        val maximum: TokenAmount? = response.maximum_amount?.toTokenAmount()
        require(maximum == null || maximum.currency == token) { "Unexpected 'maximum_amount' token: ${maximum?.currency}. Expecting: $token" }

        AmountInfo(minimum, maximum)
    }
}
