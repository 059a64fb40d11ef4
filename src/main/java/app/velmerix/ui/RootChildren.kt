package app.velmerix.ui

import app.activity.ActivityComponent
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
import app.prilevo.CallaLinComponent
import app.settings3.InviteConfig
import app.velmerix.send.SendComponent
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.router.stack.replaceCurrent
import funds.AddTokensRequest
import funds.Callbacks
import funds.FundsComponent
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

/** The root stack's child for a config whose screen component is not joined here: it carries the config. */
class ConfigChild2(val config: RootConfig, val componentContext: ComponentContext) : StackChild

/** The root stack's Main child: the selected tab of the main screen and the Home tab's pockets view. */
class MainChild(val config: Main, val componentContext: ComponentContext, root: DefaultRootComponent) : StackChild {
    val component: MainChild get() = this
    val tab: MutableStateFlow<HomeTab> = MutableStateFlow(config.tab)

    /**
     * The Home tab (app/home/MainComponent, from the app's Koin with its context and callbacks): a pocket and add cash
     * open the funds screen to add that token or any, withdraw opens it to withdraw, all activity opens the list.
     */
    val home: MainComponent = GlobalContext.get().get {
        parametersOf(
            componentContext.childContext("home"),
            object : MainScreenCallbacks {
                override fun onTokenClick(currency: Token2) {
                    root.navigationSource.pushNew(FundsConfig(AddTokensRequest(root.convertEnabled.value, listOf(currency))))
                }

                override fun onAddCashClick() {
                    root.navigationSource.pushNew(FundsConfig(AddTokensRequest(root.convertEnabled.value)))
                }

                override fun onWithdrawClick(currency: Token2?, asSendInput: Boolean) {
                    root.navigationSource.pushNew(FundsConfig(Withdraw(root.convertEnabled.value, currency, true)))
                }

                override fun onShowAllActivityClick() {
                    root.navigationSource.pushNew(ActivityList)
                }

                override fun onSettingsClick() {
                    root.navigationSource.pushNew(SettingsConfig())
                }

                // The screens of these steps are not joined to the root here.
                override fun onSwapClick(inToken: Token2, outToken: Token2) {}

                override fun onDepositClick(currency: Token2) {}

                override fun onActivityItemClick(item: Identifiable) {}

                override fun onCarouselItemClick(item: CarouselContent) {}

                override fun onNotificationsClick() {}

                override fun onCampaignClick(itemId: String) {}

                override fun onSendClick(currency: Token2) {}

                override fun onProfileClick() {}
            },
        )
    }

    /** The balance and pockets: the Home tab's balance child (WalletComponent, app/attachment/SetupDispatcher). */
    val pockets: PocketsComponent get() = home.balance

    fun selectTab(tab: HomeTab) {
        this.tab.value = tab
    }
}

/** The root stack's Qr child: the QR screen's component, its callbacks holding the root. */
internal class QrChild(val component: RegistrationComponent) : StackChild

/** The root slot's child for a slot config whose component is not joined here. */
class SlotConfigChild(val config: SlotConfig, val componentContext: ComponentContext) : SlotChild

/**
 * Splash: once the account and the remote flags are known it leaves, unless the remote kill switch
 * (isAppDisabled) is on, in which case it stays.
 */
class SplashChild(val componentContext: ComponentContext, root: DefaultRootComponent) : StackChild {
    init {
        componentContext.componentScope().launch {
            val account = root.accountProvider.accountFlow.first()
            val featureFlags = root.firebaseConfigs.featureFlags.first()
            if (!featureFlags.isAppDisabled) {
                root.leaveSplash(hasAccount = account != null)
            }
        }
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
    onAddCashClick = { root.navigationSource.pushNew(FundsConfig(AddTokensRequest(root.convertEnabled.value))) },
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
                        onAddCashClick = { root.navigationSource.pushNew(FundsConfig(AddTokensRequest(root.convertEnabled.value))) },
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
        // The cash-link creation stack (J31) with the context, the Send flow's callbacks and the screen-name reporter:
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
        // onboarding (J07): the onboarding stack from the app's Koin with its context and callbacks (ScreenSetFactory kind 2):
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
        else -> ConfigChild2(this, componentContext)
    }

/** Creates the root slot's child for this config. */
internal fun SlotConfig.createChild(componentContext: ComponentContext, root: DefaultRootComponent): SlotChild =
    when (this) {
        // The withdraw sheet (J39) from the app's Koin with its context and callbacks (EffectListFactory's default kind,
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
                            root.navigationSource.pushNew(FundsConfig(Withdraw(root.convertEnabled.value, currency, isLocalWithdrawAvailable)))
                        },
                        onExchangeWithdrawClick = {
                            root.slotNavigationSource.dismiss()
                            root.navigationSource.pushNew(FundsConfig(WithdrawToExchange.INSTANCE))
                        },
                    ),
                )
            },
        )
        // The claim dialog of a received cash link (J33) from the app's Koin with its context, args and callbacks
        // (EffectListFactory kind 1, app/settings3/DefinitionFactory): dismissing it empties the slot.
        is CallaLinConfigData -> CallaLinConfig(
            GlobalContext.get().get {
                parametersOf(componentContext, app.prilevo.Args(compressedMnemonic), app.prilevo.Callbacks(onDismiss = { root.slotNavigationSource.dismiss() }))
            },
        )
        else -> SlotConfigChild(this, componentContext)
    }
