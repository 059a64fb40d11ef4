/*
 * Drives the add-cash offer list screen. At creation it reports a view impression and collects
 * offer load results on the IO dispatcher, turning each result into a loading, failed or loaded
 * offers state. Amount edits pass through onAmountChanged into validateAmount, which writes an
 * error and a validity flag into the same state flow the UI reads. Badges are rebuilt only when a
 * new load result arrives, and each badge's rate comes from the amount entered at that moment.
 * Selection, notify and dismiss go to the delegated handler, and select also reports an analytics
 * event once a ready state exists.
 */
package app.cashback

import androidx.compose.ui.text.input.TextFieldValue
import app.account.sync.AccountProvider
import app.analytics.EventReporter
import app.analytics.OfferSelected
import app.analytics.RampOffer
import app.analytics.ViewImpressionEvent
import app.coroutines.DispatcherProvider
import app.errors.toUiError
import app.icons.TokenIcons
import app.lifecycle.componentScope
import app.locale2.GetCountryCodesUseCase
import app.resources.AmountStrings
import app.resources.CommonStrings
import app.settings.UserPreferencesRepository
import app.text.uiText
import app.util.toDecimalOrNull
import com.arkivanov.decompose.ComponentContext
import currency.Currency
import currency.Fiat
import currency.FormatOption
import currency.Money
import currency.MoneyFormatter
import currency.parse
import funds.Cashback
import funds.FiatAmountFormatter
import funds.OfferBadge
import funds.OfferPromotion
import funds.OffersFailed
import funds.OffersLoaded
import funds.OffersLoading
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import velmerix.stats.events.RampPromoAction
import velmerix.stats.events.RampType
import velmerix.stats.events.UiView
import stats.events.toImmutableList

/**
 * Implements Callbacks and ComponentContext by delegation and overrides only notify, select and
 * dismiss, so every other Callbacks member goes straight to handler.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod", "TooManyFunctions")
class AddCashOfferSelectionComponent(
    componentContext: ComponentContext,
    private val addCashApi: CashInRepository,
    private val moneyFormatter: MoneyFormatter,
    private val accountProvider: AccountProvider,
    private val getCountryCodesUseCase: GetCountryCodesUseCase,
    private val rateFormatter: FiatAmountFormatter,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val eventReporter: EventReporter,
    private val dispatchers: DispatcherProvider,
    private val handler: Callbacks,
    private val args: AddCashArgs,
) : Callbacks by handler, ComponentContext by componentContext {

    /**
     * Holds the bounds used by validation. While it is null, only the parse check applies and any
     * amount that parses counts as valid.
     */
    private var amountInfo: AmountInfo? = null
    private var hasRequestedOffers = false
    /**
     * Stays false until the first edit, so the initial empty field shows no error and is also not
     * marked valid.
     */
    private var amountEntered = false

    /**
     * A cold flow of the preferred currency code; getRate reads only its first value on each call.
     */
    private val rateFlow = userPreferencesRepository.preferences.map { it.currencyCode }

    private var amountText = ""

    /**
     * Starts with an empty amount field, no error, not valid, offers loading and the initial
     * screen state.
     */
    private val stateFlow = MutableStateFlow(
        AddCashState(
            amountState = AmountState(
                "",
                TextFieldValue(),
                AmountInputDefaults,
                InputFormat.Default,
                null,
                false,
            ),
            offersState = OffersLoading,
            state = InitialState,
        ),
    )

    val state = stateFlow.asStateFlow()

    init {
        eventReporter.report(ViewImpressionEvent(UiView.ONRAMP_LIST))
        // Collection lasts as long as the component scope. Each emission replaces offersState, so
        // a later Failed result overwrites offers that were already loaded.
        componentScope().launch(dispatchers.io) {
            addCashApi.getOffers(args).collect { result -> applyLoadResult(result) }
        }
    }

    fun onAmountChanged(amount: TextFieldValue) {
        stateFlow.update {
            it.copy(
                amountState = it.amountState.copy(amount = amount),
            )
        }
        // Set before validating, so that validation runs fully from the very first edit onward.
        amountEntered = true
        validateAmount(
            amount = amount,
            info = amountInfo,
        )
    }

    private suspend fun applyLoadResult(result: LoadResult) {
        // The Boolean passed to OffersLoaded marks a partial result. Full results keep hidden
        // offers, and the cashback is copied only when present.
        val offersState = when (result) {
            is LoadPending -> OffersLoading

            is Failed -> OffersFailed(result.error?.toUiError(CommonStrings.genericError))

            // A partial result leaves out the hidden offers
            is Partial -> OffersLoaded(
                result.offers.filter { !it.isHidden }.map { buildOffer(it) }.toImmutableList(),
                true,
                result.cashback?.let { Cashback(it.title, it.subtitle) },
            )

            is Full -> OffersLoaded(
                result.offers.map { buildOffer(it) }.toImmutableList(),
                false,
                result.cashback?.let { Cashback(it.title, it.subtitle) },
            )
        }
        stateFlow.update { it.copy(offersState = offersState) }
    }

    private suspend fun buildOffer(offer: AddCashOffer): OfferBadge {
        val fiat = offer.sourceAmount.toFiat()
        // The amount is formatted with exactly as many decimals as its fiat currency defines.
        val formattedAmount = moneyFormatter.format(fiat, FormatOption.NONE, fiat.currency.decimals)
        val amount = offer.sourceAmount
        val token = amount.token
        val symbol = token.symbol
        // The icon is chosen by the token's ordinal. Ordinals 0 to 2 map to the three icons, and
        // any other ordinal throws NoWhenBranchMatchedException.
        val icon = when (token.ordinal) {
            0 -> TokenIcons.Primary
            1 -> TokenIcons.Secondary
            2 -> TokenIcons.Tertiary
            else -> throw NoWhenBranchMatchedException()
        }
        val promotion = offer.promotion?.let { OfferPromotion(it.title, it.subtitle) }
        // Suspends on the preferences flow through getRate, which is why buildOffer itself must be
        // suspending.
        val rate = rateFormatter.formatRate(amount, getRate())

        return OfferBadge(
            offer.provider,
            formattedAmount,
            amount,
            symbol,
            icon,
            offer.description,
            rate,
            promotion,
            offer.isHighlighted,
        )
    }

    private fun validateAmount(amount: TextFieldValue, info: AmountInfo?) {
        val decimal = amount.text.toDecimalOrNull()
        // Checks run in order: no edit yet gives no error, then unparsable text, then missing
        // bounds, then min, then max if set. For example, with min 10 and max 500, "5" is too low,
        // "600" is too high and "abc" is invalid.
        val error = when {
            !amountEntered -> null

            decimal == null -> uiText(CommonStrings.invalidAmount, emptyList())

            info == null -> null

            decimal < info.min.toBigDecimal() -> uiText(
                AmountStrings.amountTooLow,
                listOf(moneyFormatter.format(info.min)),
            )

            else -> info.max
                ?.takeIf { decimal > it.toBigDecimal() }
                ?.let { max ->
                    uiText(
                        AmountStrings.amountTooHigh,
                        listOf(moneyFormatter.format(max)),
                    )
                }
        }
        // An amount is valid only after an edit and with no error, so it stays invalid before the
        // user types anything.
        stateFlow.update {
            it.copy(
                amountState = it.amountState.copy(
                    error = error,
                    isValid = amountEntered && error == null,
                ),
            )
        }
    }

    /**
     * Uses the given selection, otherwise the ready state's payment method id, otherwise the id
     * from args.
     */
    override fun notify(selection: String?) {
        handler.notify(
            selection = selection
                ?: (state.value.state as? ReadyState)?.paymentMethod?.id
                ?: args.paymentMethodId,
        )
    }

    override fun select(offer: OfferBadge) {
        // The handler is called first. The analytics event is reported only when the screen is in
        // a ReadyState, so selections made earlier are never tracked.
        handler.select(offer = offer)
        (stateFlow.value.state as? ReadyState)?.let { state ->
            eventReporter.report(
                OfferSelected(
                    RampType.ONRAMP,
                    RampOffer(
                        state.paymentMethod.id,
                        offer.provider.code,
                        offer.quoteAmount,
                        0,
                    ),
                    1,
                    RampPromoAction.PROMO_CARD,
                ),
            )
        }
    }

    // Parses the entered amount in the preferred currency; empty input counts as zero.
    private suspend fun getRate(): Fiat {
        val amount = stateFlow.value.amountState.amount.text.takeIf { it.isNotEmpty() } ?: "0"
        val currency = Currency.fromCode(rateFlow.first())
        // The cast throws if the parsed money is not a Fiat value.
        return Money.parse(amount, currency) as Fiat
    }

    override fun dismiss() {
        handler.dismiss()
    }
}
