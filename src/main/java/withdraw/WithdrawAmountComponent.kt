package withdraw

import app.account.sync.AccountProvider
import app.analytics.EventReporter
import app.country.invoke
import app.lifecycle.componentScope
import app.locale2.GetCountryCodesUseCase
import app.settings.UserPreferencesRepository
import currency.MoneyFormatter
import currency.TokenCurrency
import errors.ArgumentException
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
    private val callbacks: WithdrawAmountCallbacks,
    private val api: PaymentApi,
    private val moneyFormatter: MoneyFormatter,
    private val getCountryCodesUseCase: GetCountryCodesUseCase,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val rateFormatter: FiatAmountFormatter,
    private val eventReporter: EventReporter,
    private val accountProvider: AccountProvider,
) : ComponentContext by componentContext, WithdrawAmountCallbacks {

    private val currencyArg = args.paymentMethodId

    private val state = MutableStateFlow<OffersState>(OffersLoading)

    /**
     * Eagerly starts mapping at once; OffersIdle is only the value before the first mapped state.
     */
    val store = state
        .map { offersState -> offersState.toUiState(::createOfferState) }
        .stateIn(componentScope(), SharingStarted.Eagerly, OffersIdle)

    init {
        // Offers load once, when the component is created, and the load is tied to the component's
        // scope.
        componentScope().launch {
            val country = getCountryCodesUseCase()
            val countryCode = country.resolve()
            val fiat = userPreferencesRepository.preferences.first().fiatCurrency

            // With no account, the launch returns and the state stays OffersLoading.
            val address = accountProvider.accountFlow.first()?.address ?: return@launch
            (api as CallaLinEventType)
                .loadOffers(args.paymentMethodId, args.amount, address, countryCode, fiat)
                .fold(
                    onSuccess = { offers ->
                        if (offers.isEmpty()) {
                            // An empty result is shown as an error with no cause.
                            state.value = OffersError(null)
                            return@fold
                        }
                        val displayedOffers = offers.sortedWith(compareByDescending { it.ranking })
                        if (displayedOffers.none { it.hidden }) {
                            // Offers are sorted highest ranking first. FullOffers is used only
                            // when none is hidden; otherwise the same sorted list goes to
                            // PartialOffers.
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
     * Hidden is always false in the UI model. Digits follow the offer's own currency.
     */
    private fun createOfferState(offer: Offer): OfferUi {
        return OfferUi(
            provider = offer.provider,
            displayAmount = moneyFormatter.format(
                offer.amount,
                maxFractionDigits = offer.amount.currency.fractionDigits,
            ),
            toAmount = offer.amount,
            fromToken = args.token.symbol,
            tokenIcon = when (args.token) {
                // This when has no else branch, so every TokenCurrency value needs an icon here.
                TokenCurrency.CASHU -> FundsDrawables.primaryIcon
                TokenCurrency.CRS -> FundsDrawables.secondaryIcon
                TokenCurrency.USDT -> FundsDrawables.offerCardTokenUsdt
            },
            url = offer.url,
            rate = rateFormatter.formatRate(args.amount, offer.amount),
            badge = offer.badge?.let { UiBadge(it.title, it.color) },
            hidden = false,
        )
    }

    /**
     * These callbacks pass through unchanged to the parent.
     */
    override fun onDismiss() {
        callbacks.onDismiss()
    }

    override fun onError(error: ArgumentException) {
        callbacks.onError(error)
    }

    override fun onOfferSelected(offer: OfferUi) {
        callbacks.onOfferSelected(offer)
    }
}
