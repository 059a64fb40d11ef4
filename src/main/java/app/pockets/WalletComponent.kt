/*
 * Drives the pockets screen by merging user preferences, a computed total balance and the pocket
 * list into one BalanceState flow, and by handling the screen's actions. Each upstream emission
 * rewrites the balance, pocket rows and currency-switch data in mutableState. Preference changes
 * such as stealth mode are written through the repository and come back through
 * userPreferencesRepository.data, so the state updates on the next combined emission. Add-cash and
 * withdraw clicks go straight to the parent's Callbacks.
 */
package app.pockets

import funds.FundsFlowFactory
import app.settings.UserPreferencesRepository
import app.analytics.EventReporter
import app.phone.ui.BackupService
import app.promo.PromotionDataProvider
import app.promo.PromotionTransform
import com.arkivanov.decompose.ComponentContext
import currency.Currency2
import currency.FormatOption
import currency.FormattedAmount
import currency.MoneyFormatter
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.lifecycle.componentScope

internal class WalletComponent(
    componentContext: ComponentContext,
    private val callbacks: Callbacks,
    internal val userPreferencesRepository: UserPreferencesRepository,
    internal val eventReporter: EventReporter,
    getBalanceUseCase: PromotionDataProvider,
    private val moneyFormatter: MoneyFormatter,
    getPocketsDataUseCase: FundsFlowFactory,
) : PocketsComponent, ComponentContext by componentContext {
    /**
     * Starts as a default BalanceState (empty balance, no pockets, collapsed) until the combined
     * flow first emits.
     */
    private val mutableState: MutableStateFlow<BalanceState> = MutableStateFlow(BalanceState())

    override val uiState: StateFlow<BalanceState> = mutableState.asStateFlow()

    init {
        // The balance is derived from stored tokens, the default-currency preferences and exchange
        // rates, and it is recomputed when any of the three emits.
        val balanceFlow = combine(
            flow = getBalanceUseCase.tokenDao.observeAll(),
            flow2 = getBalanceUseCase.defaultCurrencyProvider.preferencesFlow,
            flow3 = getBalanceUseCase.exchangeRateDao.getRates(),
            transform = PromotionTransform(4, null, 0),
        )

        val pocketsFlow = getPocketsDataUseCase.observeFundsFlow(null)

        // combine waits until all three sources have emitted at least once, then runs again on
        // each emission from any of them.
        val combinedFlow = combine(
            userPreferencesRepository.data,
            balanceFlow,
            pocketsFlow,
        ) { userPrefs, balance, pockets ->
            val stealthMode = userPrefs.stealthMode

            // expandPockets is kept from the current state
            mutableState.update {
                // The currency switch always has USD as its primary currency and the user's chosen
                // fiat currency as its secondary.
                it.copy(
                    balance = when {
                        // A null balance shows FormattedAmount.EMPTY even in stealth mode, because
                        // this case is checked first.
                        balance == null -> FormattedAmount.EMPTY
                        // In stealth mode only the balance's fiat currency goes to the formatter,
                        // so the amount itself is never formatted.
                        stealthMode -> moneyFormatter.formatHidden(balance.toFiat().currency, null)
                        else -> moneyFormatter.formatMoney(balance.toFiat())
                    },
                    pocketsData = when {
                        stealthMode -> {
                            // Only amount is replaced with a hidden string; amountPreciser and the
                            // other fields are copied unchanged.
                            pockets.map { pocketItem ->
                                pocketItem.copy(
                                    amount = moneyFormatter.formatHidden(
                                        pocketItem.currency,
                                        FormatOption.NONE,
                                    ).format(),
                                )
                            }.toPersistentList()
                        }
                        else -> pockets.toPersistentList()
                    },
                    localCurrencySwitchData = BackupService(
                        primary = Currency2.USD,
                        secondary = userPrefs.fiatCurrency,
                        displayLocalFiat = userPrefs.useFiatCurrency,
                    ),
                )
            }
        }

        // The transform returns Unit and works only through its side effect on mutableState, so
        // this collection is what keeps the state updating for as long as componentScope() runs.
        combinedFlow.launchIn(componentScope())
    }

    /** Opens or closes the pocket list and stores the choice as the show-empty-pockets preference (ExpandPocketsSetter). */
    override fun setExpandPockets(expandPockets: Boolean) {
        // The UI state changes at once, while the preference write and the analytics event follow
        // asynchronously.
        mutableState.update { it.copy(expandPockets = expandPockets) }
        componentScope().launch { ExpandPocketsSetter(this@WalletComponent, expandPockets)() }
    }

    override fun onToggleStealthMode() {
        // The toggle never touches mutableState; the new stealth value reaches the UI only through
        // userPreferencesRepository.data.
        componentScope().launch { UserPreferenceToggle(this@WalletComponent)() }
    }

    override fun onAddCashClick() {
        callbacks.onAddCashClick()
    }

    override fun onWithdrawClick() {
        callbacks.onWithdrawClick()
    }
}
