package app.prilevo

import app.account.sync.AccountProvider
import app.analytics.EventReporter
import app.callalin.CallaLin
import app.callalin.CallaLinMnemonicDependencies
import app.callalin.CallaLinRepository
import currency.MoneyFormatter
import currency.exchange.ConversionService
import app.lifecycle.componentScope
import app.messages.MessageHolder
import lottie.events.NetProvider
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CallaLinComponent(
    componentContext: ComponentContext,
    val args: EventArgs,
    val callbacks: Callbacks,
    val cashLinksRepository: CallaLinRepository,
    val callaLinBuilder: CallaLinMnemonicDependencies,
    val defaultMoneyConverter: ConversionService,
    val moneyFormatter: MoneyFormatter,
    val redeemCallaLinUseCase: CallaLinRedeemer,
    val eventReporter: EventReporter,
    val netProvider: NetProvider,
    val accountProvider: AccountProvider
) : ComponentContext by componentContext {

    var job: Job? = null
    val pendingEvents = MutableStateFlow<CallaLin?>(null)
    val pendingEventsFlow = pendingEvents.asStateFlow()
    /**
     * Starts as loading, not reverting and with no message.
     */
    val _state = MutableStateFlow(UiState(LoadState.Loading, RevertState.Idle, false, null))
    val state = _state.asStateFlow()
    val isAutoRedeem: Boolean = args.asReceipt

    /**
     * Loading starts as soon as the component is built and runs in the component's own scope.
     */
    init {
        _state.update { it.copy(load = LoadState.Loading) }
        componentScope().launch {
            LoadCallaLinJob(this@CallaLinComponent).run()
        }
    }

    /**
     * A suspend function that returns the formatted fiat amount together with the link's mnemonic.
     */
    suspend fun fetchCallaLinDetails(callaLin: CallaLin): CallaLinDetails {
        val fiatBalance = defaultMoneyConverter.convert(callaLin.amount, callaLin.amount)
        val fiatAmountString = moneyFormatter.format(fiatBalance.toFiat()).text
        // A link without a stored value is built from its code.
        val mnemonic = callaLin.mnemonic.ifEmpty {
            callaLinBuilder.build(callaLin.code).link
        }

        return CallaLinDetails(
            fiat = fiatAmountString,
            mnemonic = mnemonic,
        )
    }

    /**
     * Passing null clears the message that is currently shown.
     */
    fun setMessage(message: MessageHolder?) {
        _state.update { it.copy(message = message) }
    }
}
