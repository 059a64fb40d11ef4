/*
 * Drives the withdrawal offer list. On creation it resolves the country, the preferred fiat
 * currency and the account address, loads offers once through the repository, and publishes the
 * outcome into a private state flow. store maps that state to UI state in the component scope,
 * formatting each offer with createOfferState, and starts as OffersIdle until the first mapping.
 * Listener calls from the UI are forwarded unchanged to the supplied callbacks.
 */
package withdraw

import app.account.sync.AccountProvider
import app.analytics.EventReporter
import app.lifecycle.componentScope
import app.locale2.GetCountryCodesUseCase
import app.settings.UserPreferencesRepository
import currency.MoneyFormatter
import currency.FormatOption
import currency.Token2
import events.EventArgs
import funds.FiatAmountFormatter
import funds.OfferUi
import funds.OffersIdle
import funds.UiBadge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import funds.drawables.FundsDrawables
import com.arkivanov.decompose.ComponentContext

class WithdrawAmountComponent(
    componentContext: ComponentContext,
    private val args: AmountArgs,
    private val callbacks: OfferListener,
    private val api: WithdrawRepository,
    private val moneyFormatter: MoneyFormatter,
    private val getCountryCodesUseCase: GetCountryCodesUseCase,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val rateFormatter: FiatAmountFormatter,
    private val eventReporter: EventReporter,
    private val accountProvider: AccountProvider,
) : ComponentContext by componentContext, OfferListener {

    private val currencyArg = args.paymentMethodId

    /**
     * Starts as loading; only the init coroutine writes to it.
     */
    private val state = MutableStateFlow<OffersState>(OffersLoading)

    /**
     * Eager sharing keeps the mapping running for the component's lifetime, so state changes are
     * mapped even before anything collects.
     */
    val store = state
        .map { offersState -> offersState.toUiState(::createOfferState) }
        .stateIn(componentScope(), SharingStarted.Eagerly, OffersIdle)

    init {
        componentScope().launch {
            val country = getCountryCodesUseCase()
            val countryCode = country.resolve()
            val fiat = userPreferencesRepository.data.first().fiatCurrency

            // With no account address the coroutine stops here and the state stays OffersLoading.
            val address = accountProvider.accountFlow.first()?.address ?: return@launch
            api
                .getOffers(args.paymentMethodId, args.amount, address, countryCode, fiat)
                .fold(
                    onSuccess = { offers ->
                        if (offers.isEmpty()) {
                            // An empty result is shown as an error with no cause.
                            state.value = OffersError(null)
                            return@fold
                        }
                        val displayedOffers = offers.sortedWith(compareByDescending { it.ranking })
                        if (displayedOffers.none { it.hidden }) {
                            // If every offer is visible the result is FullOffers; otherwise it is
                            // PartialOffers with the whole sorted list, hidden offers included.
                            // The sort is by ranking, highest first, so scores 5, 0, 9 display as
                            // 9, 5, 0.
                            state.value = FullOffers(displayedOffers)
                            return@fold
                        }
                        state.value = PartialOffers(displayedOffers)
                    },
                    onFailure = {
                        state.value = OffersError(it)
                    },
                )
        }
    }

    /**
     * Cashback is always false in the UI model. Digits follow the offer's own currency.
     */
    private fun createOfferState(offer: Offer): OfferUi {
        return OfferUi(
            provider = offer.provider,
            amount = moneyFormatter.formatMoney(
                offer.amount,
                FormatOption.NONE,
                maxFractionDigits = offer.amount.currency.decimals,
            ),
            amountMoney = offer.amount,
            currencyCode = offer.amount.currency.code,
            currencyIcon = when (args.token) {
                // The icon follows the withdrawn token from args, not the offer's currency.
                // Because the when is used as an expression, these three branches must cover every
                // Token2 value.
                Token2.CUSD -> FundsDrawables.primaryIcon
                Token2.USDC -> FundsDrawables.secondaryIcon
                Token2.USDT -> FundsDrawables.offerCardTokenUsdt
            },
            url = offer.url,
            rate = rateFormatter.formatRate(args.amount, offer.amount),
            badge = offer.badge?.let { UiBadge(it.title, it.color) },
            cashback = false,
        )
    }

    /**
     * Each OfferListener method only delegates to callbacks, which lets this component stand in as
     * the listener.
     */
    override fun onReady() {
        callbacks.onReady()
    }

    override fun onError(error: EventArgs) {
        callbacks.onError(error)
    }

    override fun onOffer(offer: OfferUi) {
        callbacks.onOffer(offer)
    }
}
