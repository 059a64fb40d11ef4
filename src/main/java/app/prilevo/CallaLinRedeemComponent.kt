/*
 * Checks a cash link opened from a compressed mnemonic and publishes whether it can be claimed. On
 * creation, the mnemonic is decompressed and redeem runs on the io dispatcher. redeem loads the
 * link's balances and tests each one against a minimum converted into that balance's currency. It
 * then moves the state from Loading to Success with the formatted total, or to NoFunds or Initial,
 * and reports an analytics event on every failure path. redeemCallaLin is a separate user action
 * that hands the component to RedeemCallaLinAction.
 */
package app.prilevo

import app.account.sync.AccountProvider
import app.analytics.CallaLin as CallaLinEvent
import app.analytics.EventReporter
import app.callalin.CallaLinRepository
import app.callalin.MnemonicCompressor
import app.coroutines.DispatcherProvider
import com.arkivanov.decompose.ComponentContext
import lottie.events.NetProvider
import app.settings.UserPreferencesFlowHolder
import app.wallet.AddressCheckUseCase
import velmerix.stats.events.CallaLinEventType
import currency.Currency2
import currency.Fiat
import currency.Token3
import currency.MoneyFormatter
import currency.exchange.ConversionService
import currency.exchange.ExchangeRateDao
import devmode.phone.PhoneNumbers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.lifecycle.componentScope
import money.convertAmount
import money.sumMoney
import java.math.BigInteger

class CallaLinRedeemComponent(
    private val componentContext: ComponentContext,
    args: Args,
    @JvmField val callbacks: Callbacks,
    internal val cashLinksRepository: CallaLinRepository,
    private val defaultCurrencyProvider: UserPreferencesFlowHolder,
    private val dispatchers: DispatcherProvider,
    private val exchangeRateDao: ExchangeRateDao,
    private val getCallaLinBalance: CallaLinProvider,
    private val mnemonicCompressor: MnemonicCompressor,
    private val moneyFormatter: MoneyFormatter,
    internal val redeemCallaLinUseCase: CallaLinRedeemer,
    private val defaultMoneyConverter: ConversionService,
    internal val syncAndUpdateCashLinksUseCase: CallaLinSyncScheduler,
    private val eventReporter: EventReporter,
    private val netProvider: NetProvider,
    private val accountProvider: AccountProvider,
    private val extractAddressUseCase: AddressCheckUseCase,
) : ComponentContext by componentContext {

    /**
     * Set only by the init coroutine, and redeem reads it, so calling redeem before that
     * assignment throws. Empty means decompression failed.
     */
    internal lateinit var callaLinMnemonic: String
    /**
     * Starts with no dialog and Loading. updateState only replaces the action part, so the dialog
     * data is kept.
     */
    internal val state = MutableStateFlow(RedeemScreenState(CallaLinDialogData.None, ActionState.Loading))
    val uiState: StateFlow<RedeemScreenState> = state.asStateFlow()

    init {
        componentScope().launch(dispatchers.io) {
            callaLinMnemonic = decompressMnemonic(args.compressedMnemonic)
            redeem()
        }
    }

    /** Returns an empty string when the mnemonic can't be decompressed. */
    internal suspend fun decompressMnemonic(compressed: String): String {
        // An exception from the compressor or a null result both become an empty string, which
        // redeem treats as a failed link.
        return runCatching {
            mnemonicCompressor.decompress(compressed)
        }.getOrNull().orEmpty()
    }

    internal suspend fun redeem() {
        val net = netProvider.net.first()
        val account = accountProvider.accountFlow.first()
        val region = account?.let { PhoneNumbers.getRegionCode(it.phoneNumber, null) }

        // An empty mnemonic is reported as FAILED with no address, and the state falls back to
        // Initial.
        if (callaLinMnemonic.isEmpty()) {
            eventReporter.report(CallaLinEvent(CallaLinEventType.FAILED, null, null, null, region, null, net))
            updateState(ActionState.Initial)
            return
        }

        val to = extractAddressUseCase.checkAddress(callaLinMnemonic, true)
        // A failed load and an empty balance list both end as FAILED, with the derived address
        // attached.
        val value = getCallaLinBalance.loadCashLinks(callaLinMnemonic).getOrElse {
            eventReporter.report(CallaLinEvent(CallaLinEventType.FAILED, null, null, null, region, to, net))
            updateState(ActionState.Initial)
            return
        }

        if (value.isEmpty()) {
            eventReporter.report(CallaLinEvent(CallaLinEventType.FAILED, null, null, null, region, to, net))
            updateState(ActionState.Initial)
            return
        }

        // The first balance only supplies the currency for the zero-amount Token3 in failure
        // events. A first balance that is not a Token3 sends null there.
        val startSum = value.first()
        val defaultCurrency = defaultCurrencyProvider.preferencesFlow.firstOrNull()?.fiatCurrency
        // Only the first emission of preferences and of rates is used. If either is missing, the
        // check ends as FAILED.
        val exchangeRates = exchangeRateDao.getRates().firstOrNull()
        if (defaultCurrency == null || exchangeRates == null) {
            eventReporter.report(CallaLinEvent(CallaLinEventType.FAILED, (startSum as? Token3)?.let { Token3(BigInteger.ZERO, it.currency) }, null, null, region, to, net))
            updateState(ActionState.Initial)
            return
        }

        // The link is redeemable once any balance reaches the minimum amount in its currency.
        value.forEach { balance ->
            val balanceConverted = convertAmount(minRedeemAmount, balance.currency, exchangeRates)
            // If the minimum can't be expressed in this balance's currency, the whole check stops,
            // even if later balances could qualify. The return leaves redeem, not just the forEach
            // lambda.
            if (balanceConverted == null) {
                eventReporter.report(CallaLinEvent(CallaLinEventType.FAILED, (startSum as? Token3)?.let { Token3(BigInteger.ZERO, it.currency) }, null, null, region, to, net))
                updateState(ActionState.Initial)
                return
            }

            // Tolerance is zero, so a balance equal to the converted minimum counts. For example,
            // if the minimum converts to 50 units of a token, a 50-unit balance succeeds and a
            // 49-unit one moves on to the next balance.
            if (balance.compareWithTolerance(balanceConverted, java.math.BigDecimal.ZERO) >= 0) {
                // The total sums every balance in the default fiat currency, not just the balance
                // that passed.
                val sum = sumMoney(value, defaultCurrency, exchangeRates)
                if (sum == null) {
                    eventReporter.report(CallaLinEvent(CallaLinEventType.FAILED, (startSum as? Token3)?.let { Token3(BigInteger.ZERO, it.currency) }, null, null, region, to, net))
                    updateState(ActionState.Initial)
                    return
                }
                val sumConverted = defaultMoneyConverter.convert(sum, sum)
                updateState(ActionState.Success(moneyFormatter.formatMoney(sumConverted.toFiat()).format()))
                return
            }
        }

        // Reached only when every balance converted but none met the minimum.
        eventReporter.report(CallaLinEvent(CallaLinEventType.REDEEM_FAILED_NO_FUNDS, (startSum as? Token3)?.let { Token3(BigInteger.ZERO, it.currency) }, null, null, region, to, net))
        updateState(ActionState.NoFunds)
    }

    /** Redeem (the claim dialog's action): RedeemCallaLinAction sweeps the link into the account. */
    fun redeemCallaLin() {
        // The action receives the component itself, which gives it access to the internal
        // repository, use cases, mnemonic and state.
        componentScope().launch { RedeemCallaLinAction(this@CallaLinRedeemComponent)() }
    }

    private fun updateState(localState: ActionState) {
        state.update { it.copy(redeemCallaLinState = localState) }
    }
}

/** The least a link must hold, in any one token, to be claimed: one US cent at the stored rates. */
private val minRedeemAmount = Fiat(BigInteger.ONE, Currency2.USD)
