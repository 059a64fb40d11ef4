package app.prilevo

import app.account.sync.AccountProvider
import app.analytics.CallaLinEvent
import app.analytics.EventReporter
import app.callalin.CallaLinRepository
import app.callalin.MnemonicCompressor
import app.coroutines.DispatcherProvider
import com.arkivanov.decompose.ComponentContext
import lottie.events.NetProvider
import app.settings.UserPreferencesFlowHolder
import app.wallet.AddressCheckUseCase
import velmerix.stats.events.CallaLinEventType
import currency.CustomCurrency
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
    private val callbacks: Callbacks,
    private val cashLinksRepository: CallaLinRepository,
    private val defaultCurrencyProvider: UserPreferencesFlowHolder,
    private val dispatchers: DispatcherProvider,
    private val exchangeRateDao: ExchangeRateDao,
    private val getCallaLinBalance: GetCallaLinBalance,
    private val mnemonicCompressor: MnemonicCompressor,
    private val moneyFormatter: MoneyFormatter,
    private val redeemCallaLinUseCase: CallaLinRedeemer,
    private val defaultMoneyConverter: ConversionService,
    private val syncAndUpdateCashLinksUseCase: CallaLinSyncScheduler,
    private val eventReporter: EventReporter,
    private val netProvider: NetProvider,
    private val accountProvider: AccountProvider,
    private val extractAddressUseCase: AddressCheckUseCase,
) : ComponentContext by componentContext {

    /**
     * Assigned in the init coroutine before redeem() reads it; reading it any earlier throws.
     */
    private lateinit var callaLinMnemonic: String
    /**
     * Stays Loading until redeem() sets a final action state.
     */
    private val state = MutableStateFlow(UiState(CallaLinDialogData.None, ActionState.Loading))
    val uiState: StateFlow<UiState> = state.asStateFlow()

    init {
        componentScope().launch(dispatchers.io) {
            callaLinMnemonic = decompressMnemonic(args.compressedMnemonic)
            redeem()
        }
    }

    /** Returns an empty string when the mnemonic can't be decompressed. */
    private suspend fun decompressMnemonic(compressed: String): String {
        // Any decompression failure becomes an empty string, which redeem() treats as a failed
        // link.
        return runCatching {
            mnemonicCompressor.decompress(compressed)
        }.getOrNull().orEmpty()
    }

    private suspend fun redeem() {
        // Network and account are read once up front so every reported event carries them; region
        // is null without an account.
        val net = netProvider.net.first()
        val account = accountProvider.fast.first()
        val region = account?.let { PhoneNumbers.getRegionCode(it.phoneNumber, null) }

        if (callaLinMnemonic.isEmpty()) {
            eventReporter.report(CallaLinEvent(CallaLinEventType.FAILED, net = net, phoneRegion = region))
            updateState(ActionState.Initial)
            return
        }

        val to = extractAddressUseCase(callaLinMnemonic, true)
        val value = getCallaLinBalance.get(callaLinMnemonic).getOrElse {
            eventReporter.report(CallaLinEvent(CallaLinEventType.FAILED, net = net, phoneRegion = region, to = to))
            updateState(ActionState.Initial)
            return
        }

        // An empty balance list is a failure, not NoFunds; it also keeps first() below from
        // throwing.
        if (value.isEmpty()) {
            eventReporter.report(CallaLinEvent(CallaLinEventType.FAILED, net = net, phoneRegion = region, to = to))
            updateState(ActionState.Initial)
            return
        }

        // Only its currency is used, to tag the zero sum in failure events.
        val startSum = value.first()
        val defaultCurrency = defaultCurrencyProvider.defaultCurrency.firstOrNull()
        val exchangeRates = exchangeRateDao.getExchangeRates().firstOrNull()
        // Missing currency or rates, including flows that end without emitting, fail the redeem.
        if (defaultCurrency == null || exchangeRates == null) {
            eventReporter.report(CallaLinEvent(CallaLinEventType.FAILED, sum = CustomCurrency(BigInteger("0"), startSum.currency), net = net, phoneRegion = region, to = to))
            updateState(ActionState.Initial)
            return
        }

        // The link is redeemable once any balance reaches the minimum amount in its currency.
        value.forEach { balance ->
            val balanceConverted = convertAmount(minRedeemAmount, balance.currency, exchangeRates)
            // One minimum that can't be converted fails the whole redeem, even if a later balance
            // would qualify.
            if (balanceConverted == null) {
                eventReporter.report(CallaLinEvent(CallaLinEventType.FAILED, sum = CustomCurrency(BigInteger("0"), startSum.currency), net = net, phoneRegion = region, to = to))
                updateState(ActionState.Initial)
                return
            }

            if (balance.compareWithTolerance(balanceConverted, defaultCurrency.decimal) >= 0) {
                // The displayed total sums every balance in the default currency, not just the
                // qualifying one.
                val sum = sumMoney(value, defaultCurrency, exchangeRates)
                if (sum == null) {
                    eventReporter.report(CallaLinEvent(CallaLinEventType.FAILED, sum = CustomCurrency(BigInteger("0"), startSum.currency), net = net, phoneRegion = region, to = to))
                    updateState(ActionState.Initial)
                    return
                }
                val sumConverted = defaultMoneyConverter.convert(sum, sum)
                updateState(ActionState.Success(moneyFormatter.format(sumConverted.value).text))
                return
            }
        }

        // Reached only when no balance reaches the minimum.
        eventReporter.report(CallaLinEvent(type = CallaLinEventType.REDEEM_FAILED_NO_FUNDS, sum = CustomCurrency(BigInteger("0"), startSum.currency), net = net, phoneRegion = region, to = to))
        updateState(ActionState.NoFunds)
    }

    private fun updateState(localState: ActionState) {
        // Only the action state changes; dialog data is kept.
        state.update { it.copy(redeemCallaLinState = localState) }
    }
}
