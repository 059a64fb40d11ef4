/*
 * Asks the cash-in gateway for offers to buy the given tokens with a fiat amount and turns the
 * reply into Offers. It builds a GetOffersRequest from the amount split into whole units and
 * nanos, plus the wallet address, the country, the token addresses on the current network, client
 * info and the enabled provider params. It then executes the request on the client taken from the
 * repository. Each offer becomes an Offer2, offers with no positive token amount are dropped, and
 * the response's cashback campaign, if any, is attached.
 */
package app.cashback

import currency.Fiat
import currency.Token2
import app.fees.Address2
import app.math.BigIntegers
import badge.BadgeColor
import app.ui.BadgeColors
import mapping.ProtoMappers
import funds.Provider
import com.opera.ls.rpc.base.v1.Money
import com.opera.ls.rpc.cash_in_ramp.v1.GetOffersRequest
import com.opera.ls.rpc.cash_in_ramp.v1.ProviderParams
import com.opera.ls.rpc.crypto.v1.Address
import java.math.RoundingMode
import kotlin.collections.firstOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.first

class FetchOffersCoroutine(
        private val api: CashInRepository
){
    suspend fun run(
            paymentMethodId: String,
            amount: Fiat,
            walletAddress: Address2,
            countryCode: String,
            tokens: List<Token2>
    ): Offers {
        val client = api.clientFetchFlow.get()
        // Split amount into integer and fractional parts
        val integerPart = amount.decimal.setScale(0, RoundingMode.DOWN)
        // Keeps nine decimal places, truncated. For example, 12.3456 gives integer part 12 and
        // fraction 0.345600000, which is sent below as 345600000 nanos.
        val fractionalPart = amount.decimal
                .subtract(integerPart)
                .setScale(9, RoundingMode.DOWN)

        val request = GetOffersRequest(
             paymentMethodId,
             Money(
                     amount.currency.code,
                     integerPart.toLong(),
                     fractionalPart.scaleByPowerOfTen(9).toInt()
             ),
             Address(walletAddress.toHexString()),
             countryCode,
             AddressMapper.toAddresses(tokens, api.netProvider.network.first()),
             api.clientInfoProvider.buildClientInfo(),
             ProviderParams(api.providerParamsProvider.get().enabled)
        )

        val response = client.GetOffers().execute(request)

        val offers = response.offers.mapNotNull { offer ->
            val offerProvider = requireNotNull(offer.provider)
            // As with the provider above, a missing token throws and aborts the whole fetch
            // instead of skipping just that offer.
            val offerToken = ProtoMappers.toTokenAmount(requireNotNull(offer.token))
            // Offers whose token amount is not above zero are dropped from the list.
            if (offerToken.amount <= BigIntegers.ZERO) {
                return@mapNotNull null
            }

            // A missing ranking gives score 0 and not hidden. The hidden flag is passed on and is
            // not used to filter offers here.
            app.cashback.Offer2(
                provider = Provider(
                        name = offerProvider.name,
                        iconUrl = requireNotNull(offerProvider.logo).light,
                        supportUrl = offerProvider.support_url,
                ),
                amount = offerToken,
                expectedDuration = offer.transaction_estimation?.let {
                    // Combines the estimate's seconds and nanos. For example, 90 s and 500000000
                    // ns give 1m 30.5s.
                    it.seconds.toDuration(DurationUnit.SECONDS) + it.nanos.toDuration(DurationUnit.NANOSECONDS)
                },
                url = offer.url,
                badge = offer.badges.firstOrNull()?.let{
                    // Only the first badge is kept, with GREEN passed to BadgeColors.parse as the
                    // fallback color.
                    Badge(
                            title = it.title,
                            color = BadgeColors.parse(it.color, BadgeColor.GREEN)
                    )
                },
                ranking = offer.ranking?.score ?: 0L,
                hidden = offer.ranking?.hidden ?: false,
                cashback = offer.cashback,
            )
        }

        // Offers are copied into an ArrayList in response order; nothing here sorts them by
        // ranking.
        return Offers(
                data = ArrayList(offers),
                cashback = response.cashback_campaign?.let {
                    Cashback(
                            title = it.title,
                            termsUrl = it.terms_url
                    )
                }
        )
    }
}
