package withdraw

import app.cache.SuspendLazy
import app.fees.Address2
import app.rpc.ClientInfoFactory
import app.rpc.EnvironmentClients
import app.rpc.KtorGrpcClient
import com.opera.ls.rpc.crypto.v1.Address
import com.opera.ls.rpc.withdraw.v1.GetPaymentMethodsRequest
import com.opera.ls.rpc.withdraw.v1.ProviderParams
import com.opera.ls.rpc.withdraw.v1.WithdrawServiceClient
import conversions.toRpcToken
import currency.Currency
import currency.TokenAmount
import currency.TokenCurrency
import funds.BinanceAppChecker
import funds.PaymentMethod2
import kotlinx.coroutines.flow.first
import lottie.events.NetProvider

/**
 * The gateway's withdraw (cash-out) service on the client of the current network (app/ramping/ServiceFactory id 10):
 * the payment methods of a country and currency, a method's amount limits and the providers' offers for an amount.
 */
class WithdrawRepository(
    clientProvider: EnvironmentClients,
    val network: NetProvider,
    val clientInfo: ClientInfoFactory,
    val providerSettings: BinanceAppChecker,
) {
    /** The service is made when first asked for, again when the network's client changes. */
    val service = SuspendLazy(clientProvider::get) { client: KtorGrpcClient ->
        client.createService(WithdrawServiceClient::class) as WithdrawServiceClient
    }

    /** Every method needs both logos; a method without one fails the whole list. */
    suspend fun getPaymentMethods(
        countryCode: String,
        currency: Currency,
        token: TokenCurrency,
        walletAddress: Address2,
    ): Result<List<PaymentMethod2>> = runCatching {
        val request = GetPaymentMethodsRequest(
            countryCode,
            currency.code,
            token.toRpcToken(network.network.first()),
            clientInfo.buildClientInfo(),
            ProviderParams(providerSettings.get().enabled, true),
            Address(walletAddress.toHexString()),
        )
        service.get().GetPaymentMethods().execute(request).methods.map { method ->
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

    internal suspend fun fetch(paymentMethodId: String, countryCode: String, currency: Currency, token: TokenCurrency): Result<AmountInfo> =
        runCatching { AmountInfoLoader(this, paymentMethodId, currency, countryCode, token)() }

    suspend fun getOffers(
        paymentMethodId: String,
        amount: TokenAmount,
        userAddress: Address2,
        countries: String,
        currency: Currency,
    ): Result<List<Offer>> =
        runCatching { OffersLoader(this, amount, userAddress, currency, paymentMethodId, countries)() }
}
