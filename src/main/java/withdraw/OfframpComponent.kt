/*
 * Holds the withdrawal screen's state in one MutableStateFlow and exposes stateHolder as its
 * read-only view. The load jobs in this package change it only through updateState. On creation it
 * follows the stored token balance, sets the dial format and currency from the token, and starts
 * loading payment methods in the background. Typed amounts pass through updateAmount and then
 * validateAmount, which checks them against limits and lastAmount and sets the error message and
 * continueEnabled. The analytics reports built in reportEvent read the current offer and payment
 * method state.
 */
package withdraw

import androidx.compose.ui.text.input.TextFieldValue
import app.analytics.EventReporter
import app.analytics.RampPromoShown
import app.coroutines.DispatcherProvider
import app.math.BigDecimals
import app.resources.strings.CallaLinStringsAlt
import app.resources.Res
import app.resources.strings.primaryText
import app.resources.strings.secondaryText
import app.lifecycle.componentScope
import app.settings.UserPreferencesRepository
import app.store.TokenDao
import app.text.stringRes as createText
import app.ui2.NumberDialFormat
import app.locale2.GetCountryCodesUseCase
import app.account.sync.AccountProvider
import velmerix.stats.events.RampOffers
import velmerix.stats.events.RampOffer
import velmerix.stats.events.RampType
import currency.FormatOption
import currency.MoneyFormatter
import currency.TokenAmount
import funds.FiatAmountFormatter
import funds.OfferUi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.arkivanov.decompose.ComponentContext

/**
 * Both interfaces are delegated to constructor arguments, and only selectOffer is overridden, so
 * an analytics event is sent before the call is forwarded.
 */
class OfframpComponent(
    private val componentContext: ComponentContext,
    private val callbacks: WithdrawListener,
    val args: WithdrawArgs,
    tokenDao: TokenDao,
    val moneyFormatter: MoneyFormatter,
    val api: WithdrawRepository,
    val getCountryCodesUseCase: GetCountryCodesUseCase,
    val accountProvider: AccountProvider,
    val userPreferencesRepository: UserPreferencesRepository,
    val dispatchers: DispatcherProvider,
    val rateFormatter: FiatAmountFormatter,
    private val eventReporter: EventReporter
) : ComponentContext by componentContext, WithdrawListener by callbacks {

    /**
     * state must be assigned in init before any updateState call, because updateState reads it.
     */
    internal val state: MutableStateFlow<WithdrawState>
    internal val stateHolder: StateFlow<WithdrawState>

    /**
     * While limits is null, validation checks only that the text parses, with no minimum or
     * maximum check.
     */
    internal var limits: AmountInfo? = null
    /**
     * getAmount returns this value in place of the parsed amount when the two are equal within the
     * default tolerance, and validateAmount reports an error when the current amount exceeds it.
     */
    var lastAmount: TokenAmount? = null
    /**
     * Until the first updateAmount call this stays false, so no error is shown but Continue stays
     * disabled.
     */
    var hasAmountInput = false
    var amountFromUser = false
    /**
     * PaymentMethodsLoadJob sets this to the first returned method's id, or to "" when the list is
     * empty or the load fails.
     */
    var selectedMethodId: String = ""

    init {
        state =
            MutableStateFlow(
                WithdrawState(
                    balance = "",
                    continueEnabled = false,
                    amountState = AmountState(
                        amount = TextFieldValue(),
                        currency = "",
                        numberDialFormat = NumberDialFormat.INTEGER,
                        errorMessage = null
                    ),
                    paymentMethodState = PayloadParser,
                    offerState = OfferIdle
                )
            )
        stateHolder = state.asStateFlow()

        // Keep the balance in sync with the stored token
        tokenDao.observeByCurrency(args.token)
            .onEach { token -> updateState { it.copy(balance = token?.money?.let { money -> moneyFormatter.formatMoney(money).format() }.orEmpty()) } }
            .launchIn(componentScope())

        // Apply dial format based on token decimals
        updateState { it.copy(amountState = it.amountState.copy(numberDialFormat = if (args.token.decimals > 0) NumberDialFormat.DECIMAL else NumberDialFormat.INTEGER)) }

        // Launch payment method load
        componentScope().launch(dispatchers.cpuDispatcher) {
            // The job runs in componentScope on the CPU dispatcher, so init does not wait for it
            // and the currency update below runs without waiting for the load.
            PaymentMethodsLoadJob(this@OfframpComponent).run()
        }

        // Set initial currency
        updateState { it.copy(amountState = it.amountState.copy(currency = args.token.code)) }
    }

    /**
     * The event is reported while the offer state still holds the chosen offer, so the report
     * includes its provider and amount.
     */
    override fun selectOffer(offer: OfferUi) {
        reportEvent(RampOffers.CONTINUE)
        callbacks.selectOffer(offer)
    }

    /**
     * MutableStateFlow.update may run transform more than once under contention, so transforms
     * should only build a copy and have no side effects.
     */
    internal inline fun updateState(transform: (WithdrawState) -> WithdrawState) {
        state.update(transform)
    }

    /**
     * A loaded method's id wins, and otherwise the id passed in args is used, which may be null.
     */
    internal fun getPaymentMethodId(): String? {
        val payment = state.value.paymentMethodState
        return when (payment) {
            is LoadedPaymentMethod -> payment.paymentMethod.id
            else -> null
        } ?: args.paymentMethodId
    }

    internal fun getAmount(): TokenAmount? {
        // The result is null when the text does not parse as an amount of args.token.
        val currentAmount = moneyFormatter.parseMoney(args.token, state.value.amountState.amount.text)
        return currentAmount?.let {
            val offer = lastAmount
            if (offer != null && it.compareWithDefaultTolerance(offer) == 0) {
                // same amount but with possibly different precision (because of fractionDigits) - use same as in offer
                offer
            } else {
                //entered amount
                it
            }
        }
    }

    /**
     * The text is stored before validateAmount runs, because getAmount reads it back from state.
     */
    fun updateAmount(amount: TextFieldValue, fromUser: Boolean) {
        updateState { it.copy(amountState = it.amountState.copy(amount = amount)) }
        hasAmountInput = true
        amountFromUser = fromUser
        validateAmount()
    }

    internal fun reportEvent(event: RampOffers) {
        val offer = (state.value.offerState as? LoadedOffer)?.offer

        // The offers list always has exactly one entry; position is 0 only when an offer is
        // loaded, and its other fields are null otherwise. isDefaultPaymentMethod is true only
        // when the effective method id equals the first returned method's id. For example, args id
        // "b" with methods "a" and "b" reports false.
        eventReporter.report(
            RampPromoShown(
                type = RampType.OFFRAMP,
                offers =
                    listOf(
                        RampOffer(
                            position = if (offer != null) 0 else null,
                            paymentMethodId = getPaymentMethodId(),
                            providerName = offer?.provider?.name,
                            amount = offer?.amount?.amount,
                            currency = offer?.currencyCode
                        )
                    ),
                isDefaultPaymentMethod = (getPaymentMethodId() == selectedMethodId),
                defaultPaymentMethodId = selectedMethodId,
                action = event
            )
        )
    }

    /**
     * The checks run in order and the first match sets the error, so later checks are skipped.
     */
    fun validateAmount() = run {
        val limits = limits
        val last = lastAmount
        val current = getAmount()

        val error = when {
            !hasAmountInput -> null

            // An unparseable amount is an error even when no limits are known.
            current == null -> CallaLinStringsAlt.invalidAmount.createText(emptyList())

            limits == null -> null

            // A zero tolerance makes the check strict. The minimum is shown converted to fiat in
            // local format with 2 decimals.
            current.compareWithTolerance(limits.minimumAmount, BigDecimals.ZERO) < 0 ->
                Res.string.secondaryText.createText(
                    listOf(
                        moneyFormatter.formatMoney(
                            money = limits.minimumAmount.toFiat(),
                            format = FormatOption.LOCAL,
                            fractionDigits = 2
                        ).format()
                    )
                )

            // Exceeding lastAmount is checked before the maximum, so its message takes precedence
            // when both apply.
            last != null && current.compareWithDefaultTolerance(last) > 0 ->
                CallaLinStringsAlt.exceededResource.createText(emptyList())

            // The maximum is optional, and when it is null there is no upper bound apart from
            // lastAmount.
            limits.maximumAmount != null && current.compareWithTolerance(limits.maximumAmount, BigDecimals.ZERO) > 0 ->
                Res.string.primaryText.createText(
                    listOf(
                        moneyFormatter.formatMoney(
                            money = limits.maximumAmount.toFiat(),
                            format = FormatOption.LOCAL,
                            fractionDigits = 2
                        ).format()
                    )
                )

            else -> null
        }
        // continueEnabled is true only after some input with no error. For example, parseable text
        // with limits still null enables Continue.
        updateState {
            it.copy(
                amountState = it.amountState.copy(errorMessage = error),
                continueEnabled = hasAmountInput && (null == error)
            )
        }
    }
}
