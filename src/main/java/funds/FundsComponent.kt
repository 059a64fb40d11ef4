package funds

import app.account.sync.AccountProvider
import app.appdata.AppData
import app.appdata.AppDataRepository
import app.crashlytics.ChildStackCrashlyticsLogReporter as ScreenLogger
import app.cashback.AddCashArgs
import app.cashback.AddCashCallbacks
import app.cashback.PaymentArgs
import app.velmerix.ui.SlotCallbacks
import app.velmerix.ui.SlotCallbacksHolder
import app.ui.screen.Address2 as ExchangeSelectionListener
import app.ui.screen.SwapComponent
import app.ui.screen.WithdrawDetailsArgs
import app.data.Exchange
import currency.Token
import withdraw.TokenSelectionListener
import funds.OfferUi as Offer
import app.extras.AddFundsArgs
import app.fees.TransactionCreator
import app.intent.BackupStatus as AppLauncher
import lottie.events.NetProvider
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.StackNavigator
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.push
import app.lifecycle.componentScope as coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import web3.Web3ComponentArgs
import web3.Web3Component
import web3.Web3ComponentCallbacks
import web3.ZendeskWebEvent
import withdraw.WithdrawConfirmArgs
import app.fees.Fee
import app.fees.Transaction
import currency.Token3
import java.math.BigInteger
import kotlinx.coroutines.flow.first
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.navigate
import app.lifecycle.componentScope
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import withdraw.WithdrawSelectionArgs
import withdraw.WithdrawArgs
import withdraw.PaymentMethodComponent
import events.EventArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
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
    internal val mode: Toggleable,
    private val appDataRepository: AppDataRepository,
    private val appLauncher: AppLauncher,
    private val accountProvider: AccountProvider,
    private val netProvider: NetProvider,
    private val transactionCreator: TransactionCreator,
    childStackCrashlyticsLogReporter: ScreenLogger,
) : ComponentContext by componentContext, Callbacks by callbacks {

    val navigation = StackNavigation<FundsConfig>()

    /** The same navigation as the screens' callbacks drive it: their transforms and callbacks take lists of any config. */
    @Suppress("UNCHECKED_CAST")
    val childStack: StackNavigator<Any> get() = navigation as StackNavigator<Any>

    /**
     * The starting screen depends only on mode. Later screens are added with navigation.push.
     */
    val stack =
        childStack(
            source = navigation,
            // ConfigSerializer names configs that are not in the build yet, so the stack is not saved.
            serializer = null,
            initialConfiguration = when (mode) {
                is AddTokensRequest ->
                    if (mode.enableV3) AddCash(AddCashArgs(null, mode.tokens))
                    else AddFunds(AddFundsArgs(mode.tokens, null))

                is Withdraw -> {
                    // Copied to a local so the null checks below smart-cast it; a property of
                    // another class would not narrow.
                    val token = mode.token
                    when {
                        // Checked first, so a set token still leads to NotAvailableState when
                        // withdrawal is not allowed.
                        !mode.isAvailable -> NotAvailableState.INSTANCE
                        // The virtual-account flag only matters when a token is present. Without a
                        // token the stack always starts at token selection.
                        token != null && mode.enableV3 -> WithdrawCash(WithdrawArgs(token, null))
                        token != null -> PaymentMethodSelection3(WithdrawSelectionArgs(token, null))
                        else -> PocketSelectionState.INSTANCE
                    }
                }

                // The mode names differ from the config names: VirtualBankOnboarding opens
                // Config.Add.VirtualBankOnboarding, and DepositFromExchange opens the terms.
                is WithdrawToExchange -> OnboardingPayout
                is VirtualBankOnboarding -> VirtualBankOnboardingLegacy.INSTANCE
                is DepositFromExchange -> WalletOrExchangeTerms.INSTANCE
                else -> throw NoWhenBranchMatchedException()
            },
            childFactory = ::child,
        )

    /**
     * Must stay below stack, because property initializers and init blocks run in declaration
     * order.
     */
    init {
        childStackCrashlyticsLogReporter.logScreenName(stack) { it.toString() }
    }

    /**
     * Collected eagerly in the lifecycle scope and starts as null until the data store emits.
     */
    val state = appDataRepository.cache.stateIn<AppData?>(
        coroutineScope(),
        SharingStarted.Eagerly,
        null,
    )

    /**
     * Maps each config to its Child wrapper. Configs without state match as objects, without is.
     */
    private fun child(
        config: FundsConfig,
        componentContext: ComponentContext,
    ): Child {
        return when (config) {
            // The terms and the wallet address come from the app's Koin with the context and the
            // callbacks as parameters (app/ramping/ServiceFactory 12 and 8).
            is WalletOrExchangeTerms -> WalletOrExchangeTermsWrapper(
                GlobalContext.get().get { parametersOf(componentContext, ExchangeTermsCallbacks(this)) },
            )

            is WalletAddress -> WalletAddressWrapper(
                GlobalContext.get().get { parametersOf(componentContext, WalletTermsListener(this)) },
            )

            // The virtual bank account onboarding: the add-cash component from the app's Koin
            // (app/ramping/ServiceFactory 14) with the context and its callbacks. Dismissing it
            // leaves the funds screens; the deposit choices open the add-funds start, the
            // wallet-or-exchange terms and the account's address to deposit into.
            is VirtualBankOnboardingLegacy -> VirtualBankOnboardingWrapper(
                GlobalContext.get().get {
                    parametersOf(
                        componentContext,
                        AddCashCallbacks(
                            onDismiss = ::onBack,
                            onLocalDepositClick = { navigation.push(AddFunds(AddFundsArgs(emptyList(), null))) },
                            onExchangeDepositClick = { navigation.push(WalletOrExchangeTerms.INSTANCE) },
                            onVirtualBankClick = { navigation.push(WalletAddress.INSTANCE) },
                        ),
                    )
                },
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

            is PaymentMethodSelection3 -> PaymentMethodSelectionWrapper(
                PaymentMethodComponent(
                    componentContext,
                    PaymentMethodCallbacks(config, this),
                    accountProvider,
                    args = config.args,
                ),
            )

            // The withdraw amount within the method's limits (app/ramping/ServiceFactory 28, funds/ComponentFactory 10).
            is AmountSelection2 -> AmountSelectionWrapper(
                GlobalContext.get().get { parametersOf(componentContext, config.args, NavigationArgs(config, this)) },
            )

            // The offers for the amount (app/ramping/ServiceFactory 5, funds/ComponentFactory 11): one opens the
            // provider's page.
            is OfferSelection3 -> OfferSelectionWrapper(
                GlobalContext.get().get { parametersOf(componentContext, config.args, OfferCallbacks(this)) },
            )

            // The pocket choice: the pockets come from the app's Koin (app/ramping/ServiceFactory 7) with the
            // context and TokenCallbacks; a chosen pocket opens the payment methods (or, with v3, the withdraw screen).
            PocketSelectionState.INSTANCE -> PocketSelection(
                GlobalContext.get().get { parametersOf(componentContext, TokenCallbacks(this)) },
            )

            NotAvailableState.INSTANCE -> Child.VirtualBankPayments(
                VirtualBankIntegratedPaymentsComponent(componentContext, this)
            )

            OnboardingPayout -> Child.CryptoDeposit(
                CryptoOnRampComponent(componentContext, this, appDataRepository) { navigation.push(ChooseExchangeSerializer) }
            )

            // The v3 withdraw screen and the payout confirmation come from the app's Koin
            // (app/ramping/ServiceFactory 19 and its else branch) with the context, the callbacks
            // and the config's args (funds/ComponentFactory 8 and its default).
            is WithdrawCash -> WithdrawCash2(
                GlobalContext.get().get { parametersOf(componentContext, WithdrawCallbacks2(config, this), config.args) },
            )

            is Confirm -> ConfirmWrapper(
                GlobalContext.get().get { parametersOf(componentContext, config.args, WalletTermsRequester(this)) },
            )

            // The offer's provider page: the Web3 screen from the app's Koin with the context, the
            // offer's args and its callbacks (ComponentFactory kind 0): back pops it, close leaves
            // the funds screens, a sell's withdraw opens its confirmation.
            is Offer2 -> OfferWrapper(
                GlobalContext.get().get<Web3Component> {
                    parametersOf(
                        componentContext,
                        config.args,
                        Web3ComponentCallbacks(
                            onBack = { navigation.pop() },
                            onClose = ::onBack,
                            onNavigateToHistory = {},
                            onErrorDetailsClick = {},
                            onWebViewCreated = {},
                            onWithdrawEvent = { onProviderWithdraw(config, it) },
                        ),
                    )
                },
            )

            // Add cash (app/ramping/ServiceFactory 25, funds/ComponentFactory 12 and 5): the amount with its payment
            // method, from the v3 start (the gateway's first method unless one is given) or from the chosen method.
            is AddCash -> AmountSelection(
                GlobalContext.get().get { parametersOf(componentContext, PaymentArgs(config.args.paymentMethodId, config.args.tokens), PaymentActions(config, this)) },
            )

            is PaymentAmountSelection -> AmountSelection(
                GlobalContext.get().get { parametersOf(componentContext, config.args, PaymentActions(config, this)) },
            )

            // The add-cash payment methods (ServiceFactory 23, ComponentFactory 4).
            is PaymentMethodSelection -> PaymentMethodSelection2(
                GlobalContext.get().get { parametersOf(componentContext, config.args, PaymentSheetCallbacks(config, this)) },
            )

            // The offers for the amount with their cashback (ServiceFactory 22, ComponentFactory 7): one opens the
            // provider's page, the cashback its terms.
            is OfferSelection -> OfferSelection2(
                GlobalContext.get().get { parametersOf(componentContext, WithdrawCallbacks(this), config.args) },
            )

            // Shown before the first offers (ComponentFactory 6): understood marks it seen and goes on to the offers.
            is StableCoinInformationConfig -> StableCoinInformationChild(
                SlotCallbacksHolder(
                    SlotCallbacks(
                        WithdrawActionInvoker(0, childStack, FundsComponent::class.java, "pop", "pop()V", 1, 4),
                    ) {
                        coroutineScope().launch { appDataRepository.updateData { copy(has_shown_stablecoin_information_screen = true) } }
                        navigation.navigate { it.dropLast(1) + OfferSelection(config.args) }
                    },
                ),
            )

            SubmittedState.INSTANCE -> Child.Submitted(WithdrawResultComponent(componentContext, this))

            FailedState.INSTANCE -> Child.Failed(WithdrawResultComponent(componentContext, this))

            // Withdraw to an exchange: the exchange, then the pocket unless given, the deposit address and amount
            // (ServiceFactory 17, ComponentFactory 2), and the transfer's confirmation.
            ChooseExchangeSerializer -> ChooseExchange(
                app.ui.screen.WithdrawComponent(
                    componentContext,
                    object : ExchangeSelectionListener {
                        override fun onBack() = this@FundsComponent.onBack()

                        override fun onNext(token: Token?, exchange: Exchange) {
                            navigation.push(if (token == null) ChoosePocketByExchange(exchange) else WithdrawDetails(token, exchange))
                        }
                    },
                    GlobalContext.get().get(),
                ),
            )

            is ChoosePocketByExchange -> PocketSelection(
                GlobalContext.get().get {
                    parametersOf(
                        componentContext,
                        object : TokenSelectionListener {
                            override fun selectToken(token: Token) = navigation.push(WithdrawDetails(token, config.exchange))

                            override fun onBack() = navigation.pop()
                        },
                    )
                },
            )

            is WithdrawDetails -> Details(
                GlobalContext.get().get<SwapComponent> {
                    parametersOf(
                        componentContext,
                        WithdrawDetailsArgs(config.token, config.exchange),
                        app.ui.screen.WithdrawCallbacks(
                            WithdrawActionInvoker(0, childStack, FundsComponent::class.java, "pop", "pop()V", 1, 2),
                            WithdrawActionHandler(this, 0),
                        ),
                    )
                },
            )

            is DepositConfirm -> Child.ExchangeConfirm(
                ExchangeConfirmComponent(componentContext, config, this, accountProvider, netProvider, transactionCreator),
            )

            else -> ConfigChild(config, componentContext)
        }
    }

    sealed interface Child {
        class AddRoot(val component: AddComponent) : Child
        class CryptoDeposit(val cryptoOnRampComponent: CryptoOnRampComponent) : Child
        class VirtualBankPayments(val component: VirtualBankIntegratedPaymentsComponent) : Child
        class Submitted(val component: WithdrawResultComponent) : Child
        class Failed(val component: WithdrawResultComponent) : Child
        class ExchangeConfirm(val component: ExchangeConfirmComponent) : Child
    }

    /** The last error a funds screen reported (its payment methods or offers failed), for the screen to show. */
    val error = MutableStateFlow<EventArgs?>(null)

    fun onError(error: EventArgs) {
        this.error.value = error
    }

    /** The child for a config whose screen component is not joined here: it carries the config. */
    class ConfigChild(val config: FundsConfig, val componentContext: ComponentContext) : Child

    /**
     * Only URLs beginning with exactly this case-sensitive prefix, trailing slash included, go to
     * the coroutine path. Every other URL opens a Web3 screen.
     */
    internal fun handleLink(provider: Offer) {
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
                Offer2(
                    Web3ComponentArgs(
                        url = provider.url,
                        name = provider.provider.name,
                        iconUrl = provider.provider.iconUrl,
                        supportUrl = provider.provider.supportUrl,
                        isOffer = true,
                    )
                )
            )

        }
    }

    /** Opens a page (a cashback's terms, funds/WithdrawCallbacks) in the Web3 screen on top of the funds screens. */
    internal fun openWebPage(title: String, url: String) {
        navigation.push(Offer2(Web3ComponentArgs(url = url, name = title)))
    }

    /**
     * A provider's page asks the wallet to pay out (funds/WithdrawSubmitCoroutine): the call it gives goes to the
     * token's contract with no value of its own, its fee estimated; the confirmation shows it with the provider. A
     * failed estimate opens Failed.
     */
    internal fun onProviderWithdraw(page: Offer2, request: ZendeskWebEvent.Withdraw) {
        coroutineScope().launch {
            runCatching {
                val sender = accountProvider.accountFlow.first { it != null }!!.address
                val network = netProvider.network.first()
                val token = request.token.currency
                val call = Transaction(network, sender, token.address(network), Token3(BigInteger.ZERO, token), request.data, null)
                transactionCreator.buildTransaction(call, Fee(token))
            }.onSuccess {
                navigation.push(Confirm(WithdrawConfirmArgs(it, request.token, request.fiat, page.args.name, page.args.iconUrl)))
            }.onFailure { navigation.push(FailedState.INSTANCE) }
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

    internal val stateStore =
        MutableStateFlow(WalletAddressScreenState("", "", false))
    val state = stateStore.asStateFlow()

    init {
        // Collected in componentScope(), so updates stop when that scope ends. Each emission
        // replaces only walletAddress and keeps the other fields as they are.
        // The address is shown in its checksum form, with a shortened copy (funds/MaskAccountAddressCollector).
        accountProvider.accountFlow.filterNotNull().onEach(MaskAccountAddressCollector(this)::collect)
            .launchIn(componentScope())
    }

    /**
     * Forwards the event to callbacks unchanged.
     */
    override fun onEvent() {
        callbacks.onEvent()
    }
}
