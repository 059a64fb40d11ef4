/*
 * Fetches the purchase limits and suggested amounts for one payment method, currency and country.
 * fetch() collects the current network, client info and provider settings from the repository and
 * sends one GetAmountInfo request. It then maps the response's fiat amounts into an AmountInfo.
 */
package app.cashback

import currency.Token2
import mapping.ProtoMappers
import com.opera.ls.rpc.cash_in_ramp.v1.GetAmountInfoRequest
import com.opera.ls.rpc.cash_in_ramp.v1.ProviderParams
import kotlinx.coroutines.flow.first

class AmountInfoFetcher(
    private val repository: CashInRepository,
    private val amounts: List<Token2>,
    private val paymentMethodId: String,
    private val currency: String,
    private val countryCode: String
) {
    suspend fun fetch(): AmountInfo {
        val call = repository.clientFetchFlow.get().GetAmountInfo()
        // first() suspends until the network flow emits, so the request is never built before a
        // network value is known.
        val network = repository.netProvider.network.first()
        val depositAmounts = AddressMapper.toAddresses(amounts, network)
        val clientInfo = repository.clientInfoProvider.buildClientInfo()
        val providerSettings = repository.providerParamsProvider.get()
        val request = GetAmountInfoRequest(
            paymentMethodId,
            currency,
            countryCode,
            depositAmounts,
            clientInfo,
            ProviderParams(providerSettings.enabled)
        )
        val response = call.execute(request)
        // The minimum must be present: requireNotNull throws IllegalArgumentException when it is
        // missing. A missing maximum only becomes null, and an empty suggestion list stays empty.
        val min = ProtoMappers.toFiatAmount(requireNotNull(response.minimum_purchase_amount))
        val max = response.maximum_purchase_amount?.let(ProtoMappers::toFiatAmount)
        val suggestions = response.purchase_amount_suggestions.map(ProtoMappers::toFiatAmount)
        return AmountInfo(min, max, suggestions)
    }
}
