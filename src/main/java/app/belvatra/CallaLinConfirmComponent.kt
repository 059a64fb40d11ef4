/*
 * Drives the cash-link confirm screen. Stored tokens and exchange rates are converted into a token
 * amount, and each new amount prepares an unfinished link. onCancel then launches ConfirmLoader to
 * finish the link and open the receipt. ConfirmLoader shares this component's flows: it reads
 * tokenState and callaLinState and writes loadingState and errorState.
 */
package app.belvatra

import app.account.sync.AccountProvider
import app.analytics.EventReporter
import app.auth2.AuthCallbacks2
import events.EventArgs as MsgData
import app.lifecycle.componentScope
import app.resources.strings.AppStringsAlt
import app.resources.strings.callaLinCreateFailed
import app.resources.strings.genericError
import app.store.TokenDao
import app.strings.StrCompose as resourceText
import app.velmerix.send.ExchangeRateFormatter
import app.util5.toErrorResult as toNiceMsgString
import com.arkivanov.decompose.ComponentContext
import currency.exchange.ConversionResult as ConversionEntity
import app.velmerix.send.convertToToken
import currency.exchange.ExchangeRateDao
import currency.MoneyFormatter
import currency.Token3
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import lottie.events.NetProvider

class CallaLinConfirmComponent(
    componentContext: ComponentContext,
    args: ConfirmCallaLinArgs,
    val callbacks: Callbacks,
    moneyFormatter: MoneyFormatter,
    exchangeRateDao: ExchangeRateDao,
    exchangeRateFormatter: ExchangeRateFormatter,
    val callaLinCreator: CallaLinInteractor,
    val accountProvider: AccountProvider,
    val eventReporter: EventReporter,
    val netProvider: NetProvider,
    tokenDao: TokenDao,
) : ComponentContext by componentContext, AuthCallbacks2 {

    /**
     * Holds the running loader job; onCancel checks it so that a second tap during an active load
     * starts nothing.
     */
    var confirmJob: Job? = null
    val transferArgs = args.amount
    /**
     * Formatted once at construction, so later rate changes never alter the shown fiat amount.
     */
    val amountState = moneyFormatter.formatMoney(transferArgs)
    val loadingState = MutableStateFlow(false)
    val errorState = MutableStateFlow<MsgData?>(null)
    val tokenState = MutableStateFlow<ConversionEntity?>(null)
    val callaLinState = MutableStateFlow<UnfinishedCallaLin?>(null)

    /**
     * Rebuilt whenever any of the four flows changes, though only error and loading reach the
     * state. Eagerly starts collecting at construction, so the value is current before the screen
     * subscribes.
     */
    val uiState = combine(
        tokenState, loadingState, callaLinState, errorState
    ) { token, loading, callaLin, error ->
        ConfirmCallaLinScreenState(amountState, error = error, loading = loading)
    }.stateIn(componentScope(), SharingStarted.Eagerly, initialValue = ConfirmCallaLinScreenState(amountState))

    init {
        // Converts the amount into the stored token with the largest balance; null without a token or a rate.
        combine(tokenDao.observeAll(), exchangeRateDao.getRates()) { tokens, rates ->
            tokenState.value = convertToToken(transferArgs, rates, tokens)
        }.launchIn(componentScope())

        // creates the cash link as soon as a token amount is known
        tokenState.onEach { conversion ->
            val token = conversion?.converted as? Token3 ?: return@onEach
            // StateFlow skips values equal to the current one, so this runs once per distinct
            // conversion. A token or rate update that changes the amount prepares a new link.
            createCallaLin(token)
        }.launchIn(componentScope())
    }

    internal suspend fun createCallaLin(fiat: Token3): UnfinishedCallaLin? {
        // A failure also sets callaLinState to null, so ConfirmLoader tries creating again.
        return callaLinCreator.prepareCallaLin(fiat).onFailure { throwable ->
            errorState.value =
                throwable.toNiceMsgString(AppStringsAlt.callaLinCreateFailed)
        }.getOrNull().also { callaLinState.value = it }
    }

    /**
     * StateFlow.first returns the current value at once, so this is null until a Token3 conversion
     * has arrived; it does not wait for one.
     */
    internal suspend fun getCurrentAmount() = tokenState.first()?.converted as? Token3

    override fun onCancel() {
        if (confirmJob?.isActive == true) return
        confirmJob = componentScope().launch { ConfirmLoader(this@CallaLinConfirmComponent).load() }
            .apply {
                // Runs on success, early return, failure or cancellation, so the loading flag that
                // ConfirmLoader sets is cleared in every case.
                invokeOnCompletion {
                    loadingState.value = false
                }
            }
    }

    override fun onRetry() {
        // Publishes the generic error text through onSelect.
        onSelect(MsgData(resourceText(AppStringsAlt.genericError, emptyList()), null))
    }

    override fun onSelect(error: MsgData) {
        // Stores the message with its error field cleared, and uiState then exposes it.
        errorState.value = error.copy(error = null)
    }
}
