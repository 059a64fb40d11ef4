/*
 * Loads the best withdrawal offer for the current payment method and amount and publishes it as
 * the owner's offer state. The state first becomes OfferLoading. Then, after the account, payment
 * method id, amount, country codes and fiat currency are read, it becomes either a LoadedOffer
 * built from the top-ranked offer or NoOffer. Every input is read from the owner when the job
 * runs, so each run uses the latest entered amount and selected method.
 */
package withdraw

import currency.FormatOption
import currency.Token2
import funds.OfferUi
import funds.UiBadge
import funds.drawables.FundsDrawables
import kotlinx.coroutines.flow.first

class OffersLoadJob(
    private val owner: OfframpComponent
) {
    suspend fun run() {
        owner.updateState { s -> s.copy(offerState = OfferLoading) }
        // first() suspends until the account flow emits, then uses that single value and stops
        // collecting.
        val account = owner.accountProvider.accountFlow.first()
        val userAddress = account?.address
        val paymentMethodId = owner.getPaymentMethodId()
        val amount = owner.getAmount()
        val countries = owner.getCountryCodesUseCase.invoke().resolve()
        val userCurrency = owner.userPreferencesRepository.data.first().fiatCurrency

        // A missing address, method or parseable amount skips the network call, and the state goes
        // from OfferLoading straight to NoOffer.
        if (userAddress == null || paymentMethodId == null || amount == null) {
            owner.updateState { s -> s.copy(offerState = NoOffer) }
            return
        }

        val result = owner.api.getOffers(
            paymentMethodId = paymentMethodId,
            amount = amount,
            userAddress = userAddress,
            countries = countries,
            currency = userCurrency
        )

        // A failed request and an empty offer list both end in NoOffer.
        val offerState = result.getOrNull()
            ?.takeIf { it.isNotEmpty() }
            ?.let { offers ->
                val best = offers.sortedBy { it.ranking }.let { sorted -> sorted.find { !it.hidden } ?: sorted.first() }
                // The amount is formatted with the offer currency's own decimal count, not the
                // withdrawn token's.
                val amountText =
                    owner.moneyFormatter.formatMoney(best.amount, FormatOption.NONE, best.amount.currency.decimals)
                LoadedOffer(
                    offer = OfferUi(
                        provider = best.provider,
                        amount = amountText,
                        amountMoney = best.amount,
                        currencyCode = best.amount.currency.code,
                        badge = best.badge?.let { UiBadge(title = it.title, color = it.color) },
                        currencyIcon = when (owner.args.token) {
                            Token2.CUSD -> FundsDrawables.primaryIcon
                            Token2.USDC -> FundsDrawables.secondaryIcon
                            Token2.USDT -> FundsDrawables.offerCardTokenUsdt
                        },
                        cashback = false,
                        rate = amount.let { receive ->
                            owner.rateFormatter.formatRate(receive, best.amount)
                        } ?: "",
                        url = best.url
                    )
                )
            } ?: NoOffer

        // The result is written in a single update after all the work, so observers see only
        // Loading and then the final state.
        owner.updateState { s -> s.copy(offerState = offerState) }
    }
}
