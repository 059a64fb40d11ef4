/*
 * Acts as a single Function1 whose behaviour is fixed by the caseIndex given at construction, so
 * one class can serve as many different callbacks. Most cases take a LazyValue module builder and
 * register factory or singleton bindings in the root scope, sometimes after including another
 * module. Cases 22 and 27 build that included module from a new SetupBlock with index 23 or 28.
 * Other cases install HTTP client plugin hooks on a PluginBuilder, read the rates table into a
 * map, configure keyframe animations or a WebView, or answer simple predicates. Most cases cast
 * their argument to the one type they expect, while cases 9, 15, 20 and 21 ignore it.
 */
package app.modules

import app.animation.Easing
import app.animation.KeyframesBuilder
import app.archive.ArchiveEntry
import app.archive.util.isDexEntry
import app.velmerix.di.AppComponent
import app.velmerix.di.DefinitionDispatcher
import app.velmerix.di.LazyAppAdapter
import app.velmerix.di.RedeemState
import app.velmerix.setup.VelmeRixSetup
import app.concurrent.LaunchScheduler
import app.config.ConfigSource
import app.di.DeepLinkHandler
import app.di.DynamicLinkProvider
import app.di.DynamicLinkResolver
import app.di.LinkConstants
import app.di.LinkReceiver
import app.di.LinkReceiverAlt
import app.di.ModuleDefinitions
import app.di.core.BeanDefinition
import org.koin.core.definition.KoinDefinition as BeanModuleBinding
import org.koin.core.definition.Kind as BeanScope
import org.koin.core.instance.FactoryInstanceFactory as FactoryBinding
import org.koin.core.instance.SingleInstanceFactory as SingletonBinding
import app.di.dsl.LazyValue
import app.di.dsl.include
import app.di.dsl.register
import org.koin.dsl.bind
import app.auth.WalletScreens.buildModule
import app.di.registry.KoinRegistry
import org.koin.core.KoinApplication as AppDependencies
import app.fees.ServiceDefinition
import app.flow2.FlowBlock
import app.input.TextStyleFactory
import app.input.TextStyleSpec
import app.logging.ActivityLogger
import app.messaging.MessageDeduplicator
import app.messaging.MessageRouter
import app.messaging.MessagingProviders
import app.messaging.NotificationParserImpl
import app.messaging.PnsMessageParser
import app.messaging.TokenRefreshManager
import app.messaging.TransactionParser
import app.net.AfterStateBlock
import app.net.HttpConstants
import app.net.HttpEngine
import app.net.HttpOptions
import app.net.PhaseInstaller
import app.net.PreflightBlock
import app.net.ReceiveBlock
import app.net.SendBlock
import app.net.call.CallConfig
import app.net.call.CallHolder
import app.net.call.ResponseHandlerPlugin
import app.net.headers.HeaderConfig
import app.net.headers.HeaderEntry
import app.net.headers.HeaderRequestHook
import app.net.headers.HeaderResponseHook
import app.net.plugins.PluginBuilder
import app.net.plugins.PluginHooks
import app.semantics.ScreenTransition
import app.semantics.setRole
import app.modules.SettingsModule
import app.settings3.DefinitionFactory
import app.sqlite.SQLiteConnection
import app.sqlite.util.getColumnIndexOrThrow
import app.text.FontWeight
import app.webview.ChooserComponentWrapper
import app.webview.CookieRef
import app.webview.DeepLinkBinder
import app.webview.EventBus
import app.webview.FileChooserDelegate
import app.webview.FileChooserHandler
import app.webview.HistoryRef
import app.webview.LogRef
import app.webview.MediaChooser
import app.webview.PermissionRequester
import app.webview.SettingsRef
import app.webview.SharedStateHolder
import app.webview.WebViewComponent
import app.webview.WebViewDebugSettings
import app.webview2.FirebasePhoneNumberVerifier
import currency.Amount
import currency.exchange.ExchangeRate
import currency.exchange.ExchangeRateApi
import currency.exchange.ExchangeRateRepository
import currency.exchange.GetExchangeRateUseCase
import currency.exchange.GetMoneyConverterUseCase
import currency.exchange.MoneyConverterUseCaseHolder
import currency.fromCode
import firebase.config.FirebaseConfigs
import firebase.config.RemoteConfigRepository
import web3.ChannelHandleHolder
import web3.CoroutineScopeHolder
import web3.FirebaseConfigHolder
import web3.PendingRequestRegistry
import web3.ProviderHandleHolder
import web3.ProviderScriptBuilder
import web3.SessionHandleHolder
import web3.TokenHandleHolder
import web3.Web3Component

// Runs one of several dependency-module, client-plugin and UI lambdas, chosen by caseIndex.
class SetupBlock(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * The argument's type depends on caseIndex, and passing any other type makes the cast in that
     * branch throw ClassCastException before any work is done. The result is Unit for setup cases
     * and the computed value for the others: a map for 1, a text style for 4, a string for 6 and a
     * Boolean for 8 and 9.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Reads the three timeouts from the plugin's TimeoutConfig and hands them to a
                // DeleteBlock run at the install hook, passed in request, connect, socket order
                // followed by null.
                val arg = arg as PluginBuilder
                val tc = arg.config as TimeoutConfig
                arg.hook(PluginHooks.install, DeleteBlock(tc.requestTimeout, tc.connectTimeout, tc.socketTimeout, null))
                return Unit
            }
            1 -> {
                val arg = arg as SQLiteConnection
                // Loads every row of the rates table into a map keyed by currency. The whole read
                // sits in try/finally, so the statement is closed even when a column lookup or a
                // row throws.
                val statement = arg.prepare("SELECT * FROM rates")
                val map = mutableMapOf<Amount, ExchangeRate>()
                try {
                    // Each lookup throws if its column is absent from the result. keyColumn and
                    // currencyColumn both resolve to the currency column, so the map key and the
                    // ExchangeRate's currency come from the same text value.
                    val keyColumn = getColumnIndexOrThrow(statement, "currency")
                    val currencyColumn = getColumnIndexOrThrow(statement, "currency")
                    val rateColumn = getColumnIndexOrThrow(statement, "rate")
                    val updatedAtColumn = getColumnIndexOrThrow(statement, "updated_at")
                    while (statement.step()) {
                        val key = Amount.fromCode(statement.getText(keyColumn))
                        // A row is rejected only when all three value columns are NULL at once.
                        // The exception then ends the loop, and the finally block still closes the
                        // statement.
                        if (statement.isNull(currencyColumn) && statement.isNull(rateColumn) && statement.isNull(updatedAtColumn)) {
                            throw IllegalStateException("The column(s) of the map value object of type 'Rate' are NULL but the map's value type argument expect it to be NON-NULL")
                        }
                        val currency = Amount.fromCode(statement.getText(currencyColumn))
                        // The rate is read as a double and narrowed to Float, so digits beyond
                        // Float precision are lost; for example, 1.123456789 becomes about
                        // 1.1234568.
                        val rate = statement.getDouble(rateColumn).toFloat()
                        val updatedAt = statement.getLong(updatedAtColumn)
                        val value = ExchangeRate(currency, rate, updatedAt)
                        // When keys repeat, the first row read is kept. For two rows with the same
                        // currency code and rates 0.9 then 0.95, the map holds 0.9.
                        if (!map.containsKey(key)) {
                            map.put(key, value)
                        }
                    }
                } finally {
                    statement.close()
                }
                return map
            }
            2 -> {
                // Registers the exchange-rate stack in the root scope as factories, so each lookup
                // builds a new instance. Each BeanDefinition takes the scope, the bound class, a
                // null qualifier, the definition object that builds the instance, the kind and an
                // empty list of extra types.
                val arg = arg as LazyValue
                val qualifier = KoinRegistry.rootScope
                val factory = BeanScope.Factory
                val apiBinding = FactoryBinding(BeanDefinition(qualifier, ExchangeRateApi::class, null, DefinitionFactory(2, 24), factory, emptyList()))
                arg.register(apiBinding)
                BeanModuleBinding(arg, apiBinding)
                val repositoryBinding = FactoryBinding(BeanDefinition(qualifier, ExchangeRateRepository::class, null, DefinitionFactory(2, 25), factory, emptyList()))
                arg.register(repositoryBinding)
                BeanModuleBinding(arg, repositoryBinding)
                // The rate use case and the holder further down are registered without the
                // BeanModuleBinding step that the API, repository and converter entries go
                // through.
                val rateUseCaseBinding = FactoryBinding(BeanDefinition(qualifier, GetExchangeRateUseCase::class, null, ServiceDefinition(28), factory, emptyList()))
                arg.register(rateUseCaseBinding)
                val converterUseCaseBinding = FactoryBinding(BeanDefinition(qualifier, GetMoneyConverterUseCase::class, null, DefinitionFactory(2, 26), factory, emptyList()))
                arg.register(converterUseCaseBinding)
                BeanModuleBinding(arg, converterUseCaseBinding)
                val holderBinding = FactoryBinding(BeanDefinition(qualifier, MoneyConverterUseCaseHolder::class, null, ServiceDefinition(29), factory, emptyList()))
                arg.register(holderBinding)
                return Unit
            }
            3 -> {
                val arg = arg as LazyValue
                val qualifier = KoinRegistry.rootScope
                // AppComponent is a singleton, so every resolution in the root scope shares one
                // instance, whereas LazyAppAdapter is a factory.
                val componentBinding = SingletonBinding(BeanDefinition(qualifier, AppComponent::class, null, DefinitionDispatcher(0), BeanScope.Singleton, emptyList()))
                arg.register(componentBinding)
                val adapterBinding = FactoryBinding(BeanDefinition(qualifier, LazyAppAdapter::class, null, DefinitionFactory(2, 27), BeanScope.Factory, emptyList()))
                arg.register(adapterBinding)
                // bind adds RedeemState as a second type, so a request for RedeemState is answered
                // by a new LazyAppAdapter each time.
                BeanModuleBinding(arg, adapterBinding).bind(RedeemState::class)
                return Unit
            }
            4 -> {
                val arg = arg as CharSequence
                // Builds a text style from the string form of the characters, with regular font
                // weight as the only spec setting.
                return TextStyleFactory.create(arg.toString(), TextStyleSpec(fontWeight = FontWeight.regular))
            }
            5 -> {
                val arg = arg as PluginBuilder
                // Both hooks get the same entries and uniqueEntries collections from the config.
                // The request side runs at atApply and the response side at receive, and both work
                // from one header set.
                val config = arg.config as HeaderConfig
                val entries = config.entries
                val uniqueEntries = config.uniqueEntries
                val rh = HeaderRequestHook(null, entries, uniqueEntries, arg)
                arg.hook(PluginHooks.atApply, rh)
                arg.hook(PluginHooks.receive, HeaderResponseHook(null, entries, uniqueEntries, arg))
                return Unit
            }
            6 -> {
                val arg = arg as HeaderEntry
                // Yields the header's value as a string by calling toString on the stored value.
                return arg.value.toString()
            }
            7 -> {
                val arg = arg as LazyValue
                val qualifier = KoinRegistry.rootScope
                val singleton = BeanScope.Singleton
                // The logger and the remote-config repository are singletons, while
                // FirebaseConfigs is a factory, so each request for it gets a fresh object.
                val loggerBinding = SingletonBinding(BeanDefinition(qualifier, ActivityLogger::class, null, DefinitionDispatcher(1), singleton, emptyList()))
                arg.register(loggerBinding)
                val repositoryBinding = SingletonBinding(BeanDefinition(qualifier, RemoteConfigRepository::class, null, DefinitionFactory(2, 28), singleton, emptyList()))
                arg.register(repositoryBinding)
                // The repository is also bound to ConfigSource, so code asking for ConfigSource
                // receives the same singleton.
                BeanModuleBinding(arg, repositoryBinding).bind(ConfigSource::class)
                val configsBinding = FactoryBinding(BeanDefinition(qualifier, FirebaseConfigs::class, null, DefinitionDispatcher(2), BeanScope.Factory, emptyList()))
                arg.register(configsBinding)
                return Unit
            }
            8 -> {
                // Returns true only when the archive entry's file path passes isDexEntry.
                return (arg as ArchiveEntry).filePath.isDexEntry()
            }
            9 -> {
                // Answers true for any argument without looking at it.
                return true
            }
            10 -> {
                val arg = arg as LazyValue
                // The LinkConstants.FIRST module is included before LinkReceiverAlt is registered
                // as a singleton.
                arg.include(LinkConstants.FIRST)
                val receiverBinding = SingletonBinding(BeanDefinition(KoinRegistry.rootScope, LinkReceiverAlt::class, null, DefinitionDispatcher(3), BeanScope.Singleton, emptyList()))
                arg.register(receiverBinding)
                return Unit
            }
            11 -> {
                val arg = arg as LazyValue
                val qualifier = KoinRegistry.rootScope
                val singleton = BeanScope.Singleton
                // The resolver and the receiver are singletons. DeepLinkHandler, registered below,
                // is a factory that is also exposed as DynamicLinkProvider, so that type yields a
                // new handler each time.
                val resolverBinding = SingletonBinding(BeanDefinition(qualifier, DynamicLinkResolver::class, null, ModuleDefinitions(2, 0), singleton, emptyList()))
                arg.register(resolverBinding)
                BeanModuleBinding(arg, resolverBinding)
                val receiverBinding = SingletonBinding(BeanDefinition(qualifier, LinkReceiver::class, null, ModuleDefinitions(2, 1), singleton, emptyList()))
                arg.register(receiverBinding)
                BeanModuleBinding(arg, receiverBinding)
                val handlerBinding = FactoryBinding(BeanDefinition(qualifier, DeepLinkHandler::class, null, DefinitionFactory(2, 29), BeanScope.Factory, emptyList()))
                arg.register(handlerBinding)
                BeanModuleBinding(arg, handlerBinding).bind(DynamicLinkProvider::class)
                return Unit
            }
            12 -> {
                val arg = arg as PluginBuilder
                // The codec falls back to HttpConstants.defaultTimeout when the config leaves it
                // null.
                val codec = (arg.config as HttpOptions).codec ?: HttpConstants.defaultTimeout
                val config = arg.config as HttpOptions
                val reqHooks = config.settings
                val requestInterceptors = config.requestInterceptors
                val respHooks = config.responseInterceptors
                val settings = config.engine
                // isOkHttp is passed to every hook so that each block can branch on the engine. It
                // is true only when config.engine equals HttpEngine.OkHttp.
                val isOkHttp = settings == HttpEngine.OkHttp
                // Installs four hooks for the response, receive, after-state and send phases. Only
                // the response-phase block also receives requestInterceptors.
                arg.hook(PhaseInstaller.responsePhase, ReceiveBlock(isOkHttp, codec, requestInterceptors, respHooks, reqHooks, arg, null))
                arg.hook(PhaseInstaller.receivePhase, ReceiveBlock(isOkHttp, codec, respHooks, reqHooks, arg, null))
                arg.hook(PhaseInstaller.afterStatePhase, AfterStateBlock(isOkHttp, reqHooks, respHooks, null))
                arg.hook(PhaseInstaller.sendPhase, SendBlock(isOkHttp, reqHooks, null))
                // The preflight job starts only when the engine is not OkHttp and the settings'
                // enabled flag is true. For example, an OkHttp client with enabled set to true
                // still skips it.
                if (isOkHttp) return Unit
                if (!reqHooks.enabled) return Unit
                val block = PreflightBlock(reqHooks, null)
                val plugin = CallHolder.plugin
                // The PreflightBlock is wrapped in a LaunchScheduler with 1 as its second
                // argument, prepared by the shared CallHolder plugin and installed in the
                // builder's scope.
                plugin.install(plugin.prepare(LaunchScheduler(block, 1)), arg.scope)
                return Unit
            }
            13 -> {
                val arg = arg as LazyValue
                // The boot module is included first. Then the deduplicator is registered as a
                // singleton and the router and the three parsers as factories.
                arg.include(MessagingProviders.bootModule)
                val qualifier = KoinRegistry.rootScope
                val factory = BeanScope.Factory
                val deduplicatorBinding = SingletonBinding(BeanDefinition(qualifier, MessageDeduplicator::class, null, ModuleDefinitions(2, 6), BeanScope.Singleton, emptyList()))
                arg.register(deduplicatorBinding)
                BeanModuleBinding(arg, deduplicatorBinding)
                val routerBinding = FactoryBinding(BeanDefinition(qualifier, MessageRouter::class, null, ModuleDefinitions(2, 2), factory, emptyList()))
                arg.register(routerBinding)
                BeanModuleBinding(arg, routerBinding)
                val notificationParserBinding = FactoryBinding(BeanDefinition(qualifier, NotificationParserImpl::class, null, ModuleDefinitions(2, 3), factory, emptyList()))
                arg.register(notificationParserBinding)
                BeanModuleBinding(arg, notificationParserBinding)
                val transactionParserBinding = FactoryBinding(BeanDefinition(qualifier, TransactionParser::class, null, ModuleDefinitions(2, 4), factory, emptyList()))
                arg.register(transactionParserBinding)
                BeanModuleBinding(arg, transactionParserBinding)
                val pnsParserBinding = FactoryBinding(BeanDefinition(qualifier, PnsMessageParser::class, null, ModuleDefinitions(2, 5), factory, emptyList()))
                arg.register(pnsParserBinding)
                BeanModuleBinding(arg, pnsParserBinding)
                return Unit
            }
            14 -> {
                val arg = arg as LazyValue
                // The token refresh manager is a singleton that is also bound to SettingsModule,
                // so both types resolve to one instance.
                val managerBinding = SingletonBinding(BeanDefinition(KoinRegistry.rootScope, TokenRefreshManager::class, null, DefinitionDispatcher(4), BeanScope.Singleton, emptyList()))
                arg.register(managerBinding)
                BeanModuleBinding(arg, managerBinding).bind(SettingsModule::class)
                return Unit
            }
            15 -> {
                // Does nothing and returns Unit for any argument.
                return Unit
            }
            // Cases 16 and 17 both set role 0 on the transition and return Unit.
            16 -> {
                (arg as ScreenTransition).setRole(0)
                return Unit
            }
            17 -> {
                (arg as ScreenTransition).setRole(0)
                return Unit
            }
            18 -> {
                val arg = arg as KeyframesBuilder
                // The animation lasts 1332 ms. The first keyframe is at(0.0f, 0) with linear
                // easing and the second is at(290.0f, 666), and 666 is half of 1332.
                arg.setDurationMillis(1332)
                val builder = arg
                val keyframeInitial = arg.at(0.0f, 0)
                keyframeInitial.setEasing(Easing.LinearEasing)
                builder.at(290.0f, 666)
                return Unit
            }
            19 -> {
                val arg = arg as KeyframesBuilder
                arg.setDurationMillis(1332)
                val builder = arg
                // Mirrors case 18 on the second half: the keyframes use 666 and then
                // durationMillis. The value read for durationMillis is the 1332 set just above, so
                // the two calls must stay in this order.
                val keyframeInitial = arg.at(0.0f, 666)
                keyframeInitial.setEasing(Easing.LinearEasing)
                builder.at(290.0f, builder.durationMillis)
                return Unit
            }
            // Cases 20 and 21 do nothing and return Unit.
            20 -> {
                return Unit
            }
            21 -> {
                return Unit
            }
            22 -> {
                val arg = arg as LazyValue
                // The included module is built by buildModule from SetupBlock(23), so the
                // file-chooser and state bindings of case 23 are included ahead of the WebView
                // component and the chooser wrapper.
                arg.include(buildModule(SetupBlock(23)))
                val qualifier = KoinRegistry.rootScope
                val factory = BeanScope.Factory
                val componentBinding = FactoryBinding(BeanDefinition(qualifier, WebViewComponent::class, null, ModuleDefinitions(2, 7), factory, emptyList()))
                arg.register(componentBinding)
                BeanModuleBinding(arg, componentBinding)
                val wrapperBinding = FactoryBinding(BeanDefinition(qualifier, ChooserComponentWrapper::class, null, DefinitionDispatcher(6), factory, emptyList()))
                arg.register(wrapperBinding)
                return Unit
            }
            23 -> {
                val arg = arg as LazyValue
                val qualifier = KoinRegistry.rootScope
                val factory = BeanScope.Factory
                // All bindings here are factories except SharedStateHolder, EventBus and
                // WebViewDebugSettings. Those three are singletons, so every consumer in the root
                // scope sees one shared instance of each.
                val chooserHandlerBinding = FactoryBinding(BeanDefinition(qualifier, FileChooserHandler::class, null, ModuleDefinitions(2, 8), factory, emptyList()))
                arg.register(chooserHandlerBinding)
                BeanModuleBinding(arg, chooserHandlerBinding)
                val chooserDelegateBinding = FactoryBinding(BeanDefinition(qualifier, FileChooserDelegate::class, null, ModuleDefinitions(2, 9), factory, emptyList()))
                arg.register(chooserDelegateBinding)
                BeanModuleBinding(arg, chooserDelegateBinding)
                val mediaChooserBinding = FactoryBinding(BeanDefinition(qualifier, MediaChooser::class, null, DefinitionDispatcher(7), factory, emptyList()))
                arg.register(mediaChooserBinding)
                val permissionBinding = FactoryBinding(BeanDefinition(qualifier, PermissionRequester::class, null, DefinitionDispatcher(8), factory, emptyList()))
                arg.register(permissionBinding)
                val singleton = BeanScope.Singleton
                val stateBinding = SingletonBinding(BeanDefinition(qualifier, SharedStateHolder::class, null, ModuleDefinitions(2, 11), singleton, emptyList()))
                arg.register(stateBinding)
                BeanModuleBinding(arg, stateBinding)
                val eventBusBinding = SingletonBinding(BeanDefinition(qualifier, EventBus::class, null, ModuleDefinitions(2, 12), singleton, emptyList()))
                arg.register(eventBusBinding)
                BeanModuleBinding(arg, eventBusBinding)
                val cookieBinding = FactoryBinding(BeanDefinition(qualifier, CookieRef::class, null, DefinitionDispatcher(9), factory, emptyList()))
                arg.register(cookieBinding)
                val logBinding = FactoryBinding(BeanDefinition(qualifier, LogRef::class, null, ModuleDefinitions(2, 10), factory, emptyList()))
                arg.register(logBinding)
                BeanModuleBinding(arg, logBinding)
                val linkBinderBinding = FactoryBinding(BeanDefinition(qualifier, DeepLinkBinder::class, null, DefinitionDispatcher(10), factory, emptyList()))
                arg.register(linkBinderBinding)
                // DeepLinkBinder is also bound to HistoryRef, so requesting HistoryRef builds a
                // new DeepLinkBinder.
                BeanModuleBinding(arg, linkBinderBinding).bind(HistoryRef::class)
                val settingsBinding = FactoryBinding(BeanDefinition(qualifier, SettingsRef::class, null, DefinitionDispatcher(11), factory, emptyList()))
                arg.register(settingsBinding)
                val debugSettingsBinding = SingletonBinding(BeanDefinition(qualifier, WebViewDebugSettings::class, null, ModuleDefinitions(2, 13), singleton, emptyList()))
                arg.register(debugSettingsBinding)
                BeanModuleBinding(arg, debugSettingsBinding)
                return Unit
            }
            24 -> {
                val arg = arg as android.webkit.WebView
                val settings = arg.settings
                // Enables DOM storage and JavaScript on the WebView's settings object and leaves
                // other settings as they were.
                settings.domStorageEnabled = true
                settings.javaScriptEnabled = true
                return Unit
            }
            25 -> {
                val arg = arg as PluginBuilder
                // The CallConfig's block is carried, together with the builder, into a FlowBlock
                // hooked at ResponseHandlerPlugin.
                val block = (arg.config as CallConfig).block
                arg.hook(ResponseHandlerPlugin, FlowBlock(arg, block, null))
                return Unit
            }
            26 -> {
                val arg = arg as LazyValue
                // Registers the phone-number verifier as a factory in the root scope, so each
                // injection builds a new verifier.
                val verifierBinding = FactoryBinding(BeanDefinition(KoinRegistry.rootScope, FirebasePhoneNumberVerifier::class, null, DefinitionDispatcher(12), BeanScope.Factory, emptyList()))
                arg.register(verifierBinding)
                return Unit
            }
            27 -> {
                val arg = arg as LazyValue
                // As in case 22, the module built from SetupBlock(28) supplies the token, scope
                // and config holders. It is included before the Web3 component, the script
                // builder, the request registry and the three handle holders.
                arg.include(buildModule(SetupBlock(28)))
                val qualifier = KoinRegistry.rootScope
                val factory = BeanScope.Factory
                val componentBinding = FactoryBinding(BeanDefinition(qualifier, Web3Component::class, null, ModuleDefinitions(2, 14), factory, emptyList()))
                arg.register(componentBinding)
                BeanModuleBinding(arg, componentBinding)
                val scriptBuilderBinding = FactoryBinding(BeanDefinition(qualifier, ProviderScriptBuilder::class, null, ModuleDefinitions(2, 15), factory, emptyList()))
                arg.register(scriptBuilderBinding)
                BeanModuleBinding(arg, scriptBuilderBinding)
                val registryBinding = FactoryBinding(BeanDefinition(qualifier, PendingRequestRegistry::class, null, ModuleDefinitions(2, 16), factory, emptyList()))
                arg.register(registryBinding)
                BeanModuleBinding(arg, registryBinding)
                val channelBinding = FactoryBinding(BeanDefinition(qualifier, ChannelHandleHolder::class, null, DefinitionDispatcher(13), factory, emptyList()))
                arg.register(channelBinding)
                val providerBinding = FactoryBinding(BeanDefinition(qualifier, ProviderHandleHolder::class, null, DefinitionDispatcher(14), factory, emptyList()))
                arg.register(providerBinding)
                val sessionBinding = FactoryBinding(BeanDefinition(qualifier, SessionHandleHolder::class, null, DefinitionDispatcher(15), factory, emptyList()))
                arg.register(sessionBinding)
                return Unit
            }
            28 -> {
                val arg = arg as LazyValue
                val qualifier = KoinRegistry.rootScope
                val factory = BeanScope.Factory
                // All three holders are factories, so each injection gets a new instance.
                val tokenBinding = FactoryBinding(BeanDefinition(qualifier, TokenHandleHolder::class, null, ModuleDefinitions(2, 17), factory, emptyList()))
                arg.register(tokenBinding)
                BeanModuleBinding(arg, tokenBinding)
                val scopeBinding = FactoryBinding(BeanDefinition(qualifier, CoroutineScopeHolder::class, null, ModuleDefinitions(2, 18), factory, emptyList()))
                arg.register(scopeBinding)
                BeanModuleBinding(arg, scopeBinding)
                val configBinding = FactoryBinding(BeanDefinition(qualifier, FirebaseConfigHolder::class, null, DefinitionDispatcher(16), factory, emptyList()))
                arg.register(configBinding)
                return Unit
            }
            else -> {
                val arg = arg as AppDependencies
                // Any caseIndex outside 0 to 28 lands here and expects AppDependencies. It loads
                // the VelmeRix setup module.
                arg.modules(VelmeRixSetup.module)
                return Unit
            }
        }
    }
}
