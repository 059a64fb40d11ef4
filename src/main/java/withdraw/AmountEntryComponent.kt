package withdraw

import app.analytics.EventReporter
import com.arkivanov.decompose.ComponentContext
import app.lifecycle.componentScope
import app.locale2.GetCountryCodesUseCase
import currency.MoneyFormatter
import currency.Token3
import app.resources.Res
import generated.amountBelowMin
import generated.amountExceedsMax
import generated.amountInvalid
import generated.unsupportedAmount
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.math.BigDecimals
import funds.NavigationArgs
import app.settings.UserPreferencesRepository
import app.store.TokenDao
import util.uiText

internal class AmountEntryComponent(
    componentContext: ComponentContext,
    private val args: PaymentMethodArgs,
    val callbacks: NavigationArgs,
    private val moneyFormatter: MoneyFormatter,
    private val getCountryCodesUseCase: GetCountryCodesUseCase,
    private val eventReporter: EventReporter,
    tokenDao: TokenDao,
    userPreferencesRepository: UserPreferencesRepository,
    api: PaymentApi,
) : ComponentContext by componentContext {

    /**
     * Starts with an empty amount, no error and Next disabled; the token code comes from the
     * navigation arguments.
     */
    private val _state = MutableStateFlow(
        WithdrawAmountSelectionScreenState(args.token.code, "", null, null, false),
    )
    val state = _state.asStateFlow()

    /**
     * Until the first input, refreshState reports no error, so an untouched field shows no
     * validation message.
     */
    private var hasAmountInput = false

    private var isAmountFromUser = false
    private var pendingOffer: ActionUrl? = null

    private var lastAmount: Token3? = null

    /**
     * Limits load once while the balance keeps streaming; each arrival re-runs validation against
     * the current text.
     */
    init {
        componentScope().launch {
            pendingOffer = api.getLimits(args.paymentMethodId, userPreferencesRepository.getCountryCode())
            refreshState()
        }

        tokenDao.observeBalance(args.token)
            .onEach { balance ->
                lastAmount = balance
                refreshState()
            }
            .launchIn(componentScope())
    }

    fun onAmountEntered(amount: String, isSystemEntered: Boolean = false) {
        _state.value = _state.value.copy(amount = amount)
        hasAmountInput = true
        isAmountFromUser = isSystemEntered
        refreshState()
    }

    // Keeps the stored amount when the typed one equals it, so its full precision is not lost
    private fun currentAmount() = run {
        val currentAmount = state.value.amount
        val previousAmount = lastAmount

        val parsedAmount = moneyFormatter.parseMoney(args.token, currentAmount) ?: return@run null
        if (previousAmount != null && parsedAmount.compareAmount(previousAmount) == 0) {
            previousAmount
        } else {
            parsedAmount
        }
    }

    private fun refreshState() {
        val offer = pendingOffer
        val previousAmount = lastAmount
        val currentAmount = currentAmount()

        // The first matching rule wins, in this order: unparseable text, below minimum, above
        // balance, above maximum. The minimum and maximum are compared within BigDecimals.DELTA,
        // so tiny rounding differences do not trip them.
        val error = when {
            !hasAmountInput -> null
            currentAmount == null -> uiText(Res.string.amountInvalid, emptyList())
            offer != null && (currentAmount.compareWithin(offer.min, BigDecimals.DELTA) < 0) -> uiText(Res.string.amountBelowMin, listOf(moneyFormatter.formatMoney(offer.min.toFiat()).text))
            // An amount above the last observed balance is rejected; this check is skipped until a
            // balance has arrived.
            offer != null && previousAmount != null && (currentAmount.compareAmount(previousAmount) > 0) -> uiText(Res.string.unsupportedAmount, emptyList())
            offer != null && offer.max != null && currentAmount.compareWithin(offer.max, BigDecimals.DELTA) > 0 -> uiText(Res.string.amountExceedsMax, listOf(moneyFormatter.formatMoney(offer.max.toFiat()).text))
            else -> null
        }
        // Next is enabled only after some input and when no rule fired.
        _state.value = _state.value.copy(error = error, allowNext = hasAmountInput && error == null)
    }
}
