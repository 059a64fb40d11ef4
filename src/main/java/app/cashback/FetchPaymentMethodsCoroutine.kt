/*
 * Requests from the cash-in gateway the payment methods available for a country, a fiat currency,
 * a wallet address and a token set. Each returned method is mapped to a PaymentMethod2 with its
 * light and dark logos in both sizes.
 */
package app.cashback

import currency.Token2
import app.fees.Address2
import funds.PaymentMethod2
import com.opera.ls.rpc.cash_in_ramp.v1.GetPaymentMethodsRequest
import com.opera.ls.rpc.cash_in_ramp.v1.ProviderParams
import com.opera.ls.rpc.crypto.v1.Address
import kotlinx.coroutines.flow.first

class FetchPaymentMethodsCoroutine(
        private val api: CashInRepository
){
    suspend fun run(
            tokens: List<Token2>,
            walletAddress: Address2,
            countryCode: String,
            currencyCode: String
    ): List<PaymentMethod2> {
        val client = api.clientFetchFlow.get()

        val request = GetPaymentMethodsRequest(
                countryCode,
                currencyCode,
                AddressMapper.toAddresses(tokens, api.netProvider.network.first()),
                api.clientInfoProvider.buildClientInfo(),
                ProviderParams(api.providerParamsProvider.get().enabled),
                Address(walletAddress.toHexString())
        )

        val response = client.GetPaymentMethods().execute(request)
        // Order follows the response. A method lacking logo or logo_small throws and fails the
        // whole list instead of being skipped.
        return response.methods.map { method ->
            PaymentMethod2(
                    id = method.id,
                    imageUrlLight = requireNotNull(method.logo).light,
                    imageUrlDark = requireNotNull(method.logo).dark,
                    smallImageUrlLight = requireNotNull(method.logo_small).light,
                    smallImageUrlDark = requireNotNull(method.logo_small).dark,
                    displayName = method.display_name,
            )
        }
    }
}
