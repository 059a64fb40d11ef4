/*
 * Validates withdraw amount text against the limits of a fetched offer and against the token's
 * stored balance, and publishes the result as a state flow. The offer fetch and the balance
 * observer both start in init, and they and each edit end in refreshState. That method rebuilds
 * the error and the next flag from the latest values. onNext pushes offer selection with the
 * parsed amount, and onBack pops the funds stack.
 */
package withdraw

import app.analytics.EventReporter
import com.arkivanov.decompose.ComponentContext
import app.lifecycle.componentScope
import app.locale2.GetCountryCodesUseCase
import currency.MoneyFormatter
import currency.Token3
import app.resources.Res
import app.resources.strings.CallaLinStringsAlt
import app.resources.strings.primaryText
import app.resources.strings.secondaryText
import funds.OfferSelection3
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.push
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.math.BigDecimals
import funds.NavigationArgs
import app.settings.UserPreferencesRepository
import app.store.TokenDao
import app.text.stringRes as uiText

/**
 * callbacks is visible outside the class because DelegatingFunction0 case 0 navigates through
 * callbacks.root on this receiver.
 */
internal class AmountEntryComponent(
    componentContext: ComponentContext,
    private val args: PaymentMethodArgs,
    val callbacks: NavigationArgs,
    private val moneyFormatter: MoneyFormatter,
    private val getCountryCodesUseCase: GetCountryCodesUseCase,
    private val eventReporter: EventReporter,
    tokenDao: TokenDao,
    userPreferencesRepository: UserPreferencesRepository,
    api: WithdrawRepository,
) : ComponentContext by componentContext {

    private val _state = MutableStateFlow(
        WithdrawAmountSelectionScreenState(args.token.code, "", null, null, false),
    )
    val state = _state.asStateFlow()

    /**
     * Stays false until the first onAmountEntered call, so no error is shown before the user types
     * anything.
     */
    private var hasAmountInput = false

    private var isAmountFromUser = false
    /**
     * Set once by the fetch in init. It stays null if the fetch fails, and then the minimum,
     * balance and maximum checks are all skipped.
     */
    private var pendingOffer: AmountInfo? = null

    /**
     * Latest stored balance, or null when the store has no entry.
     */
    private var lastAmount: Token3? = null

    init {
        componentScope().launch {
            // Waits for the first preferences emission to get the fiat currency, and getOrNull
            // turns a failed result into null.
            pendingOffer = api.fetch(args.paymentMethodId, getCountryCodesUseCase().resolve(), userPreferencesRepository.data.first().fiatCurrency, args.token).getOrNull()
            refreshState()
        }

        // Each balance change reruns validation without new typing.
        tokenDao.observeByCurrency(args.token).map { it?.money }
            .onEach { balance ->
                lastAmount = balance
                refreshState()
            }
            .launchIn(componentScope())
    }

    fun onAmountEntered(amount: String, isSystemEntered: Boolean = false) {
        // The amount must be written before refreshState runs, because currentAmount reads it back
        // from state.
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
        // For example, when the balance has more digits than the typed text but matches it within
        // the default tolerance, the exact balance is returned, so onNext sends the full balance.
        if (previousAmount != null && parsedAmount.compareWithDefaultTolerance(previousAmount) == 0) {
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
        // balance, above maximum. The minimum and maximum are compared with zero tolerance
        // (BigDecimals.ZERO), so those checks are exact.
        val error = when {
            !hasAmountInput -> null
            currentAmount == null -> CallaLinStringsAlt.invalidAmount.uiText(emptyList())
            offer != null && (currentAmount.compareWithTolerance(offer.minimumAmount, BigDecimals.ZERO) < 0) -> Res.string.secondaryText.uiText(listOf(moneyFormatter.formatMoney(offer.minimumAmount.toFiat()).format()))
            // The balance is only checked once an offer has loaded. For example, with minimum 2,
            // balance 3 and input 5, the minimum rule passes and this rule reports the excess.
            offer != null && previousAmount != null && (currentAmount.compareWithDefaultTolerance(previousAmount) > 0) -> CallaLinStringsAlt.exceededResource.uiText(emptyList())
            offer != null && offer.maximumAmount != null && currentAmount.compareWithTolerance(offer.maximumAmount, BigDecimals.ZERO) > 0 -> Res.string.primaryText.uiText(listOf(moneyFormatter.formatMoney(offer.maximumAmount.toFiat()).format()))
            else -> null
        }
        _state.value = _state.value.copy(error = error, allowNext = hasAmountInput && error == null)
    }

    fun onBack() = callbacks.fundsComponent.navigation.pop()

    /** Next: the offers for the entered amount, on top of this screen (as the v3 screen's submitWithdraw). */
    fun onNext() {
        // Unparseable text returns without navigating, and a value that matches the balance within
        // tolerance is sent as the exact balance.
        val amount = currentAmount() ?: return
        callbacks.fundsComponent.navigation.push(OfferSelection3(AmountArgs(amount, args.paymentMethodId, args.token)))
    }
}
