package funds

import app.account.sync.AccountProvider
import app.appdata.AppData
import app.appdata.AppDataRepository
import app.bridge.ScreenLogger
import app.cashback.AddCashArgs
import app.extras.AddFundsArgs
import app.fees.TransactionCreator
import app.intent.AppLauncher
import lottie.events.NetProvider
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import web3.Web3ComponentArgs
import withdraw.PaymentMethodArgs
import withdraw.PaymentMethodComponent
import withdraw.WithdrawArgs
import withdraw.WithdrawComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Hosts the stack of funds screens. It delegates both ComponentContext and Callbacks, so every
 * child receives this one object as its state and its callbacks.
 */
class FundsComponent(
    componentContext: ComponentContext,
    private val callbacks: Callbacks,
    private val mode: FundsMode,
    private val appDataRepository: AppDataRepository,
    private val appLauncher: AppLauncher,
    private val accountProvider: AccountProvider,
    private val netProvider: NetProvider,
    private val transactionCreator: TransactionCreator,
    childStackCrashlyticsLogReporter: ScreenLogger,
) : ComponentContext by componentContext, Callbacks by callbacks {

    private val navigation = StackNavigation<Config>()

    /**
     * The starting screen depends only on mode. Later screens are added with navigation.push.
     */
    private val stack =
        childStack(
            source = navigation,
            serializer = Config.serializer(),
            initialConfiguration = when (mode) {
                is Add ->
                    if (mode.showClickableVirtualAccount) AddCash(AddCashArgs(null, mode.source))
                    else AddFunds(AddFundsArgs(mode.source, null))

                is Withdraw -> {
                    // Copied to a local so the null checks below smart-cast it; a property of
                    // another class would not narrow.
                    val token = mode.token
                    when {
                        // Checked first, so a set token still leads to NotAvailableState when
                        // withdrawal is not allowed.
                        !mode.canWithdraw -> NotAvailableState
                        // The virtual-account flag only matters when a token is present. Without a
                        // token the stack always starts at token selection.
                        token != null && mode.showClickableVirtualAccount -> WithdrawCash(WithdrawArgs(token, null))
                        token != null -> PaymentMethod(PaymentMethodArgs(token, null))
                        else -> WithdrawTokenSelection
                    }
                }

                // The mode names differ from the config names: Other opens OnboardingPayout,
                // Cashback opens ListReferral, and Deposit opens Crypto.
                Other -> OnboardingPayout
                Cashback -> ListReferral
                Deposit -> Crypto
            },
            childFactory = ::child,
        )

    /**
     * Must stay below stack, because property initializers and init blocks run in declaration
     * order.
     */
    init {
        childStackCrashlyticsLogReporter.setupOn(stack) { it.toString() }
    }

    /**
     * Collected eagerly in the lifecycle scope and starts as AppData() until the data store emits.
     */
    val state = appDataRepository.dataStore.stateIn(
        coroutineScope(),
        SharingStarted.Eagerly,
        AppData(),
    )

    /**
     * Maps each config to its Child wrapper. Configs without state match as objects, without is.
     */
    private fun child(
        config: Config,
        componentContext: ComponentContext,
    ): Child {
        return when (config) {
            is AddCash -> Child.AddCash(
                AddCashComponent(
                    componentContext,
                    this,
                    appDataRepository,
                    transactionCreator,
                    args = config.args,
                ),
            )

            is AddFunds -> Child.AddRoot(
                AddComponent(
                    componentContext = componentContext,
                    state = this,
                    appDataRepository = appDataRepository,
                    appLauncher = appLauncher,
                    accountProvider = accountProvider,
                    netProvider = netProvider,
                    args = config.args,
                ),
            )

            is WithdrawCash -> PocketSelection(
                WithdrawComponent(
                    componentContext,
                    this,
                    args = config.args,
                ),
            )

            is PaymentMethod -> PaymentMethodSelectionWrapper(
                PaymentMethodComponent(
                    componentContext,
                    this,
                    accountProvider,
                    args = config.args,
                ),
            )

            WithdrawTokenSelection -> Child.TokenSelection(
                TokenSelectionComponent(
                    componentContext,
                    appDataRepository,
                    this
                )
            )

            NotAvailableState -> Child.VirtualBankPayments(
                VirtualBankIntegratedPaymentsComponent(componentContext, this)
            )

            OnboardingPayout -> Child.CryptoDeposit(
                CryptoOnRampComponent(componentContext, this, appDataRepository)
            )

            ListReferral -> Child.Cashback(
                CashbackComponent(componentContext, this, appDataRepository)
            )

            Crypto -> Child.DepositLegacy(
                DepositLegacyComponent(
                    componentContext = componentContext,
                    state = this,
                    appDataRepository = appDataRepository,
                    transactionCreator = transactionCreator,
                ),
            )

            is Payouts -> Child.Web3(
                Web3Component(
                    componentContext,
                    args = config.args,
                    callbacks = this,
                    appLauncher = appLauncher,
                    accountProvider = accountProvider
                ),
            )
        }
    }

    sealed interface Child {
        class AddRoot(val component: AddComponent) : Child
        class AddCash(val component: AddCashComponent) : Child
        class DepositLegacy(val component: DepositLegacyComponent) : Child
        class CryptoDeposit(val cryptoOnRampComponent: CryptoOnRampComponent) : Child
        class Cashback(val cashbackComponent: CashbackComponent) : Child
        class Web3(val component: Web3Component) : Child
        class VirtualBankPayments(val component: VirtualBankIntegratedPaymentsComponent) : Child
        class TokenSelection(val component: TokenSelectionComponent) : Child
    }

    /**
     * Only URLs beginning with exactly this case-sensitive prefix, trailing slash included, go to
     * the coroutine path. Every other URL opens a Web3 screen.
     */
    private fun handleLink(provider: Offer) {
        if (provider.url.startsWith("https://app.binance.com/")) {
            // This scope is tied to the component lifecycle, so the launched work is cancelled
            // when the component is destroyed.
            coroutineScope().launch {
                handleLinkSuspended(provider)
            }
        } else {
            // Pushed on top of the current screen, so back returns to it. Payouts is only created
            // here.
            navigation.push(
                Payouts(
                    Web3ComponentArgs(
                        url = provider.url,
                        name = provider.provider.name,
                        icon = provider.provider.iconUrl,
                        termsOfUseLink = provider.provider.supportUrl,
                        improveWebPage = true,
                    )
                )
            )

        }
    }

    private suspend fun handleLinkSuspended(provider: Offer) {

    }

}

/**
 * The wallet address screen's component: its state follows the account's address.
 */
public class WalletAddressComponent(
    componentContext: ComponentContext,
    accountProvider: AccountProvider,
    private val callbacks: EventListener
) : ComponentContext by componentContext, EventListener {

    private val _state =
        MutableStateFlow(WalletAddressScreenState("", "", false))
    val state = _state.asStateFlow()

    init {
        // Collected in componentScope(), so updates stop when that scope ends. Each emission
        // replaces only walletAddress and keeps the other fields as they are.
        accountProvider.accountFlow.onEach { account ->
            _state.update {
                it.copy(
                    walletAddress = account.address.hex,
                )
            }
        }.launchIn(componentScope())
    }

    /**
     * Forwards the event to callbacks unchanged.
     */
    override fun onEvent() {
        callbacks.onEvent()
    }
}
