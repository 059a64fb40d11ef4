/*
 * Holds the screen state for one stored link, picked by args.id, and runs its two background jobs
 * in the component's coroutine scope. Construction starts LoadCallaLinJob, which fills
 * pendingEvents and moves the load state to Loaded or Error. revert starts RedeemCallaLinJob,
 * which sweeps the link and sets the revert state. Both jobs read and write these state flows
 * directly, so the flows are shared between the component and the jobs.
 */
package app.prilevo

import app.account.sync.AccountProvider
import app.analytics.EventReporter
import app.callalin.CallaLin
import app.callalin.CallaLinRepository
import app.callalin.MnemonicDependencies
import currency.MoneyFormatter
import currency.exchange.ConversionService
import app.lifecycle.componentScope
import events.EventArgs
import lottie.events.NetProvider
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CallaLinComponent(
    componentContext: ComponentContext,
    val args: Args2,
    val callbacks: Callbacks,
    val cashLinksRepository: CallaLinRepository,
    val callaLinBuilder: MnemonicDependencies,
    val defaultMoneyConverter: ConversionService,
    val moneyFormatter: MoneyFormatter,
    val redeemCallaLinUseCase: CallaLinRedeemer,
    val eventReporter: EventReporter,
    val netProvider: NetProvider,
    val accountProvider: AccountProvider
) : ComponentContext by componentContext {

    /**
     * Only the latest revert job is kept here. The load job started in init is not stored, so
     * revert cannot cancel it.
     */
    var job: Job? = null
    /**
     * LoadCallaLinJob sets this to the loaded link, or to null when the id is not found.
     */
    val pendingEvents = MutableStateFlow<CallaLin?>(null)
    val pendingEventsFlow = pendingEvents.asStateFlow()
    val _state = MutableStateFlow(CallaLinShareScreenState(LoadState.Loading, RevertState.Idle, false, null))
    val state = _state.asStateFlow()
    /**
     * Captured once from args at construction.
     */
    val isAutoRedeem: Boolean = args.asReceipt

    init {
        _state.update { it.copy(loadState = LoadState.Loading) }
        componentScope().launch {
            LoadCallaLinJob(this@CallaLinComponent).run()
        }
    }

    suspend fun fetchCallaLinDetails(callaLin: CallaLin): CallaLinDetails {
        // The link amount is converted, then formatted as fiat text for display.
        val fiatBalance = defaultMoneyConverter.convert(callaLin.amount, callaLin.amount)
        val fiatAmountString = moneyFormatter.formatMoney(fiatBalance.toFiat()).format()
        // A link without a stored mnemonic falls back to its stored link.
        val mnemonic = callaLin.mnemonic.ifEmpty {
            callaLin.link
        }

        return CallaLinDetails(
            fiat = fiatAmountString,
            mnemonic = mnemonic,
        )
    }

    /**
     * Passing null clears the error. RedeemCallaLinJob uses this to show a failed redeem.
     */
    fun setMessage(message: EventArgs?) {
        _state.update { it.copy(error = message) }
    }

    /**
     * Revert (the reference SwitchedFunction0 kind 2 calls): the state shows the revert in progress, an earlier revert
     * job is cancelled and RedeemCallaLinJob sweeps the link back to the account.
     */
    fun revert() {
        _state.update { it.copy(revertState = RevertInProgress) }
        job?.cancel(null)
        job = componentScope().launch { RedeemCallaLinJob(this@CallaLinComponent).run() }
    }
}
