package app.velmerix.ui

import app.account.sync.AccountProvider
import app.deeplink.AddCash
import app.deeplink.Balance
import app.deeplink.Browse
import app.deeplink.CallaLin
import app.deeplink.DevSettings
import app.deeplink.Discover
import app.deeplink.InviteFriends
import app.deeplink.Qr
import app.deeplink.Receipt
import app.fees.HexQuantity2
import app.home.HomeTab
import app.settings3.DeveloperSettingsConfig
import app.settings3.InviteConfig
import app.webview.TwitterUrlChecker
import app.webview.WebComponentArgs
import funds.AddTokensRequest
import app.analytics.DeepLinkEvent
import app.analytics.EventReporter
import com.arkivanov.essenty.lifecycle.Lifecycle
import app.velmerix.ui.StackChild as Child
import app.velmerix.ui.RootConfig as Config
import app.inject.AppConfiguration
import app.inject.Platform
import app.crashlytics.ChildStackCrashlyticsLogReporter
import app.deeplink.LinkRouter
import app.deeplink.DeeplinkTarget
import app.details.ReceiptArgs
import app.developer.DeveloperRepository
import app.dispatch.DeepLink
import app.deeplink.DeeplinkHosts
import app.work.toDeepLink
import app.compose.buttons.ErrorArgs
import app.error.UiError
import firebase.config.FirebaseConfigs
import org.koin.core.component.KoinComponent
import app.lifecycle.componentScope
import app.resources.Res
import app.resources.strings.faq
import app.resources.strings.support
import app.resources.strings.report
import app.inject.BuildConstants
import app.strings.StrCompose
import currency.Token2
import app.whatsnew.ShouldShowWhatsNewUseCase
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.doOnStart
import com.arkivanov.essenty.lifecycle.doOnStop
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import app.settings.PreferencesReader
import org.koin.mp.KoinPlatform
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import com.arkivanov.essenty.statekeeper.SerializableContainer

/**
 * Root of navigation: owns the screen stack and the overlay slot and turns deep links into stack
 * changes. A deep link stays in deepLinkHolder until a stack change uses it.
 */
public class DefaultRootComponent(
    componentContext: ComponentContext,
    args: Args,
    internal val accountProvider: AccountProvider,
    internal val feedbackUrlProvider: SupportTicketBuilder,
    private val deepLinkHolder: DeepLinkHolder,
    internal val shouldShowWhatsNewScreenUseCase: ShouldShowWhatsNewUseCase,
    appsFlyer: Lifecycle.Callbacks,
    private val deepLinkParser: LinkRouter,
    childStackCrashlyticsLogReporter: ChildStackCrashlyticsLogReporter,
    @JvmField internal val eventReporter: EventReporter,
    private val configuration: AppConfiguration,
    developerRepository: DeveloperRepository,
    internal val firebaseConfigs: FirebaseConfigs,
) : RootComponent, ComponentContext by componentContext, KoinComponent {
    /** What the activity hands the root: the link it was opened with, if any. */
    public class Args(public val deepLinkData: DeepLinkData?)

    public override var nav: Boolean = false

    /** Set by the root's restart action (ScreenAction 0) just before it changes the stack. */
    @JvmField internal var restartRequested: Boolean = false

    // The session expiration time survives process death through the state keeper.
    @JvmField internal val navSessionController: NavigationSessionController =
        NavigationSessionController().also { controller ->
            controller.sessionTimeout = 1.hours
            // consume returns null when nothing was saved, as on a first launch.
            controller.expirationTime =
                componentContext.stateKeeper.consume(
                    key = "NavSessionController_ExpirationTime",
                    strategy = Long.serializer(),
                )
            // The supplier is read when state is saved, so it stores the controller's current
            // value rather than the one consumed above.
            componentContext.stateKeeper.register(
                key = "NavSessionController_ExpirationTime",
                strategy = Long.serializer(),
            ) { controller.expirationTime }
        }
    @JvmField internal val navigationSource: StackNavigation<Config> = StackNavigation()

    /** The developer settings (developer_preferences.pb) that the root reads. */
    private val developerSettings: PreferencesReader = KoinPlatform.getKoin().get()

    /**
     * The v3 add-cash and withdraw flows: on when the developer setting (StepInvoker 3 and 4) or the remote flag
     * (enable_add_cash_3, enable_withdraw_3) is on, by the same rule as convertEnabled.
     */
    public val addCashV3Enabled: StateFlow<Boolean> =
        developerSettings.specFlow
            .map { it.getBoolean(app.settings.DevSettings.useAddCashV3) }
            .combine(firebaseConfigs.enableAddCash) { local, remote -> local || remote }
            .stateIn(componentScope(), SharingStarted.Eagerly, false)
    public val withdrawV3Enabled: StateFlow<Boolean> =
        developerSettings.specFlow
            .map { it.getBoolean(app.settings.DevSettings.useWithdrawV3) }
            .combine(firebaseConfigs.enableWithdraw) { local, remote -> local || remote }
            .stateIn(componentScope(), SharingStarted.Eagerly, false)

    // The launch link is stored, and the slot made, before the stack: Splash may leave as soon as it is made, with the
    // link (which the v3 gates above may shape) and its overlay.
    init {
        args.deepLinkData?.let(deepLinkHolder::set)
    }
    @JvmField internal val slotNavigationSource: SlotNavigation<SlotConfig> = SlotNavigation()
    public val slot: Value<ChildSlot<SlotConfig, SlotChild>> =
        componentContext.childSlot(
            source = slotNavigationSource,
            serializer = SlotConfigSerializer.serializer(),
            childFactory = ::slotChild,
        )

    /**
     * Once the session has expired, the saved stack is dropped and the stack starts again from
     * Splash.
     */
    public val navController: Value<ChildStack<Config, Child>> =
        componentContext.childStack(
            source = navigationSource,
            initialStack = { listOf(SplashRoute.INSTANCE) },
            saveStack = { stack -> SerializableContainer(stack, ListSerializer(ConfigSerializers.serializer())) },
            restoreStack = { container ->
                if (navSessionController.isExpired()) null else container.consume(ListSerializer(ConfigSerializers.serializer()))
            },
            childFactory = ::child,
        )
    private val _whatsNewSeen: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _urlToLoad: MutableStateFlow<DeepLink?> = MutableStateFlow(null)
    public override val whatsNewSeen: StateFlow<Boolean> = _whatsNewSeen.asStateFlow()
    public override val urlToLoad: StateFlow<DeepLink?> = _urlToLoad.asStateFlow()
    /** The url still to be opened outside the app; UrlConsumer clears it once opened. */
    internal val pendingUrl: MutableStateFlow<DeepLink?> get() = _urlToLoad
    public val confettiComponent: FullScreenConfettiComponent =
        FullScreenConfettiComponent(
            componentContext.childContext(key = "confetti"),
        )

    /**
     * On when either the developer option or the remote flag is on. It stays false until both
     * sources have emitted, because combine waits for each.
     */
    public val convertEnabled: StateFlow<Boolean> =
        developerRepository.developerOptions
            .map { it.convertEnabled }
            .distinctUntilChanged()
            .combine(firebaseConfigs.convertEnabled) { local, remote -> local || remote }
            .stateIn(componentScope(), SharingStarted.Eagerly, false)
    /**
     * Same rule as convertEnabled: local or remote, false until both emit.
     */
    public val debugOverlayEnabled: StateFlow<Boolean> =
        developerRepository.developerOptions
            .map { it.debugOverlayEnabled }
            .distinctUntilChanged()
            .combine(firebaseConfigs.debugOverlayEnabled) { local, remote -> local || remote }
            .stateIn(componentScope(), SharingStarted.Eagerly, false)

    init {
        // The background timeout is the developer setting's minutes (SessionTimeoutLambda); the latest settings win.
        developerSettings.specFlow
            .onEach { navSessionController.sessionTimeout = it[app.settings.DevSettings.backgroundTimeoutMinutes].effectiveValue().minutes }
            .launchIn(componentScope())

        // Every environment switch resets to Main alone and dismisses the slot.
        developerRepository.environmentChanges
            .onEach { showHomeScreen() }
            .launchIn(componentScope())

        // A session that expired while stopped sends the user back home on return.
        componentContext.lifecycle.doOnStart {
            if (navSessionController.isExpired()) {
                showHomeScreen()
            }
        }
        componentContext.lifecycle.doOnStop {
            navSessionController.onStop()
        }
        componentContext.lifecycle.subscribe(appsFlyer)

        childStackCrashlyticsLogReporter.logScreenName(navController) { config -> config.toString() }

        // DeepLinkEvent.None is reported when there is no launch link.
        args.deepLinkData?.let { componentScope().launch { resolveDeepLinkContinuation(it.url, shouldShowWhatsNewScreenUseCase.appDataRepository) } }
        eventReporter.report(
            args.deepLinkData?.url?.let { deepLink -> DeepLinkEvent(deepLink = deepLink) } ?: DeepLinkEvent.None,
        )

        // Losing the account or disabling the app resets the stack to Splash alone. Nothing is
        // done here when either recovers.
        accountProvider.accountFlow
            .combine(firebaseConfigs.featureFlags) { account, featureFlags ->
                if (account == null || featureFlags.isAppDisabled) {
                    replaceStack(config = listOf(SplashRoute.INSTANCE))
                }
            }.launchIn(componentScope())
    }

    private fun child(config: Config, componentContext: ComponentContext): Child =
        config.createChild(componentContext, this)

    private fun slotChild(config: SlotConfig, componentContext: ComponentContext): SlotChild =
        config.createChild(componentContext, this)

    /**
     * Applies the deep link kept by [deepLinkHolder] when it resolves to a terminal screen or an overlay.
     *
     * @return true if the deep link was applied
     */
    private suspend fun applyPendingDeepLink(): Boolean {
        // With nothing pending, navigation is left untouched.
        val deepLinkData: DeepLinkData = deepLinkHolder.deepLinkData ?: return false
        // An unresolved link falls back to WhatsNew when that should be shown, otherwise to Main.
        val combination: ConfigCombination = resolveDeepLinkUsingCacheOrWallet(deepLink = deepLinkData.url)
        val config: Config? = combination.stack
        // A non-terminal or missing config without an overlay leaves the link in the holder for a
        // later attempt; an overlay-only link (a cash link's claim dialog) opens over Main.
        if (config != null && config.isTerminal() || combination.slot != null) {
            if (deepLinkHolder.deepLinkData != null) {
                deepLinkHolder.set(null)
            }
            // A null replaceStack is treated as true by applyResolved.
            applyResolved(combination, replace = deepLinkData.buildBackStack)
            return true
        }
        return false
    }

    /**
     * Splash's way out: Onboarding without an account, otherwise the pending deep link, or the
     * WhatsNew / Main fallback when no link is pending.
     */
    internal fun leaveSplash(hasAccount: Boolean) {
        if (!hasAccount) {
            replaceStack(config = listOf(OnboardingRoute.INSTANCE))
            return
        }
        componentScope().launch {
            if (!applyPendingDeepLink()) {
                applyResolved(resolveDeepLinkUsingCacheOrWallet(deepLink = null), replace = true)
            }
        }
    }

    private fun showError(error: UiError) {
        // Stack traces are only attached outside iOS.
        val stackTrace: String? =
            if (BuildConstants.platform != Platform.IOS) error.throwable?.stackTraceToString() else null
        // The throwable's message wins. The error type's description is used when there is no
        // throwable or no message.
        val message: String = error.throwable?.message ?: error.type.description()
        navigationSource.push(ErrorConfig(ErrorArgs(message, stackTrace)))
    }

    /** Leaves the current screen (what the settings stack calls when it has nothing left to pop). */
    internal fun navigateBack() {
        navigationSource.pop()
    }

    internal fun openFaq() {
        openExternalUrl(
            urlToOpen = "https://www.wallet.example/faq",
            title = StrCompose(Res.string.faq, emptyList()).resolve(),
            isAppHandleable = BuildConstants.platform == Platform.IOS,
        )
    }

    internal fun openSupport() {
        // Blocks the calling thread until the provider returns the url.
        val feedbackUrl: String = runBlocking {
            feedbackUrlProvider.createTicket()
        }
        openExternalUrl(
            urlToOpen = feedbackUrl,
            title = StrCompose(Res.string.support, emptyList()).resolve(),
            isAppHandleable = BuildConstants.platform == Platform.IOS,
        )
    }

    /** The Error screen's report: a prefilled problem-report ticket with the error's details, in a web screen. */
    internal fun openReport(details: String) {
        // Blocks the calling thread until the provider returns the url, as openSupport does.
        val reportUrl: String = runBlocking {
            feedbackUrlProvider.createReport(details)
        }
        openExternalUrl(
            urlToOpen = reportUrl,
            title = StrCompose(Res.string.report, emptyList()).resolve(),
            isAppHandleable = BuildConstants.platform == Platform.IOS,
        )
    }

    internal fun openReceipt(transaction: HexQuantity2) {
        navigationSource.push(TransactionReceipt(ReceiptArgs(transaction, false)))
    }

    /**
     * Builds the list of [Config]s to navigate to for [prefetched].
     *
     * @return The main screen followed by [prefetched] when [prefetched] is neither the main screen nor terminal
     * and [replace] is true, otherwise a stack list with [prefetched] as a single item.
     */
    private fun toStackList(prefetched: Config?, replace: Boolean): List<Config> =
        when {
            prefetched == null -> listOf(Main())
            // Example: a non-terminal Receipt with replace = true gives [Main, Receipt], so back
            // lands on Main. A terminal config or replace = false gives just [config].
            prefetched !is Main && !prefetched.isTerminal() && replace -> listOf(Main()) + prefetched
            else -> listOf(prefetched)
        }

    public fun openDeepLink(
        deepLink: DeepLink,
        rebuildStack: Boolean = true,
        replace: Boolean = true,
        title: String? = null,
        source: String? = null,
    ) {
        // Stored first, so a link that fails to resolve stays pending.
        val deepLinkData = DeepLinkData(deepLink, replace)
        deepLinkHolder.set(deepLinkData)
        // An invite link's referrer or a link's campaign parameters are saved as the latest UTM data.
        componentScope().launch { resolveDeepLinkContinuation(deepLink, shouldShowWhatsNewScreenUseCase.appDataRepository) }
        val combination: ConfigCombination = resolveDeepLink(deepLink, title, source) ?: return
        // When the link points at the active screen, nothing is navigated and the link stays in
        // the holder, whether or not rebuildStack is set.
        if (navController.value.active.configuration.matches(combination)) {
            return
        } else {
            if (deepLinkHolder.deepLinkData != null) {
                deepLinkHolder.set(null)
            }
            val config: Config? = combination.stack
            if (config != null) {
                // Without a rebuild, non-Main screens go on top. pushNew skips the push when that
                // config is already on top.
                if (!rebuildStack && config !is Main) {
                    navigationSource.pushNew(config)
                } else {
                    val stackList: List<Config> = toStackList(prefetched = config, replace = replace)
                    val last: Config = stackList.last()
                    // Main keeps the existing Main instance: the stack is cut to its first entry
                    // and the tab is switched there. The cast yields null, and no tab is selected,
                    // when that entry is not Main.
                    if (last is Main) {
                        emitNavigation(navigationSource) { child ->
                            (child as? MainChild)?.component?.selectTab(last.tab)
                        }
                    } else {
                        replaceStack(config = stackList)
                    }
                }
            }
            // The overlay is activated whether or not a screen config was produced.
            combination.slot?.let { slotNavigationSource.activate(it) }
        }
    }

    public override fun markWhatsNewSeen() {
        _whatsNewSeen.value = true
    }

    /** Maps a [DeepLink] to the screen and the overlay slot to show for it. */
    private fun resolveDeepLink(
        deepLink: DeepLink,
        title: String?,
        source: String?,
    ): ConfigCombination? {
        // Unroutable links return null, so openDeepLink leaves the stored link pending.
        val route: DeeplinkTarget = deepLinkParser.route(deepLink, configuration) ?: return null

        val prefetchedStack: Config? =
            when (route) {
                is AddCash ->
                    FundsConfig(
                        AddTokensRequest(
                            addCashV3Enabled.value,
                            route.tokens.ifEmpty { Token2.defaultTokens },
                        ),
                    )

                is Browse -> {
                    // Nothing in this class sets nav back to false.
                    nav = true
                    WebConfig(WebComponentArgs(route.url.url, title ?: route.url.host))
                }

                is app.deeplink.RampingDetails -> RampingDetails(route.id)
                is Discover -> Main(HomeTab.Discover)
                is InviteFriends -> SettingsConfig(InviteConfig.INSTANCE)
                is Qr -> QrRoute.INSTANCE
                is DevSettings -> SettingsConfig(DeveloperSettingsConfig.INSTANCE)
                is Receipt ->
                    TransactionReceipt(ReceiptArgs(HexQuantity2.fromHex(route.hash.toString()), route.celebrate))

                // The claim dialog of a cash link is an overlay: no screen, only a slot.
                is CallaLin -> null
                Balance -> Main(HomeTab.Home)
            }

        // Cash-link routes produce no screen, only a slot.
        val slot: CallaLinConfigData? = if (route is CallaLin) CallaLinConfigData(route.compressedMnemonic) else null

        return ConfigCombination(
            stack = prefetchedStack,
            slot = slot,
        )
    }

    private suspend fun resolveDeepLinkUsingCacheOrWallet(
        deepLink: DeepLink?
    ): ConfigCombination {
        val resolved: ConfigCombination? =
            deepLink?.let { link -> resolveDeepLink(deepLink = link, title = null, source = null) }
        // WhatsNew only replaces the fallback, never a resolved link.
        if (resolved == null && shouldShowWhatsNewScreenUseCase.shouldShow()) {
            return ConfigCombination(stack = WhatsNew, slot = null)
        }
        return resolved ?: ConfigCombination(stack = Main(), slot = null)
    }

    public override fun showHomeScreen() {
        // The slot is dismissed only after the stack has been reduced to Main.
        navigationSource.navigate(
            transformer = { listOf(Main()) },
            onComplete = { _, _ -> slotNavigationSource.dismiss() },
        )
    }

    internal fun handleUrl(title: String, url: String, source: String?) {
        val appUri: DeepLink? = runCatching { url.toDeepLink().also { it.host } }.getOrNull()
        // Only app urls are normalised and routed in place. Twitter urls go to urlToLoad
        // unchanged. Anything else, including an unparsable url, opens an external web screen.
        val validUri: DeepLink? = appUri?.takeIf { it.host in DeeplinkHosts.DEEPLINKS_HOSTS }
        if (validUri != null) {
            openDeepLink(validUri, rebuildStack = false, title = title, source = source)
        } else if (appUri != null && TwitterUrlChecker.isTwitterUrl(appUri)) {
            _urlToLoad.value = appUri
        } else {
            openExternalUrl(urlToOpen = url, title = title, isAppHandleable = false)
        }
    }

    /**
     * The result is dropped, so a link that reaches neither a terminal screen nor an overlay stays pending.
     */
    public fun processPendingDeepLink() {
        componentScope().launch {
            applyPendingDeepLink()
        }
    }

    private fun applyResolved(combination: ConfigCombination, replace: Boolean?) {
        val stackList: List<Config> =
            toStackList(prefetched = combination.stack, replace = replace ?: true)
        replaceStack(config = stackList)
        combination.slot?.let { slotNavigationSource.activate(it) }
    }

    private fun replaceStack(config: List<Config>) {
        navigationSource.replaceAll(*config.toTypedArray())
    }

    /** Sets the stack of [navigation] to what [transformer] makes of it (the root's actions pass compiled transformers). */
    @Suppress("UNCHECKED_CAST")
    fun replaceStack(navigation: StackNavigation<Config>, transformer: Function1<*, *>) {
        navigation.navigate(transformer as (List<Config>) -> List<Config>) { _, _ -> }
    }

    /** The session is ready (auth or transfer finished): the pending deep link, else What's new or Main, as after Splash. */
    fun loadSession() {
        leaveSplash(hasAccount = true)
    }

    /**
     * Loads [urlToOpen] in place if [isAppHandleable] is true, otherwise opens it in a web screen.
     *
     * @param urlToOpen the url to open
     * @param title the title of the web screen
     */
    fun openExternalUrl(urlToOpen: String, title: String, isAppHandleable: Boolean) {
        if (isAppHandleable) {
            _urlToLoad.value = runCatching { urlToOpen.toDeepLink().also { it.host } }.getOrNull()
        } else {
            navigationSource.push(WebConfig(WebComponentArgs(urlToOpen, title)))
        }
    }

    /**
     * Only these routes are claimed and opened on top of the current stack. CallaLin, RampingDetails, DevSettings,
     * Balance and unroutable links return false.
     */
    public override fun isUrlHandled(url: DeepLink): Boolean {
        val validUri: DeepLink = url
        val route: DeeplinkTarget? = deepLinkParser.route(validUri, configuration)
        when (route) {
            is Browse -> {
                openDeepLink(validUri, rebuildStack = false)
                return true
            }
            is Discover -> {
                openDeepLink(validUri, rebuildStack = false)
                return true
            }
            is Receipt -> {
                openDeepLink(validUri, rebuildStack = false)
                return true
            }
            is Qr -> {
                openDeepLink(validUri, rebuildStack = false)
                return true
            }
            is InviteFriends -> {
                openDeepLink(validUri, rebuildStack = false)
                return true
            }
            is AddCash -> {
                openDeepLink(validUri, rebuildStack = false)
                return true
            }
            null -> return false
            else -> return false
        }
    }

    /**
     * Keeps only the first stack entry, then passes the resulting active child to onComplete.
     */
    private fun emitNavigation(navigation: StackNavigation<Config>, onComplete: (Child) -> Unit) {
        navigation.navigate(
            transformer = { stack -> stack.take(1) },
            onComplete = { _, _ -> onComplete(navController.value.active.instance) },
        )
    }
}
