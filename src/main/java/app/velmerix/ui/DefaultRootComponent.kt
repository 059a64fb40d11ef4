package app.velmerix.ui

import app.account.AccountDestination
import app.account.sync.AccountProvider
import app.addcash.AddCashArgs
import app.analytics.DeepLinkEvent
import app.analytics.EventReporter
import app.analytics.StatsRepository
import app.appsflyer.AppsFlyer
import app.cashlinks.SyncAndUpdateCashLinksUseCase
import app.velmerix.ui.RootComponent.Child
import app.velmerix.ui.RootComponent.Config
import app.velmerix.ui.RootComponent.SlotChild
import app.velmerix.ui.RootComponent.SlotConfig
import app.config.Configuration
import app.config.Platform
import app.config.PlatformInfo
import app.coroutines.DispatcherProvider
import app.crashlytics.ChildStackCrashlyticsLogReporter
import app.deeplink.DeepLinkParser
import app.deeplink.DeeplinkTarget
import app.details.ReceiptArgs
import app.developer.DeveloperRepository
import app.discover.ReportLoadedDappEventUseCase
import app.dispatch.DeepLink
import app.dispatch.isAppUrl
import app.dispatch.normalizeUrlPath
import app.dispatch.parse
import app.compose.buttons.ErrorArgs
import app.error.UiError
import app.feedback.FeedbackUrlProvider
import firebase.config.FirebaseConfigs
import app.lifecycle.coroutineScope
import app.main.MainTab
import app.resources.Res
import app.resources.faq
import app.resources.support
import app.tokens.TokenDefaults
import app.util.BuildConstantsHolder
import app.util.textOf
import app.wallet.Transaction
import app.web.WebArgs
import app.webview.ExternalWebArgs
import app.webview.isTwitterUrl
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
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.doOnStart
import com.arkivanov.essenty.lifecycle.doOnStop
import kotlin.time.Duration.Companion.hours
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
import kotlinx.serialization.builtins.serializer
import org.koin.mp.KoinPlatform

/**
 * Root of navigation: owns the screen stack and the overlay slot and turns deep links into stack
 * changes. A deep link stays in deepLinkHolder until a stack change uses it.
 */
public class DefaultRootComponent(
    componentContext: ComponentContext,
    args: Args,
    accountProvider: AccountProvider,
    appDisabledProvider: AppDisabledProvider,
    private val feedbackUrlProvider: FeedbackUrlProvider,
    private val deepLinkHolder: DeepLinkHolder,
    private val shouldShowWhatsNewScreenUseCase: ShouldShowWhatsNewUseCase,
    private val reportLoadedDappEventUseCase: ReportLoadedDappEventUseCase,
    private val statsRepository: StatsRepository,
    private val syncAndUpdateCashLinksUseCase: SyncAndUpdateCashLinksUseCase,
    appsFlyer: AppsFlyer,
    private val deepLinkParser: DeepLinkParser,
    childStackCrashlyticsLogReporter: ChildStackCrashlyticsLogReporter,
    private val dispatchers: DispatcherProvider,
    private val eventReporter: EventReporter,
    private val configuration: Configuration,
    developerRepository: DeveloperRepository,
    firebaseConfigs: FirebaseConfigs,
) : RootComponent, ComponentContext by componentContext {

    public override var nav: Boolean = false

    // The session expiration time survives process death through the state keeper.
    private val navSessionController: NavigationSessionController =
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
    private val navigationSource: StackNavigation<Config> = StackNavigation()
    /**
     * Once the session has expired, the saved stack is dropped and the stack starts again from
     * Splash.
     */
    public val navController: Value<ChildStack<Config, Child>> =
        componentContext.childStack(
            source = navigationSource,
            serializer = Config.serializer(),
            initialConfiguration = Config.Splash,
            canRestoreStack = { !navSessionController.isExpired() },
            childFactory = ::child,
        )
    private val slotNavigationSource: SlotNavigation<SlotConfig> = SlotNavigation()
    public val slot: Value<ChildSlot<SlotConfig, SlotChild>> =
        componentContext.childSlot(
            source = slotNavigationSource,
            serializer = SlotConfig.serializer(),
            childFactory = ::slotChild,
        )
    private val _whatsNewSeen: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _urlToLoad: MutableStateFlow<DeepLink?> = MutableStateFlow(null)
    public override val whatsNewSeen: StateFlow<Boolean> = _whatsNewSeen.asStateFlow()
    public override val urlToLoad: StateFlow<DeepLink?> = _urlToLoad.asStateFlow()
    public val confettiComponent: FullScreenConfettiComponent =
        FullScreenConfettiComponent(
            componentContext.childContext(key = "confetti"),
            KoinPlatform.getKoin().get(),
        )

    /**
     * On when either the developer option or the remote flag is on. It stays false until both
     * sources have emitted, because combine waits for each. Eager sharing keeps value current for
     * synchronous reads in resolveDeepLink.
     */
    public val convertEnabled: StateFlow<Boolean> =
        developerRepository.developerOptions
            .map { it.convertEnabled }
            .distinctUntilChanged()
            .combine(firebaseConfigs.convertEnabled) { local, remote -> local || remote }
            .stateIn(coroutineScope(), SharingStarted.Eagerly, false)
    /**
     * Same rule as convertEnabled: local or remote, false until both emit.
     */
    public val debugOverlayEnabled: StateFlow<Boolean> =
        developerRepository.developerOptions
            .map { it.debugOverlayEnabled }
            .distinctUntilChanged()
            .combine(firebaseConfigs.debugOverlayEnabled) { local, remote -> local || remote }
            .stateIn(coroutineScope(), SharingStarted.Eagerly, false)

    init {
        // Every environment switch resets to Main alone and dismisses the slot.
        developerRepository.environmentChanges
            .onEach { showHomeScreen() }
            .launchIn(coroutineScope())

        // A session that expired while stopped sends the user back home on return.
        componentContext.lifecycle.doOnStart {
            if (navSessionController.isExpired()) {
                showHomeScreen()
            }
        }
        componentContext.lifecycle.doOnStop {
            navSessionController.onStop()
        }
        BuildConstantsHolder.enabled = true

        componentContext.lifecycle.subscribe(appsFlyer)

        childStackCrashlyticsLogReporter.logScreenName(navController) { config -> config.toString() }

        // The launch link is stored so processPendingDeepLink can apply it later.
        // DeepLinkEvent.None is reported when there is none.
        args.deepLinkData?.let(deepLinkHolder::set)
        eventReporter.report(
            args.deepLinkData?.deepLink?.let { deepLink -> DeepLinkEvent(deepLink = deepLink) } ?: DeepLinkEvent.None,
        )

        // Losing the account or disabling the app resets the stack to Splash alone. Nothing is
        // done here when either recovers.
        accountProvider.accountFlow
            .combine(appDisabledProvider.appDisabled) { account, appDisabled ->
                if (account == null || appDisabled) {
                    replaceStack(config = listOf(Config.Splash))
                }
            }.launchIn(coroutineScope())
    }

    private fun child(config: Config, componentContext: ComponentContext): Child =
        config.createChild(componentContext)

    private fun slotChild(config: SlotConfig, componentContext: ComponentContext): SlotChild =
        config.createChild(componentContext)

    /**
     * Applies the deep link kept by [deepLinkHolder] when it resolves to a terminal screen.
     *
     * @return true if the deep link was applied
     */
    private suspend fun applyPendingDeepLink(): Boolean {
        // With nothing pending, navigation is left untouched.
        val deepLinkData: DeepLinkData = deepLinkHolder.deepLinkData ?: return false
        // An unresolved link falls back to WhatsNew when that should be shown, otherwise to Main.
        val combination: ConfigCombination = resolveDeepLinkUsingCacheOrWallet(deepLink = deepLinkData.deepLink)
        val config: Config? = combination.config
        // A non-terminal or missing config, such as an overlay-only link, leaves the link in the
        // holder for a later attempt.
        if (config != null && config.isTerminal()) {
            if (deepLinkHolder.deepLinkData != null) {
                deepLinkHolder.set(null)
            }
            // A null replaceStack is treated as true by applyResolved.
            applyResolved(combination, replace = deepLinkData.replaceStack)
            return true
        }
        return false
    }

    private fun showError(error: UiError) {
        // Stack traces are only attached outside iOS.
        val stackTrace: String? =
            if (PlatformInfo.platform != Platform.IOS) error.throwable?.stackTraceToString() else null
        // The throwable's message wins. The error type's description is used when there is no
        // throwable or no message.
        val message: String = error.throwable?.message ?: error.type.description()
        navigationSource.push(Config.Error(ErrorArgs(message, stackTrace)))
    }

    private fun openFaq() {
        openExternalUrl(
            urlToOpen = "https://www.wallet.example/faq",
            title = textOf(Res.string.faq, emptyList()).resolve(),
            isAppHandleable = PlatformInfo.platform == Platform.IOS,
        )
    }

    private fun openSupport() {
        // Blocks the calling thread until the provider returns the url.
        val feedbackUrl: String = runBlocking {
            feedbackUrlProvider.getFeedbackUrl()
        }
        openExternalUrl(
            urlToOpen = feedbackUrl,
            title = textOf(Res.string.support, emptyList()).resolve(),
            isAppHandleable = PlatformInfo.platform == Platform.IOS,
        )
    }

    private fun openReceipt(transaction: Transaction) {
        navigationSource.push(Config.Receipt(ReceiptArgs(transaction, false)))
    }

    /**
     * Builds the list of [Config]s to navigate to for [prefetched].
     *
     * @return The main screen followed by [prefetched] when [prefetched] is neither the main screen nor terminal
     * and [replace] is true, otherwise a stack list with [prefetched] as a single item.
     */
    private fun toStackList(prefetched: Config?, replace: Boolean): List<Config> =
        when {
            prefetched == null -> listOf(Config.Main())
            // Example: a non-terminal Receipt with replace = true gives [Main, Receipt], so back
            // lands on Main. A terminal config or replace = false gives just [config].
            prefetched !is Config.Main && !prefetched.isTerminal() && replace -> listOf(Config.Main()) + prefetched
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
        val combination: ConfigCombination = resolveDeepLink(deepLink, title, source) ?: return
        // When the link points at the active screen, nothing is navigated and the link stays in
        // the holder. require throws here if rebuildStack is false.
        if (navController.value.active.configuration.matches(combination)) {
            require(rebuildStack)
        } else {
            if (deepLinkHolder.deepLinkData != null) {
                deepLinkHolder.set(null)
            }
            val config: Config? = combination.config
            if (config != null) {
                // Without a rebuild, non-Main screens go on top. pushNew skips the push when that
                // config is already on top.
                if (!rebuildStack && config !is Config.Main) {
                    navigationSource.pushNew(config)
                } else {
                    val stackList: List<Config> = toStackList(prefetched = config, replace = replace)
                    val last: Config = stackList.last()
                    // Main keeps the existing Main instance: the stack is cut to its first entry
                    // and the tab is switched there. The cast yields null, and no tab is selected,
                    // when that entry is not Main.
                    if (last is Config.Main) {
                        emitNavigation(navigationSource) { child ->
                            (child as? Child.Main)?.component?.selectTab(last.tab)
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
                is DeeplinkTarget.AddCash ->
                    Config.AddCash(
                        AddCashArgs(
                            route.tokens.ifEmpty { TokenDefaults.tokens },
                            convertEnabled.value,
                        ),
                    )

                is DeeplinkTarget.Browse -> {
                    // Nothing in this class sets nav back to false.
                    nav = true
                    Config.Main()
                }

                is DeeplinkTarget.Web ->
                    Config.Web(WebArgs(route.url.urlString, title ?: route.url.host, source))

                is DeeplinkTarget.Discover -> Config.Main(MainTab.Discover)
                is DeeplinkTarget.InviteFriends -> Config.Account(AccountDestination.InviteFriends)
                is DeeplinkTarget.Qr -> Config.Qr
                is DeeplinkTarget.CallaLin -> Config.CallaLin(route.code)
                is DeeplinkTarget.Receipt ->
                    Config.Receipt(ReceiptArgs(route.transaction, route.fromNotification))

                is DeeplinkTarget.Overlay -> null
                DeeplinkTarget.Balance -> Config.Account(AccountDestination.Balance)
            }

        // Overlay routes produce no screen, only a slot.
        val slot: SlotConfig? = if (route is DeeplinkTarget.Overlay) SlotConfig.Overlay(route.id) else null

        return ConfigCombination(
            config = prefetchedStack,
            slot = slot,
        )
    }

    private suspend fun resolveDeepLinkUsingCacheOrWallet(
        deepLink: DeepLink?
    ): ConfigCombination {
        val resolved: ConfigCombination? =
            deepLink?.let { link -> resolveDeepLink(deepLink = link, title = null, source = null) }
        // WhatsNew only replaces the fallback, never a resolved link.
        if (resolved == null && shouldShowWhatsNewScreenUseCase()) {
            return ConfigCombination(config = Config.WhatsNew, slot = null)
        }
        return resolved ?: ConfigCombination(config = Config.Main(), slot = null)
    }

    public override fun showHomeScreen() {
        // The slot is dismissed only after the stack has been reduced to Main.
        navigationSource.navigate(
            transformer = { listOf(Config.Main()) },
            onComplete = { _, _ -> slotNavigationSource.dismiss() },
        )
    }

    private fun handleUrl(title: String, url: String, source: String?) {
        val appUri: DeepLink? = url.parse()
        // Only app urls are normalised and routed in place. Twitter urls go to urlToLoad
        // unchanged. Anything else, including an unparsable url, opens an external web screen.
        val validUri: DeepLink? = appUri?.takeIf { it.isAppUrl() }?.normalizeUrlPath()
        if (validUri != null) {
            openDeepLink(validUri, rebuildStack = false, title = title, source = source)
        } else if (appUri != null && appUri.isTwitterUrl()) {
            _urlToLoad.value = appUri
        } else {
            openExternalUrl(urlToOpen = url, title = title, isAppHandleable = false)
        }
    }

    /**
     * The result is dropped, so a link that does not reach a terminal screen stays pending.
     */
    public fun processPendingDeepLink() {
        coroutineScope().launch {
            applyPendingDeepLink()
        }
    }

    private fun applyResolved(combination: ConfigCombination, replace: Boolean?) {
        val stackList: List<Config> =
            toStackList(prefetched = combination.config, replace = replace ?: true)
        replaceStack(config = stackList)
        combination.slot?.let { slotNavigationSource.activate(it) }
    }

    private fun replaceStack(config: List<Config>) {
        navigationSource.replaceAll(*config.toTypedArray())
    }

    /**
     * Loads [urlToOpen] in place if [isAppHandleable] is true, otherwise opens it in a web screen.
     *
     * @param urlToOpen the url to open
     * @param title the title of the web screen
     */
    private fun openExternalUrl(urlToOpen: String, title: String, isAppHandleable: Boolean) {
        if (isAppHandleable) {
            _urlToLoad.value = urlToOpen.parse()
        } else {
            navigationSource.push(Config.ExternalWeb(ExternalWebArgs(urlToOpen, title)))
        }
    }

    /**
     * Only these routes are claimed and opened on top of the current stack. Overlay, CallaLin,
     * Balance and unroutable links return false.
     */
    public override fun isUrlHandled(url: DeepLink): Boolean {
        val validUri: DeepLink = url.normalizeUrlPath()
        val route: DeeplinkTarget? = deepLinkParser.route(validUri, configuration)
        when (route) {
            is DeeplinkTarget.Browse -> {
                openDeepLink(validUri, rebuildStack = false)
                return true
            }
            is DeeplinkTarget.Discover -> {
                openDeepLink(validUri, rebuildStack = false)
                return true
            }
            is DeeplinkTarget.Receipt -> {
                openDeepLink(validUri, rebuildStack = false)
                return true
            }
            is DeeplinkTarget.Qr -> {
                openDeepLink(validUri, rebuildStack = false)
                return true
            }
            is DeeplinkTarget.InviteFriends -> {
                openDeepLink(validUri, rebuildStack = false)
                return true
            }
            is DeeplinkTarget.Web -> {
                openDeepLink(validUri, rebuildStack = false)
                return true
            }
            is DeeplinkTarget.AddCash -> {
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
