/*
 * Builds one of 29 objects, chosen by the integer kind, each time the two-argument invoke is
 * called with a scope and a parameters object. Each branch asks scope.a for its dependencies by
 * class, casts the results and passes them to a constructor in a fixed order. No branch reads the
 * parameters argument. Several branches consume types that other branches produce: the message
 * router, for example, takes the parsers and deduplicator built by kinds 3 to 6, so the scope must
 * be able to supply them. Kind 21 also starts extra work, kind 22 ignores the passed scope, and
 * any kind outside 0 to 28 falls through to a context provider.
 */
package app.di

import ge.a
import app.account.sync.AccountProvider
import app.analytics.EventReporter
import analytics.RampOffer
import android.app.Application
import android.content.Context
import api.ApiClient
import app.inject.AppConfiguration
import app.inject.ContextProvider
import app.context.AppContextHolder
import app.appdata.AppDataRepository
import app.attribution.AttributionManager
import app.velmerix.auth.AuthTokenHolder
import com.appsflyer.AppsFlyerConversionListener
import firebase.config.FirebaseConfigs
import app.di2.CacheWriteJob
import app.di2.ExceptionReporter
import app.di2.StartupComponents
import app.coroutines.DispatcherProvider
import currency.MoneyFormatter
import app.velmerix.di.LazyAppAdapter
import app.velmerix.di.LazyAppHandle
import kotlin.jvm.internal.Lambda
import notification.util.EventLogger
import app.messaging.MessageDeduplicator
import app.messaging.MessageRouter
import app.messaging.NotificationParserImpl
import app.messaging.PnsMessageParser
import app.messaging.TransactionParser
import app.velmerix.ui.ScreenNavigatorHolder
import lottie.events.NetProvider
import app.notification.TransactionEventHandler
import retry.RetryPolicy
import rpc.GrpcAuthPlugin
import app.settings.PreferencesReader
import web3.ChannelHandleHolder
import web3.CheckoutViewModel
import web3.CoroutineScopeHolder
import web3.FirebaseConfigHolder
import web3.PayloadParser
import web3.ProviderHandleHolder
import web3.Web3Component
import web3.Web3ComponentArgs
import web3.Web3ComponentCallbacks
import app.webview.ChooserComponentWrapper
import app.webview.CookieRef
import app.webview.DeepLinkBinder
import app.webview.EventBus
import app.webview.FileChooserHandler
import app.webview.MediaChooser
import webview.OfferSelectionConfig
import webview.PermissionRequester
import app.webview.SharedStateHolder
import webview.SwapArgs
import webview.SwapComponentCallbacks
import app.webview.WebComponentArgs
import app.webview.WebViewComponent
import app.webview.WebViewDebugSettings
import app.whatsnew.ProfileStore
import app.whatsnew.ShouldShowWhatsNewUseCase
import app.whatsnew.UpdateWhatsNewVersionUseCase
import app.whatsnew.WhatsNewComponent

/**
 * Dependency definitions; [kind] selects which instance [invoke] builds from the scope.
 */
class ModuleDefinitions(
    arity: Int,
    val kind: Int,
) : Lambda<Any?>(arity), Function2<ge.a_2, de.a_2, Any?> {

    /**
     * Fixes the arity at 2, matching invoke's two parameters. Only kind is kept, so an instance
     * made this way behaves the same as one from the primary constructor with the same kind.
     */
    constructor(config: OfferSelectionConfig, kind: Int) : this(2, kind)

    /**
     * Each branch makes all of its lookups before its constructor runs, so a lookup or cast that
     * throws means the constructor is never called. A null result, or an object of another type,
     * makes the matching cast throw, and the exception reaches the caller.
     */
    override fun invoke(scope: ge.a_2, params: de.a_2): Any? {
        // Kinds are matched exactly: kind 13 reaches the PermissionRequester branch, while 29 or
        // -1 reaches else.
        when (kind) {
            0 -> {
                // Kinds 0 and 21 both request LazyAppHandle from the scope.
                val app = scope.a(null, null, LazyAppHandle::class) as LazyAppHandle
                return InvalidationTracker(app)
            }
            1 -> {
                val app = scope.a(null, null, LazyAppAdapter::class) as LazyAppAdapter
                return FindFileBlock(app)
            }
            2 -> {
                // Six lookups run in constructor order, but only the last is cast at once. The
                // others are cast afterwards in reverse order, so a wrong EventReporter result
                // fails before the earlier values are checked. The two parsers, the
                // PnsMessageParser and the deduplicator requested here are the types that kinds 3,
                // 4, 5 and 6 construct.
                val eventHandler = scope.a(null, null, TransactionEventHandler::class)
                val txParser = scope.a(null, null, TransactionParser::class)
                val notifParser = scope.a(null, null, NotificationParserImpl::class)
                val pnsParser = scope.a(null, null, PnsMessageParser::class)
                val dedup = scope.a(null, null, MessageDeduplicator::class)
                val eventReporter = scope.a(null, null, EventReporter::class) as EventReporter
                val deduplicator = dedup as MessageDeduplicator
                val pnsMessageParser = pnsParser as PnsMessageParser
                val notificationParser = notifParser as NotificationParserImpl
                val transactionParser = txParser as TransactionParser
                val transactionEventHandler = eventHandler as TransactionEventHandler
                return MessageRouter(transactionEventHandler, transactionParser, notificationParser, pnsMessageParser, deduplicator, eventReporter)
            }
            3 -> {
                // Takes no dependencies, so every call creates a new parser without touching the
                // scope.
                return NotificationParserImpl()
            }
            4 -> {
                // TransactionParser receives the dispatcher provider and NetProvider, both of
                // which kind 14 also requests for PayloadParser.
                val dispatchers = scope.a(null, null, DispatcherProvider::class)
                val netProvider = scope.a(null, null, NetProvider::class) as NetProvider
                val dispatcherProvider = dispatchers as DispatcherProvider
                return TransactionParser(dispatcherProvider, netProvider)
            }
            5 -> {
                // The ExceptionReporter is cast first because it is the final lookup; the
                // ApiClient is cast only afterwards.
                val client = scope.a(null, null, ApiClient::class)
                val exceptionReporter = scope.a(null, null, ExceptionReporter::class) as ExceptionReporter
                val apiClient = client as ApiClient
                return PnsMessageParser(apiClient, exceptionReporter)
            }
            6 -> {
                // The deduplicator needs only the dispatcher provider; kind 2 later requests this
                // type by class.
                val dispatcherProvider = scope.a(null, null, DispatcherProvider::class) as DispatcherProvider
                return MessageDeduplicator(dispatcherProvider)
            }
            7 -> {
                // The WebViewDebugSettings built here is the type that kind 9 requests as its last
                // dependency.
                val coroutineScopeRef = scope.a(null, null, kotlinx.coroutines.CoroutineScope::class)
                val preferences = scope.a(null, null, PreferencesReader::class)
                val appConfiguration = scope.a(null, null, AppConfiguration::class) as AppConfiguration
                val preferencesReader = preferences as PreferencesReader
                val coroutineScope = coroutineScopeRef as kotlinx.coroutines.CoroutineScope
                return WebViewDebugSettings(coroutineScope, preferencesReader, appConfiguration)
            }
            8 -> {
                // n3.d_2 is the first lookup in each of kinds 8, 9, 17 and 28, made before their
                // arguments object.
                val componentContextRef = scope.a(null, null, n3.d_2::class)
                val args = scope.a(null, null, WebComponentArgs::class)
                val navigator = scope.a(null, null, ScreenNavigatorHolder::class)
                // Kind 17 also requests SwapComponentCallbacks as its final dependency, so both
                // components take callbacks by the same class key.
                val callbacks = scope.a(null, null, SwapComponentCallbacks::class) as SwapComponentCallbacks
                val navigatorHolder = navigator as ScreenNavigatorHolder
                val webComponentArgs = args as WebComponentArgs
                val componentContext = componentContextRef as n3.d_2
                return ChooserComponentWrapper(componentContext, webComponentArgs, navigatorHolder, callbacks)
            }
            9 -> {
                // Twelve lookups run in the same order as the WebViewComponent parameters, and the
                // casts then run from last to first. This branch needs the types built by kinds 7,
                // 11, 12, 13 and 22, so the scope must be able to supply those first.
                val componentContextRef = scope.a(null, null, n3.d_2::class)
                val contextRef = scope.a(null, null, Context::class)
                val fileChooser = scope.a(null, null, FileChooserHandler::class)
                val swap = scope.a(null, null, SwapArgs::class)
                val dispatchers = scope.a(null, null, DispatcherProvider::class)
                val bus = scope.a(null, null, EventBus::class)
                val sharedState = scope.a(null, null, SharedStateHolder::class)
                val permissions = scope.a(null, null, PermissionRequester::class)
                val appContext = scope.a(null, null, AppContextHolder::class)
                val cookies = scope.a(null, null, CookieRef::class)
                val deepLinks = scope.a(null, null, DeepLinkBinder::class)
                val debugSettings = scope.a(null, null, WebViewDebugSettings::class) as WebViewDebugSettings
                val deepLinkBinder = deepLinks as DeepLinkBinder
                val cookieRef = cookies as CookieRef
                val appContextHolder = appContext as AppContextHolder
                val permissionRequester = permissions as PermissionRequester
                val sharedStateHolder = sharedState as SharedStateHolder
                val eventBus = bus as EventBus
                val dispatcherProvider = dispatchers as DispatcherProvider
                val swapArgs = swap as SwapArgs
                val fileChooserHandler = fileChooser as FileChooserHandler
                val context = contextRef as Context
                val componentContext = componentContextRef as n3.d_2
                return WebViewComponent(componentContext, context, fileChooserHandler, swapArgs, dispatcherProvider, eventBus, sharedStateHolder, permissionRequester, appContextHolder, cookieRef, deepLinkBinder, debugSettings)
            }
            10 -> {
                val contextRef = scope.a(null, null, Context::class)
                val dispatchers = scope.a(null, null, DispatcherProvider::class)
                // Context and the dispatcher provider are looked up before kotlinx.coroutines.CoroutineScope, and only kotlinx.coroutines.CoroutineScope
                // is cast at once.
                val coroutineScope = scope.a(null, null, kotlinx.coroutines.CoroutineScope::class) as kotlinx.coroutines.CoroutineScope
                val dispatcherProvider = dispatchers as DispatcherProvider
                val context = contextRef as Context
                return MediaChooser(context, dispatcherProvider, coroutineScope)
            }
            11 -> {
                // EventBus here and SharedStateHolder in kind 12 take no arguments, so each call
                // returns a new object whatever the scope holds; kind 9 requests both types.
                return EventBus()
            }
            12 -> {
                return SharedStateHolder()
            }
            13 -> {
                // PermissionRequester needs only a Context, and kind 9 requests the result by
                // type.
                val context = scope.a(null, null, Context::class) as Context
                return PermissionRequester(context)
            }
            14 -> {
                // The lookup order (dispatchers, account provider, net provider) matches the
                // PayloadParser constructor order; only the net provider is cast at once.
                val dispatchers = scope.a(null, null, DispatcherProvider::class)
                val accounts = scope.a(null, null, AccountProvider::class)
                val netProvider = scope.a(null, null, NetProvider::class) as NetProvider
                val accountProvider = accounts as AccountProvider
                val dispatcherProvider = dispatchers as DispatcherProvider
                return PayloadParser(dispatcherProvider, accountProvider, netProvider)
            }
            15 -> {
                // Built with no arguments; kind 17 requests this CheckoutViewModel type when it
                // assembles Web3Component.
                return CheckoutViewModel()
            }
            16 -> {
                // Wraps the FirebaseConfigs obtained by class; the cast throws if the scope
                // returns anything else.
                val configs = scope.a(null, null, FirebaseConfigs::class) as FirebaseConfigs
                return FirebaseConfigHolder(configs)
            }
            17 -> {
                // Ten lookups feed Web3Component, among them the CheckoutViewModel type of kind
                // 15, the CoroutineScopeHolder type of kind 18 and the SwapComponentCallbacks type
                // also used by kind 8.
                val componentContextRef = scope.a(null, null, n3.d_2::class)
                val args = scope.a(null, null, Web3ComponentArgs::class)
                val callbacks = scope.a(null, null, Web3ComponentCallbacks::class)
                val checkout = scope.a(null, null, CheckoutViewModel::class)
                val formatter = scope.a(null, null, MoneyFormatter::class)
                val net = scope.a(null, null, NetProvider::class)
                val providerHandle = scope.a(null, null, ProviderHandleHolder::class)
                val scopeHolder = scope.a(null, null, CoroutineScopeHolder::class)
                val channelHandle = scope.a(null, null, ChannelHandleHolder::class)
                val swapCallbacks = scope.a(null, null, SwapComponentCallbacks::class) as SwapComponentCallbacks
                val channelHandleHolder = channelHandle as ChannelHandleHolder
                val coroutineScopeHolder = scopeHolder as CoroutineScopeHolder
                val providerHandleHolder = providerHandle as ProviderHandleHolder
                val netProvider = net as NetProvider
                val moneyFormatter = formatter as MoneyFormatter
                val checkoutViewModel = checkout as CheckoutViewModel
                val web3Callbacks = callbacks as Web3ComponentCallbacks
                val web3Args = args as Web3ComponentArgs
                val componentContext = componentContextRef as n3.d_2
                return Web3Component(componentContext, web3Args, web3Callbacks, checkoutViewModel, moneyFormatter, netProvider, providerHandleHolder, coroutineScopeHolder, channelHandleHolder, swapCallbacks)
            }
            18 -> {
                // CoroutineScopeHolder takes the same kotlinx.coroutines.CoroutineScope type that kinds 7, 10, 21, 23 and 24
                // resolve.
                val coroutineScope = scope.a(null, null, kotlinx.coroutines.CoroutineScope::class) as kotlinx.coroutines.CoroutineScope
                return CoroutineScopeHolder(coroutineScope)
            }
            19 -> {
                // Takes no arguments, so each call yields a new logger.
                return EventLogger()
            }
            20 -> {
                return RetryPolicy(1)
            }
            21 -> {
                // Unlike most branches, each of the three dependencies is cast right after its
                // lookup, so a bad LazyAppHandle result throws before the coroutine scope or
                // RampOffer are requested.
                val lazyEmbeddedFirebaseApp = scope.a(null, null, LazyAppHandle::class) as LazyAppHandle
                val coroutineScope = scope.a(null, null, kotlinx.coroutines.CoroutineScope::class) as kotlinx.coroutines.CoroutineScope
                val statsRepository = scope.a(null, null, RampOffer::class) as RampOffer
                // The handle's lazyApp.value is cast to G5.i_2, its b is called with S5.d_2's Java
                // class, and that result is cast to S5.d_2 and returned. Inside also, a
                // CacheWriteJob wrapping this object and the RampOffer is passed with the
                // coroutine scope and the constant 3 to Gc.H_2.z. Every call of kind 21 therefore
                // makes that call before the object is returned.
                return ((lazyEmbeddedFirebaseApp.lazyApp.value as G5.i_2).b(S5.d_2::class.java) as S5.d_2).also {
                    Gc.H_2.z(coroutineScope, null, null, CacheWriteJob(it, statsRepository, null), 3)
                }
            }
            22 -> {
                // Resolved from the global container rather than from the definition's scope.
                val context = (Qa.b_2.L().b as fe.a_2).b.a(null, null, Context::class) as Context
                // The scope passed to invoke is not consulted, so any Context bound there goes
                // unused for this holder. Kind 9 requests the resulting AppContextHolder type.
                return AppContextHolder(context)
            }
            23 -> {
                // StartupComponents takes the coroutine scope, the AppDataRepository type that
                // kinds 26 and 27 also use, and the dispatcher provider, in lookup order.
                val coroutineScopeRef = scope.a(null, null, kotlinx.coroutines.CoroutineScope::class)
                val repository = scope.a(null, null, AppDataRepository::class)
                val dispatcherProvider = scope.a(null, null, DispatcherProvider::class) as DispatcherProvider
                val appDataRepository = repository as AppDataRepository
                val coroutineScope = coroutineScopeRef as kotlinx.coroutines.CoroutineScope
                return StartupComponents(coroutineScope, appDataRepository, dispatcherProvider)
            }
            24 -> {
                // Application is its own lookup key here, separate from the Context key used by
                // kinds 9, 10, 13, 22 and the default branch.
                val applicationRef = scope.a(null, null, Application::class)
                val dispatchers = scope.a(null, null, DispatcherProvider::class)
                val conversionListener = scope.a(null, null, AppsFlyerConversionListener::class)
                val coroutineScope = scope.a(null, null, kotlinx.coroutines.CoroutineScope::class) as kotlinx.coroutines.CoroutineScope
                val listener = conversionListener as AppsFlyerConversionListener
                val dispatcherProvider = dispatchers as DispatcherProvider
                val application = applicationRef as Application
                return AttributionManager(application, dispatcherProvider, listener, coroutineScope)
            }
            25 -> {
                val authTokenHolder = scope.a(null, null, AuthTokenHolder::class) as AuthTokenHolder
                // Only the AuthTokenHolder comes from the scope. The host string is fixed in code,
                // so every plugin from this kind gets the same host.
                return GrpcAuthPlugin(authTokenHolder, "grpc.payments-api.example")
            }
            26 -> {
                val repository = scope.a(null, null, AppDataRepository::class) as AppDataRepository
                // Kinds 26 and 27 each wrap the AppDataRepository type in a separate use case, and
                // of the two only the update use case is requested, by kind 28.
                return ShouldShowWhatsNewUseCase(repository)
            }
            27 -> {
                val repository = scope.a(null, null, AppDataRepository::class) as AppDataRepository
                return UpdateWhatsNewVersionUseCase(repository)
            }
            28 -> {
                val componentContextRef = scope.a(null, null, n3.d_2::class)
                val profiles = scope.a(null, null, ProfileStore::class)
                // The update use case is the type kind 27 builds. It is cast at once as the last
                // lookup and passed last to WhatsNewComponent.
                val updateUseCase = scope.a(null, null, UpdateWhatsNewVersionUseCase::class) as UpdateWhatsNewVersionUseCase
                val profileStore = profiles as ProfileStore
                val componentContext = componentContextRef as n3.d_2
                return WhatsNewComponent(componentContext, profileStore, updateUseCase)
            }
            else -> {
                // Reached by any kind other than 0 to 28, negatives included, so an out-of-range
                // kind returns a ContextProvider instead of throwing.
                val contextRef = scope.a(null, null, Context::class)
                val dispatcherProvider = scope.a(null, null, DispatcherProvider::class) as DispatcherProvider
                val context = contextRef as Context
                return ContextProvider(context, dispatcherProvider)
            }
        }
    }
}
