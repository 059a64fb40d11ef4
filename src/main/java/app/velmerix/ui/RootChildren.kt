package app.velmerix.ui

import app.activity.ActivityComponent
import app.activity.openItem
import app.compose.buttons.ErrorArgs
import app.compose.buttons.ErrorComponent
import app.home.HomeTab
import app.home.MainComponent
import app.home.MainScreenCallbacks
import app.promo.Address2 as CarouselContent
import cash.history.Identifiable
import app.whatsnew.UpdateWhatsNewVersionUseCase
import app.whatsnew.WhatsNewCallbacks
import app.whatsnew.WhatsNewComponent
import app.lifecycle.componentScope
import app.ramping2.RampingArgs
import app.ramping2.RampingCallbacks
import app.ramping2.RampingComponent
import app.settings3.SettingsRootComponent2
import app.ixvovex.RegistrationComponent
import app.onboarding.AccountOnboardingComponent
import app.onboarding.CompletionListener
import app.onboarding.SessionLoader
import app.auth2.AuthCallbacks
import app.auth2.AuthTokenComponent
import app.velmerix.phrase.PhraseComponentImpl
import app.prilevo.CallaLinComponent
import app.settings3.InviteConfig
import app.velmerix.send.SendComponent
import app.velmerix.send.CallaLinComponent2
import app.velmerix.send.Callbacks3
import app.discover.DiscoverComponent
import app.discover.Callbacks as DiscoverCallbacks
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.router.stack.replaceCurrent
import funds.AddTokensRequest
import funds.Callbacks
import funds.FundsComponent
import funds.FundsFlowFactory
import currency.exchange.ExchangeRateRepository
import pocket.PocketItem
import kotlinx.coroutines.flow.Flow
import app.swap.SwapArgs
import app.swap.Callbacks as SwapCallbacks
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import app.pockets.PocketsComponent
import currency.Token2
import funds.Withdraw
import funds.WithdrawToExchange
import withdraw.WithdrawCallbacks
import com.arkivanov.decompose.router.slot.dismiss
import kotlinx.coroutines.flow.MutableStateFlow
import web3.Web3Component
import web3.Web3ComponentCallbacks
import web3.Web3ComponentArgs

/** The root stack's child for a config whose screen component is not joined here: it carries the config. */
class ConfigChild2(val config: RootConfig, val componentContext: ComponentContext) : StackChild

/** The root stack's Main child: the selected tab of the main screen and the Home tab's pockets view. */
class MainChild(val config: Main, val componentContext: ComponentContext, root: DefaultRootComponent) : StackChild {
    val component: MainChild get() = this
    val tab: MutableStateFlow<HomeTab> = MutableStateFlow(config.tab)

    /**
     * The Home tab (app/home/MainComponent, from the app's Koin with its context and callbacks): a pocket opens the funds
     * screen to add that token, add cash and withdraw open the root slot's deposit and withdraw sheets (the token and
     * local flag that Home hands on), all activity opens the list, the rest as the left-out WalletActionHandler and
     * HomeCallbacks do.
     */
    val home: MainComponent = GlobalContext.get().get {
        parametersOf(
            componentContext.childContext("home"),
            object : MainScreenCallbacks {
                override fun onTokenClick(currency: Token2) {
                    root.navigationSource.pushNew(FundsConfig(AddTokensRequest(root.addCashV3Enabled.value, listOf(currency))))
                }

                override fun onAddCashClick() {
                    root.slotNavigationSource.activate(DepositFromLocalOrExchangeSheet)
                }

                override fun onWithdrawClick(currency: Token2?, asSendInput: Boolean) {
                    root.slotNavigationSource.activate(WithdrawToLocalOrExchangeSheet(asSendInput, currency))
                }

                override fun onShowAllActivityClick() {
                    root.navigationSource.pushNew(ActivityList)
                }

                override fun onSettingsClick() {
                    root.navigationSource.pushNew(SettingsConfig())
                }

                // Swapping two pockets opens the confirm-swap sheet (WalletActionHandler.swapTokens).
                override fun onSwapClick(inToken: Token2, outToken: Token2) {
                    root.slotNavigationSource.activate(ConfirmSwap(inToken, outToken))
                }

                // A deposit shows the QR of the user's number (WalletActionHandler.openDepositFlow).
                override fun onDepositClick(currency: Token2) {
                    root.navigationSource.pushNew(QrRoute.INSTANCE)
                }

                override fun onActivityItemClick(item: Identifiable) {
                    NotificationHandler(root).openItem(item)
                }

                override fun onCarouselItemClick(item: CarouselContent) {
                    root.handleUrl(item.item.actionUrl.title ?: item.item.title, item.item.actionUrl.url, null)
                }

                // Nothing in the first commit tells where these lead.
                override fun onNotificationsClick() {}

                override fun onCampaignClick(itemId: String) {}

                override fun onSendClick(currency: Token2) {
                    ScreenAction(root, 2).invoke()
                }

                override fun onProfileClick() {}

                override fun onMyQrCodeClick() {
                    root.navigationSource.pushNew(QrRoute.INSTANCE)
                }
            },
        )
    }

    /** The balance and pockets: the Home tab's balance child (WalletComponent, app/attachment/SetupDispatcher). */
    val pockets: PocketsComponent get() = home.balance

    /** The Pay tab: send, or create a cash link (app/home/Callbacks: ScreenAction 2 pushes Send). */
    val pay = CallaLinComponent2(
        componentContext.childContext("pay"),
        Callbacks3(ScreenAction(root, 2), { root.navigationSource.pushNew(CreateCallaLin) }),
    )

    /** The Discover tab: a mini-app opens as a web3 page (the left-out CallbackDispatcher kind 0). */
    val discover: DiscoverComponent = GlobalContext.get().get {
        parametersOf(
            componentContext.childContext("discover"),
            DiscoverCallbacks { root.navigationSource.pushNew(Web3Config(Web3ComponentArgs(it.url, it.name, it.iconUrl, it.supportUrl))) },
        )
    }

    init {
        // The rates of the local-currency amounts, fetched as Main starts (the left-out HomeComponent's rate update).
        componentContext.componentScope().launch { GlobalContext.get().get<ExchangeRateRepository>().refreshRates() }
    }

    fun selectTab(tab: HomeTab) {
        this.tab.value = tab
    }
}

/** The root stack's SuggestCombinePockets child: the pockets, largest first, and its two actions. */
class SuggestCombinePocketsChild(
    val pockets: Flow<List<PocketItem>>,
    val onCombine: (inToken: Token2, outToken: Token2) -> Unit,
    val onClose: () -> Unit,
) : StackChild

/** The root stack's Qr child: the QR screen's component, its callbacks holding the root. */
internal class QrChild(val component: RegistrationComponent) : StackChild

/** The root slot's child for a slot config whose component is not joined here. */
class SlotConfigChild(val config: SlotConfig, val componentContext: ComponentContext) : SlotChild

/**
 * Splash: once the account and the remote flags are known it leaves, unless the remote kill switch
 * (isAppDisabled) is on, in which case it stays and says so; an account's recovery phrase stays open to it.
 */
class SplashChild(val componentContext: ComponentContext, private val root: DefaultRootComponent) : StackChild {
    val isAppDisabled = MutableStateFlow(false)
    val hasAccount = MutableStateFlow(false)

    init {
        componentContext.componentScope().launch {
            val account = root.accountProvider.accountFlow.first()
            val featureFlags = root.firebaseConfigs.featureFlags.first()
            hasAccount.value = account != null
            isAppDisabled.value = featureFlags.isAppDisabled
            if (!featureFlags.isAppDisabled) {
                root.leaveSplash(hasAccount = account != null)
            }
        }
    }

    /** The kill switch's way out (ScreenSetFactory kind 3): the account's recovery phrase. */
    fun openRecoveryPhrase() {
        root.navigationSource.pushNew(DisabledPhrase)
    }
}

/** Creates the root stack's child for this config. */
/** The Send and cash-link flows' callbacks: closing goes back, error details open the Error screen, the rest open the root's screens. */
private fun sendCallbacks(root: DefaultRootComponent) = app.velmerix.send.Callbacks(
    onClose = { root.navigationSource.pop() },
    onErrorDetailsClick = { root.navigationSource.pushNew(ErrorConfig(ErrorArgs(it.message.resolve(), it.error?.stackTraceToString()))) },
    onLearnMoreClick = { root.openFaq() },
    onNavigateToHomeTab = { root.showHomeScreen() },
    onInviteFriend = { root.navigationSource.pushNew(SettingsConfig(InviteConfig.INSTANCE)) },
    onSuggestCombinePockets = { root.navigationSource.pushNew(SuggestCombinePocketsRoute.INSTANCE) },
    onAddCashClick = { root.navigationSource.pushNew(FundsConfig(AddTokensRequest(root.addCashV3Enabled.value))) },
    onSendWithCashLink = { root.navigationSource.pushNew(CreateCallaLin) },
)

internal fun RootConfig.createChild(componentContext: ComponentContext, root: DefaultRootComponent): StackChild =
    when (this) {
        is SplashRoute -> SplashChild(componentContext, root)
        is Main -> MainChild(this, componentContext, root)
        is ErrorConfig -> CryptoComponentWrapper(ErrorComponent(componentContext, args, ComponentConfig(root, this)))
        // Leaving What's new marks it seen and goes to Main, the screen it stood in for.
        is WhatsNew -> HistoryChild(
            WhatsNewComponent(
                componentContext,
                object : WhatsNewCallbacks {
                    override fun goBack() {
                        root.markWhatsNewSeen()
                        root.showHomeScreen()
                    }
                },
                UpdateWhatsNewVersionUseCase(root.shouldShowWhatsNewScreenUseCase.appDataRepository),
            ),
        )
        // The ramping screen comes from the app's Koin with its context, args and callbacks: close goes back, a step's
        // link opens as the root opens any url, add cash opens the funds screen.
        is RampingDetails -> ConfigChild(
            GlobalContext.get().get<RampingComponent> {
                parametersOf(
                    componentContext,
                    RampingArgs(id),
                    RampingCallbacks(
                        onClose = { root.navigationSource.pop() },
                        onLinkClick = { title, url -> root.handleUrl(title, url, null) },
                        onAddCashClick = { root.navigationSource.pushNew(FundsConfig(AddTokensRequest(root.addCashV3Enabled.value))) },
                    ),
                )
            },
        )
        // The activity list, built by Koin from the context and the root's callbacks (FactoryDefinition 25).
        is ActivityList -> FirstComponentHolder(
            GlobalContext.get().get<ActivityComponent> { parametersOf(componentContext, NotificationHandler(root)) },
        )
        // The settings stack, built by Koin from the context, its first screen and the root (ScreenDependenciesFactory 6).
        is SettingsConfig -> SwapChild(
            GlobalContext.get().get<SettingsRootComponent2> { parametersOf(componentContext, initialConfig, HomeNavigatorHolder(root)) },
        )
        // The receipt over the transaction history, with the context and args; close goes back.
        is TransactionReceipt -> ReceiveChild(
            GlobalContext.get().get { parametersOf(componentContext, args, { root.navigationSource.pop() }) },
        )
        // Combining pockets: the pockets, largest first; one of the others opens the confirm-swap sheet into the
        // largest, cancel goes back.
        is SuggestCombinePocketsRoute -> SuggestCombinePocketsChild(
            GlobalContext.get().get<FundsFlowFactory>().observeFundsFlow(null),
            { inToken, outToken -> root.slotNavigationSource.activate(ConfirmSwap(inToken, outToken)) },
            { root.navigationSource.pop() },
        )
        // The QR screen from the app's Koin with its context and the root as its callbacks (ScreenSetFactory kind 5).
        is QrRoute -> QrChild(
            GlobalContext.get().get<RegistrationComponent> { parametersOf(componentContext, BackNavigatorHolder(root)) },
        )
        // The funds screens (add, withdraw, deposit by address), built by the app's Koin with the context, the callbacks
        // (back leaves them) and the mode (app/ramping/ServiceFactory 26).
        is FundsConfig -> CurrencyComponentWrapper(
            GlobalContext.get().get<FundsComponent> {
                parametersOf(
                    componentContext,
                    object : Callbacks {
                        override fun onBack() {
                            root.navigationSource.pop()
                        }
                    },
                    mode,
                )
            },
        )
        // The cash link's share screen from the app's Koin with its context, args and callbacks (ScreenDependenciesFactory
        // kind 3, app/settings3/DefinitionFactory): dismissing it goes back.
        is ShareCallaLin -> DepositChild(
            GlobalContext.get().get<CallaLinComponent> {
                parametersOf(componentContext, args, app.prilevo.Callbacks(onDismiss = { root.navigationSource.pop() }))
            },
        )
        // The Send flow from the app's Koin with its context, callbacks and first step (app/velmerix/send/ConfigLambda 4):
        // closing goes back, error details open the Error screen, the rest open the root's screens.
        is SendConfig -> CashChild(
            GlobalContext.get().get<SendComponent> {
                parametersOf(
                    componentContext,
                    sendCallbacks(root),
                    config,
                )
            },
        )
        // The cash-link creation stack with the context, the Send flow's callbacks and the screen-name reporter:
        // closing goes back, the rest open the root's screens as for Send; a created link's share screen takes the
        // flow's place (CallbackDispatcher kind 3).
        is CreateCallaLin -> ThirdComponentHolder(
            app.velmerix.send.CallaLinComponent(
                componentContext,
                sendCallbacks(root),
                GlobalContext.get().get(),
            ) { id -> root.navigationSource.replaceCurrent(ShareCallaLin(app.prilevo.Args2(id, true))) },
        )
        // The web3 screen from the app's Koin with its context, args and callbacks (ScreenDependenciesFactory kind 5):
        // back and close go back, an error's details open the error screen; no withdraw handler at the root.
        is Web3Config -> SendChild(
            GlobalContext.get().get<Web3Component> {
                parametersOf(
                    componentContext,
                    args,
                    Web3ComponentCallbacks(
                        onBack = { root.navigationSource.pop() },
                        onClose = { root.navigationSource.pop() },
                        onNavigateToHistory = {},
                        onErrorDetailsClick = { message -> root.navigationSource.pushNew(ErrorConfig(ErrorArgs(message, null))) },
                        onWebViewCreated = {},
                        onWithdrawEvent = null,
                    ),
                )
            },
        )
        // The web page from the app's Koin with its context, args and the root as its callbacks (ScreenDependenciesFactory
        // kind 4): closing goes back.
        is WebConfig -> SettingsChild(GlobalContext.get().get { parametersOf(componentContext, args, ScreenNavigatorHolder(root)) })
        // onboarding: the onboarding stack from the app's Koin with its context and callbacks (ScreenSetFactory kind 2):
        // error details open the Error screen, a legal link opens as a web page, the end leaves as with an account
        // (ScreenAction 5) and settings open the developer settings (ScreenAction 6).
        is OnboardingRoute -> TransferComponentWrapper(
            GlobalContext.get().get<AccountOnboardingComponent> {
                parametersOf(
                    componentContext,
                    app.onboarding.Callbacks(
                        onErrorDetailsClick = { root.navigationSource.pushNew(ErrorConfig(ErrorArgs(it.message.resolve(), it.error?.stackTraceToString()))) },
                        onLegalLinkClick = { root.openExternalUrl(it.url, it.title, false) },
                        onFinish = { ScreenAction(root, 5).invoke() },
                        onSettingsClick = { ScreenAction(root, 6).invoke() },
                    ),
                )
            },
        )
        // onboarding: the kill switch's recovery phrase from the app's Koin with its context, the way out (back to
        // Splash) and the account's phrase (ScreenSetFactory kind 3); the AuthToken screen with its context and callbacks
        // (kind 1): error details open the Error screen, finishing goes on as after Splash (ScreenAction 12).
        is DisabledPhrase -> PhraseComponentWrapper(
            GlobalContext.get().get<PhraseComponentImpl> { parametersOf(componentContext, CompletionListener(root, 1), SessionLoader(root, 1)) },
        )
        is AuthToken -> SecondComponentHolder(
            GlobalContext.get().get<AuthTokenComponent> {
                parametersOf(
                    componentContext,
                    AuthCallbacks(
                        onErrorDetailsClick = { root.navigationSource.pushNew(ErrorConfig(ErrorArgs(it.message.resolve(), it.error?.stackTraceToString()))) },
                        onFinished = { ScreenAction(root, 12).invoke() },
                    ),
                )
            },
        )
        else -> ConfigChild2(this, componentContext)
    }

/** Creates the root slot's child for this config. */
internal fun SlotConfig.createChild(componentContext: ComponentContext, root: DefaultRootComponent): SlotChild =
    when (this) {
        // The withdraw sheet from the app's Koin with its context and callbacks (EffectListFactory's default kind,
        // app/ramping/ServiceFactory 13): each choice empties the slot first, then a local withdrawal opens the funds
        // screens in withdraw mode and an exchange one the withdraw to an exchange (ScreenAction 4).
        is WithdrawToLocalOrExchangeSheet -> WithdrawSheetConfig(
            GlobalContext.get().get {
                parametersOf(
                    componentContext,
                    WithdrawCallbacks(
                        onDismiss = { root.slotNavigationSource.dismiss() },
                        onLocalWithdrawClick = {
                            root.slotNavigationSource.dismiss()
                            root.navigationSource.pushNew(FundsConfig(Withdraw(root.withdrawV3Enabled.value, currency, isLocalWithdrawAvailable)))
                        },
                        onExchangeWithdrawClick = {
                            root.slotNavigationSource.dismiss()
                            root.navigationSource.pushNew(FundsConfig(WithdrawToExchange.INSTANCE))
                        },
                    ),
                )
            },
        )
        // The confirm-swap sheet from the app's Koin with its context, args and callbacks (EffectListFactory's swap
        // kind): dismissing it empties the slot, its link opens the Mento page (ScreenAction 17).
        is ConfirmSwap -> ConfirmSwapConfig(
            GlobalContext.get().get {
                parametersOf(componentContext, SwapArgs(inToken, outToken), SwapCallbacks({ root.slotNavigationSource.dismiss() }, { ScreenAction(root, 17).invoke() }))
            },
        )
        // funds: the deposit sheet from the app's Koin with its context and callbacks (ServiceFactory 14):
        // each choice empties the slot, then opens the funds screens to add cash, to deposit from an exchange or wallet, or
        // the virtual bank account (ScreenAction 8, 9 and 11).
        is DepositFromLocalOrExchangeSheet -> DepositSheetConfig(
            GlobalContext.get().get {
                parametersOf(
                    componentContext,
                    app.cashback.AddCashCallbacks(
                        onDismiss = { root.slotNavigationSource.dismiss() },
                        onLocalDepositClick = { ScreenAction(root, 8).invoke() },
                        onExchangeDepositClick = { ScreenAction(root, 9).invoke() },
                        onVirtualBankClick = { ScreenAction(root, 11).invoke() },
                    ),
                )
            },
        )
        // The claim dialog of a received cash link from the app's Koin with its context, args and callbacks
        // (EffectListFactory kind 1, app/settings3/DefinitionFactory): dismissing it empties the slot.
        is CallaLinConfigData -> CallaLinConfig(
            GlobalContext.get().get {
                parametersOf(componentContext, app.prilevo.Args(compressedMnemonic), app.prilevo.Callbacks(onDismiss = { root.slotNavigationSource.dismiss() }))
            },
        )
        else -> SlotConfigChild(this, componentContext)
    }
