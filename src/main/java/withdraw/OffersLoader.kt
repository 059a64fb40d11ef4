/*
 * Requests withdrawal offers for a source token amount, recipient wallet address, fiat currency,
 * provider and country through one GetOffers gRPC call. Each returned offer is then mapped into
 * the app's Offer model. The source amount is encoded using the first value of the repository's
 * network flow. A required field missing from any offer (provider, its logo or the amount) throws,
 * so the whole list fails rather than that one offer being dropped.
 */
package withdraw

import com.opera.ls.rpc.crypto.v1.Address
import com.opera.ls.rpc.withdraw.v1.GetOffersRequest
import com.opera.ls.rpc.withdraw.v1.GetOffersResponse
import com.opera.ls.rpc.withdraw.v1.ProviderParams
import com.opera.ls.rpc.withdraw.v1.WithdrawServiceClient
import com.squareup.wire.GrpcCall
import conversions.toMoney
import conversions.toTokenWithAmount
import currency.Currency
import currency.TokenAmount
import funds.Provider
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds
import app.cashback.Badge
import app.ui.BadgeColors
import badge.BadgeColor
import app.fees.Address2 as WalletAddress

class OffersLoader(
    private val api: WithdrawRepository,
    private val sourceAmount: TokenAmount,
    private val address: WalletAddress,
    private val currency: Currency,
    private val providerId: String,
    private val countryCode: String,
) {
    suspend operator fun invoke(): List<Offer> = with(api) {
        val client: WithdrawServiceClient = service.get()
        val call: GrpcCall<GetOffersRequest, GetOffersResponse> = client.GetOffers()
        val source = sourceAmount.toTokenWithAmount(network.network.first())
        val recipient = Address(address.toHexString())
        val response: GetOffersResponse = call.execute(
            request = GetOffersRequest(
                providerId,
                source,
                countryCode,
                currency.code,
                clientInfo.buildClientInfo(),
                ProviderParams(providerSettings.get().enabled, true),
                recipient,
            )
        )
        response.offers.map { offer ->
            val provider = requireNotNull(offer.provider)
            // Without ranking data an offer gets score 0 and is not hidden, so it counts as
            // visible and sorts below any positive score.
            Offer(
                provider = Provider(
                    name = provider.name,
                    iconUrl = requireNotNull(provider.logo).light,
                    supportUrl = provider.support_url,
                ),
                amount = requireNotNull(offer.amount).toMoney(),
                expectedDuration = offer.estimated_time?.let {
                    // The estimate arrives split into whole seconds and nanos; for example seconds
                    // 90 and nanos 500000000 give 90.5 seconds.
                    it.seconds.seconds + it.nanos.nanoseconds
                },
                url = offer.url,
                badge = offer.badges.firstOrNull()?.let {
                    // Only the first badge is kept, and GREEN is handed to parse as its default
                    // color.
                    Badge(it.title, BadgeColors.parse(it.color, BadgeColor.GREEN))
                },
                ranking = offer.ranking?.score ?: 0L,
                hidden = offer.ranking?.hidden ?: false,
            )
        }
    }
}
