package app.velmerix.setup

import app.fees.PendingTransactions
import app.store.BalanceFetcher
import app.store.TokenManager
import app.history.TransactionResolver
import app.velmerix.ui.RootNotifier
import android.app.Application
import app.activity2.HistoryFetcher
import app.activity2.HistoryContext
import app.activity2.HistoryRepository
import app.activity2.HistoryRepository2
import app.activity2.HistoryService
import app.activity2.TransactionRepository
import app.callalin.CallaLinRepository
import app.callalin.MnemonicCompressor
import app.callalin.MnemonicDependencies
import app.fees.NonceManager
import app.fees.PendingTransactionLookup
import app.fees.RawTransactionSigner
import app.fees.TransactionEncoder
import app.fees.TransactionSender
import app.prilevo.CallaLinComponent
import app.prilevo.CallaLinRedeemComponent
import app.prilevo.CallaLinProvider
import app.prilevo.CallaLinRedeemer
import app.settings.UserPreferencesFlowHolder
import app.wallet.MessageSigner
import app.wallet.MnemonicCodec
import app.wallet.MnemonicGenerator
import currency.exchange.ConversionService
import app.modules.SettingsModule
import app.prilevo.CallaLinHistoryLoader
import app.prilevo.CallaLinSyncFlow
import app.prilevo.CallaLinSyncScheduler
import app.prilevo.CallaLinUpdateWorker
import app.rpc.ClientInfoFactory
import app.startup.NetListener
import app.velmerix.ui.HistorySyncer
import app.wallet.AddressCheckUseCase
import androidx.work.WorkManager
import backup.cashlinks.CashLinksFileProvider
import backup.cashlinks.CashLinksFileProviderImpl
import backup.cashlinks.CashLinksMerger
import backup.cashlinks.CashLinksSaver
import backup.cashlinks.CashLinksSyncRunner
import backup.cashlinks.CashLinksSyncScheduler
import backup.cashlinks.CashLinksSynchronizer
import backup.cashlinks.LocalCashLinksProvider
import cash.history.HistoryUpdater
import com.opera.velmerix.model.backup.cashlinks.CashLinksSynchronizationWorker
import com.opera.velmerix.ui.callalin.SyncAndUpdateCashLinksWorker
import com.opera.velmerix.ui.callalin.UpdateCallaLinHistoryWorker
import constraints.CallaLinSyncClient
import constraints.WorkEnqueuer
import lottie.events.Listener
import org.koin.androidx.workmanager.dsl.worker
import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.room.Room
import androidx.work.WorkerFactory
import app.account.sync.AccountProvider
import app.analytics.EventDispatcher
import app.analytics.EventReporter
import app.analytics.EventSubmitter
import app.analytics.StatsReporter
import app.analytics.ActionUrl
import app.analytics.AndroidContextProvider2
import app.analytics.AndroidIdHashUpdater
import app.analytics.AppVersionProvider
import app.analytics.ContextActiveThemeProvider
import app.analytics.EventBridge
import app.analytics.EventSubmitScheduler
import app.analytics.EventSubmitterApi
import app.analytics.EventsSubmitter
import app.analytics.IdentifiersProvider
import app.analytics.ReportBuilder
import app.analytics.SubmitUserDataScheduler
import app.analytics.SubmitSchedulesReset
import app.analytics.UserDataApi
import app.analytics.UserDataSubmitter
import app.analytics.UserPreferences
import app.backup.BackupFileProvider
import app.backup.BackupStoreFactory
import app.cache.FeatureInterestProtoSerializer
import app.cache.FeatureInterestStore
import app.di2.UserIdProvider
import app.push.PnsProtoSerializer
import app.push.PnsRepository
import app.data.DappStoreAdapter
import app.push.PnsService
import app.push.PnsApi
import app.push.PnsClientConfig
import app.push.PushApiClient
import com.opera.velmerix.model.stats.SubmitEventsWorker
import com.opera.velmerix.model.stats.SubmitUserDataWorker
import app.appdata.AppDataRepository
import app.appdata.AppDataSerializer
import app.appdata.DataStoreFileProvider
import app.appsflyer.ActivityHandler
import app.config.ConfigSource
import app.appsflyer.AppsFlyerIntegrationModule
import app.attribution.AttributionManager
import app.cache2.ExchangeRateHandler
import app.coroutines.DefaultDispatchers
import app.coroutines.DispatcherProvider
import app.crashlytics.ChildStackCrashlyticsLogReporter
import app.db.migrations.BackupAccountIdMigration
import app.db.migrations.BackupAccountSeedMigration
import app.deeplink.AllowedHostFilter
import app.deeplink.LinkRouter
import app.developer.DeveloperRepository
import app.di2.AppsFlyerListener
import app.di2.ExceptionReporter
import app.di2.StartupComponents
import app.di2.VelmeRixExports
import app.fees.MnemonicSigningService
import app.locale.LocaleInfo
import app.inject.AppConfiguration
import app.messaging.MessageDeduplicator
import app.messaging.MessageRouter
import app.messaging.NotificationParserImpl
import app.messaging.PnsMessageParser
import app.messaging.TokenRefreshManager
import app.messaging.TransactionParser
import app.data.ScopedChannelHolder
import app.notification.NotificationCoordinator
import app.notification.SwapNotificationBuilder
import app.notification.TransactionEventHandler
import app.notification.TransactionNotificationProcessor
import app.permissions.PermissionChecker
import app.permissions.PermissionManager
import currency.exchange.GetExchangeRateUseCase
import currency.exchange.GetMoneyConverterUseCase
import app.notification.NotificationDataStore
import app.notification.PushTokenListener
import app.notification.PushTokenStore
import app.velmerix.ui.DeepLinkHolder
import app.velmerix.ui.InitializationHolder
import app.velmerix.ui.LazyInitializers
import app.velmerix.ui.LifecycleModule
import app.velmerix.ui.LocalNotificationHandler
import app.velmerix.ui.NotificationCreator
import app.velmerix.ui.PendingIntentFactory
import app.deeplink.Database
import app.notifier.NotificationCreatorPort
import notification.util.EventLogger
import app.velmerix.ui.SupportTicketBuilder
import app.wallet.AddressDeriver
import app.wallet.DecryptMnemonicUseCase
import app.wallet.DerivationPathChecker
import app.wallet.Signer
import app.wallet.MnemonicValidator
import app.wallet.WalletEncryptor
import app.wallet.signing.AccountRequestHandler
import app.wallet.signing.ChainIdRequestHandler
import app.wallet.signing.JsonHolder
import app.wallet.signing.MethodValidator
import app.wallet.signing.ReaderHolder
import app.wallet.signing.RemoteRequestHandler
import app.wallet.signing.TypedMessageSigningDeps
import app.wallet.signing.WriterHolder
import web3.FirebaseConfigHolder
import web3.ProviderScriptBuilder
import web3.ChannelHandleHolder
import web3.CoroutineScopeHolder
import web3.PendingRequestRegistry
import app.wallet.signing.ProviderBridge
import web3.ProviderHandleHolder
import web3.Web3Component
import app.context.AppContextHolder
import app.webview.ChooserComponentWrapper
import app.webview.CookieRef
import app.webview.DeepLinkBinder
import app.webview.EventBus
import app.webview.FileChooser
import app.webview.FileChooserDelegate
import app.webview.FileChooserHandler
import app.webview.FileDownloaderRepository
import app.webview.LogRef
import app.webview.MediaChooser
import app.webview.PermissionRequester
import app.webview.SharedStateHolder
import app.webview.WebViewComponent
import app.webview.WebViewDebugSettings
import choosers.VisualMediaChooserFactory
import choosers.WebViewFileChooserFactory
import app.whatsnew.ShouldShowWhatsNewUseCase
import app.whatsnew.UpdateWhatsNewVersionUseCase
import app.datetime.AndroidDateFormatter
import app.datetime.ChainRegistry
import app.fees.Network
import app.ramping.HistoryServiceProvider
import app.ramping.RampingRepository
import app.ramping2.RampingComponent
import app.rpc.EnvironmentClients
import app.cashback.CashInRepository
import app.cashback.AddCashComponent
import app.currency.CurrencyInfoProvider
import app.fees.GasEstimator
import app.fees.TransactionCreator
import app.intent.BackupStatus
import app.intent.UrlOpener
import funds.FundsComponent
import funds.OfferComponent
import funds.WalletAddressComponent
import app.coroutines2.Account2
import app.coroutines2.CampaignRepository
import app.coroutines2.CampaignRepositoryImpl
import funds.BinanceAppChecker
import funds.FiatAmountFormatter
import withdraw.OfframpComponent
import withdraw.WithdrawConfirmComponent
import withdraw.WithdrawRepository
import withdraw.WithdrawComponent2
import withdraw.AmountEntryComponent
import withdraw.WithdrawAmountComponent
import app.rpc.KtorGrpcClient
import androidx.datastore.core.DataStore
import io.ktor.client.HttpClient
import app.network.addInterceptor
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import okhttp3.Interceptor
import app.account.sync.RegistrationFailedNotificationPoster
import app.account.sync.RegistrationStatusScheduler
import app.account.sync.RegistrationStatusWorker
import app.account.sync.UpdateRegistrationStatusUseCase
import app.ixvovex.RegistrationComponent
import app.inject.ContextProvider
import app.queue.AddressLookup
import app.queue.AddressLookupImpl
import app.queue.ApiProvider
import app.queue.InstallationIdProvider
import app.queue.KtorfitApiProvider
import app.queue.OdisIdentifierVerifier
import app.queue.QueueRepository
import app.rpc.subscription.RemoteNode
import com.opera.velmerix.model.account.UpdateRegistrationStatusWorker
import subscription.SubscriptionService
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.plus
import lottie.events.NetProvider
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import velmerix.model.preferences.DeveloperPreferences
import velmerix.model.preferences.DeveloperPreferencesSerializer
import com.appsflyer.AppsFlyerConversionListener
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import currency.MoneyFormatter
import org.koin.core.parameter.parametersOf
import app.velmerix.send.BalanceComponent
import app.velmerix.send.SendComponent
import app.velmerix.send.WalletComponent
import app.velmerix.send.WalletComponentFactory
import currency.exchange.MoneyConverterUseCaseHolder
import firebase.config.FirebaseConfigs
import firebase.config.RemoteConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.serialization.json.Json
import okio.FileSystem
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.activity.ActivityComponent
import app.developer.TimestampComponent
import app.developer.SettingsComponent
import app.analytics.DefaultProfileStore
import app.analytics.ProfileStore
import app.licenses.CachedLicenseRepository
import app.settings3.PhoneNumberFinalizer
import app.licenses.LicenseComponent
import app.screen.DeveloperComponent
import app.licenses.LicenseRepository
import app.velmerix.ui.ResourceFileLoader
import app.settings3.SettingsRootComponent2
import app.settings3.SettingsRootComponent
import app.settings3.SignOutUseCase
import app.settings3.SettingsDependencies
import app.account.sync.NotificationBuilder
import app.velmerix.ui.DeepLinkNotificationFactory
import app.notification.KtorfitServiceProvider
import app.notification.NotificationManager
import app.notification.NotificationSubscriptionRepository
import app.notification.SubscriptionRequester
import app.ui.Refreshable
import app.velmerix.ui.AppShortcutHelper
import app.velmerix.phrase.PhraseComponentImpl
import app.di.DynamicLinkProvider
import app.di.LinkProvider
import app.di.LinkReceiver
import app.di.LinkReceiverAlt
import app.settings3.InviteLinkApi
import app.settings3.InviteLinkBuilder
import app.settings3.InviteLinkBuilderImpl
import app.settings3.InviteLinkComponent
import app.settings3.InviteLinkRepository
import app.settings3.InviteLinkRouter
import dynamiclink.DynamicLinkClient
import app.currency.CountryFlagUrls
import app.settings.UserPreferencesRepository
import app.settings.UserPreferencesSerializer
import cash.history.TransactionHistoryRepository
import otp.OtpHandler
import android.app.AlarmManager
import app.reminders.EngagementNotificationScheduler
import app.locale2.CountryCodeResolver
import app.locale2.GetCountryCodesUseCase
import app.reminders.EngagementNotifier
import app.reminders.ReminderRepository
import app.settings.PreferencesReader
import com.opera.velmerix.model.engagement.AndroidNotificationScheduler
import app.pockets.PocketsComponent
import app.promo.PromotionDataProvider
import funds.FundsFlowFactory

/**
 * The app's top Koin module, the one the start loads: the exports the application reads in onCreate,
 * the worker factory that builds the workers the modules declare, and what the start and MainActivity
 * ask for. The module holders that declare these (app/di, app/di2, app/home/DependencyLambda,
 * app/wallet2/WalletLambda, app/modules/SetupBlock) are not in the build yet; until they are, the
 * definitions below build the same classes from the same arguments as those holders do.
 */
object VelmeRixSetup {
    @JvmField
    val module: Module = module {
        single<WorkerFactory> { KoinWorkerFactory() }
        single {
            VelmeRixExports(inject(), inject(), inject(), inject<MessageRouter>(), inject<TokenRefreshManager>(), inject<AppsFlyerConversionListener>())
        }

        // Process-wide plumbing (app/wallet2/WalletLambda).
        single<CoroutineScope> { MainScope() }
        single<DispatcherProvider> { DefaultDispatchers() }
        single { AppConfiguration() }
        single { ExceptionReporter(lazy { FirebaseCrashlytics.getInstance() }) }
        // The app's Json skips keys its classes don't declare (app/ramping/DispatchingModuleLambda kind 2), as the node's
        // receipts that PendingTransactions reads carry more fields than TransactionReceipt.
        single<Json> { Json { ignoreUnknownKeys = true } }
        // What the program starts once Koin is up: the services that start() (app/attachment/SetupDispatcher case 1) and the
        // app initializers that refresh() (case 28 binds HistoryUpdater as one).
        single<LifecycleModule> {
            InitializationHolder(ArrayList(getAll<SettingsModule>().map { module -> { module.start() } } + getAll<Refreshable>().map { { it.refresh() } }))
        }
        single { LazyInitializers(ArrayList()) }

        // Stored data: app_data.pb and the Room database (app/settings/DefinitionDispatcher, app/data/ModuleDefinitionDispatcher).
        single {
            val file = DataStoreFileProvider(androidContext())
            val store = DataStoreFactory.create(
                OkioStorage(FileSystem.SYSTEM, AppDataSerializer) { file.resolveDataStoreFile("app_data.pb") },
                null,
                emptyList(),
                get(),
            )
            AppDataRepository(store, get())
        }
        single {
            val reporter = get<ExceptionReporter>()
            Room.databaseBuilder(androidContext(), VelmeRixRoomDatabase::class.java, "celo.sqlite3")
                .addAutoMigrationSpec(BackupAccountSeedMigration(reporter))
                .addAutoMigrationSpec(BackupAccountIdMigration(reporter))
                .build() as VelmeRixRoomDatabase_Impl
        }
        // The DAOs come from the one database (app/settings/DefinitionDispatcher kinds 24 to 26).
        factory { get<VelmeRixRoomDatabase_Impl>().accountDao.value }
        factory { get<VelmeRixRoomDatabase_Impl>().contactsDao.value }
        factory { get<VelmeRixRoomDatabase_Impl>().tokenDao.value }
        factory { get<VelmeRixRoomDatabase_Impl>().eventDao.value }
        single { AccountProvider(get(), get<VelmeRixRoomDatabase_Impl>().accountDao.value) }
        single<EventReporter> { EventDispatcher(get(), get(), get<VelmeRixRoomDatabase_Impl>().eventDao.value, ArrayList()) }

        // Attribution and start-up (app/di2/ModuleDefinitions2 case 0, app/di/ModuleDefinitions kinds 23 and 24).
        factory { AppsFlyerListener(inject()) } bind AppsFlyerConversionListener::class
        single { AttributionManager(get<Context>() as Application, get(), get(), get()) } bind ActivityHandler::class
        single { AppsFlyerIntegrationModule(get(), get(), get(), get()) } bind Lifecycle.Callbacks::class
        factory { StartupComponents(get(), get(), get()) }
        // Also a SettingsModule (app/modules/SetupBlock 14): its start fetches the push token.
        single { TokenRefreshManager(get(), get(), ArrayList(getAll<PushTokenListener>()), lazy { FirebaseMessaging.getInstance() }) } bind SettingsModule::class

        // Push token storage (app/cache/ServiceFactories kind 13, currency/SwitchFunction): notification.preferences_pb,
        // and the store that keeps each new token, listening to the token refresh manager.
        single {
            val file = DataStoreFileProvider(androidContext())
            NotificationDataStore(
                PreferenceDataStoreFactory.create(
                    OkioStorage(FileSystem.SYSTEM, PreferencesSerializer) { file.resolveDataStoreFile("notification.preferences_pb") },
                    ReplaceFileCorruptionHandler(NotificationDataStore.corruptionHandler),
                    emptyList(),
                    get(),
                ),
            )
        }
        factory { PushTokenStore(get()) } bind PushTokenListener::class
        // kernel: the PNS store keeps each new token too (app/home/DependencyLambda binds DappStoreAdapter as the listener).
        factory { DappStoreAdapter(get()) } bind PushTokenListener::class
        // The push topic subscriptions (currency/SwitchFunction 17): the Ktorfit notification API on the network's
        // base URL over the app's HttpClient, the subscribe body named for the product, and the manager that keeps the
        // account's address subscribed, started with the program and told of each network switch.
        factory { KtorfitServiceProvider(get(), lazy { get<HttpClient>() }) }
        factory { SubscriptionRequester("wallet", get()) }
        factory { NotificationSubscriptionRepository(get(), get(), get(), get()) }
        single { NotificationManager(get(), get(), get(), get()) } binds arrayOf(SettingsModule::class, Listener::class)

        // Formatting (app/settings/DefinitionDispatcher kinds 22 and 23).
        factory { LocaleInfo() }
        single { OtpHandler() }
        factory { MoneyFormatter(get()) }

        // Web3 request handling (app/inject/DefinitionLambda kinds 8 to 12, app/di2/ModuleDefinitions 21 and 22, as
        // app/di2/ModuleDefinitions2 registers them): the scopes Web3RequestExecutor's ScopeResolver takes.
        // The signer's Json (app/settings/DefinitionDispatcher's JsonHolder over app/di2/ModuleDefinitions kind 12, built by
        // currency/SwitchFunction 23): defaults written, absent nullable fields read as null (an EIP-712 domain without
        // salt or version), unknown keys skipped.
        factory { JsonHolder(Json { encodeDefaults = true; explicitNulls = false; ignoreUnknownKeys = true }) }
        factory { TypedMessageSigningDeps(get(), get()) }
        factory { MnemonicSigningService(DecryptMnemonicUseCase(get(), get()), DerivationPathChecker(get(), AddressDeriver()), app.fees.MessageSigner(Signer(get()))) }
        factory { WalletEncryptor(get()) }
        factory { MnemonicValidator(get(), DecryptMnemonicUseCase(get(), get()), DerivationPathChecker(get(), AddressDeriver())) }
        factory { AccountRequestHandler(get()) } bind MethodValidator::class
        factory { ChainIdRequestHandler(get()) } bind MethodValidator::class
        // settings-home: a dapp's exchange-rate request (app/cache2/CacheRegistry, ConfigLambda 16 binds it as a scope).
        factory { ExchangeRateHandler(get()) } bind MethodValidator::class
        factory { RemoteRequestHandler(get(), get()) }
        factory { ReaderHolder(this) }
        factory { WriterHolder(this) }
        // The web3 screen's injected provider state and the remote external-link rules its web view client reads
        // (app/modules/SetupBlock branch 27, app/di/ModuleDefinitions kind 16).
        factory { ProviderScriptBuilder(get(), get(), get()) }
        factory { FirebaseConfigHolder(get()) }
        // The base web view component and what it takes (app/modules/SetupBlock branches 22 and 23, app/di/ModuleDefinitions
        // kinds 9 to 13): the file chooser (photo picker or system chooser), the permission requester, the shared network
        // state and download event bus, the Koin-scope holders that make its chrome client and request interceptor, the
        // debugging switch; the component's context is the parameter its caller gives.
        factory<FileChooserHandler> {
            FileChooserDelegate(
                androidContext(),
                get(),
                VisualMediaChooserFactory { MediaChooser(androidContext(), get(), get()) },
                WebViewFileChooserFactory { noImages -> FileChooser(androidContext(), get(), get(), get(), noImages) },
            )
        }
        factory { PermissionRequester(androidContext()) }
        single { SharedStateHolder() }
        single { EventBus() }
        factory { CookieRef(this) }
        factory { LogRef(this) }
        factory { DeepLinkBinder(this) }
        single { WebViewDebugSettings(get(), get(), get()) }
        factory { params ->
            WebViewComponent(
                params.get(), androidContext(), get(), FileDownloaderRepository(androidContext()), get(), get(), get(), get(),
                AppContextHolder(androidContext()), get(), get(), get(),
            )
        }
        // The web3 screen (app/modules/SetupBlock branches 27 and 28, app/di/ModuleDefinitions kinds 14 to 18): its
        // context, args and callbacks are the parameters its caller gives; the request executor resolves its handlers
        // from the app's Koin, the bridge runs on the app's scope.
        factory { PendingRequestRegistry() }
        // The gateway's method decoder that the transaction handler reads calls with (app/inject/DefinitionLambda).
        factory { ProviderBridge(get()) }
        factory { ProviderHandleHolder(this) }
        factory { ChannelHandleHolder(this) }
        factory { CoroutineScopeHolder(get()) }
        factory { params -> Web3Component(params.get(), params.get(), params.get(), get(), get(), get(), get(), get(), get(), get()) }
        // The web page (app/di/ModuleDefinitions' web kinds): its context, args and callbacks are the caller's.
        factory { params -> ChooserComponentWrapper(params.get(), params.get(), params.get(), get()) }

        // What MainActivity and DefaultRootComponent take (app/velmerix/ui/FactoryDefinition, app/home/DependencyLambda).
        single { LocalNotificationHandler(get(), get(), get(), get()) }
        factory { SupportTicketBuilder(get()) }
        single { DeepLinkHolder() }
        // One remote config repository, also served as ConfigSource (app/modules/SetupBlock branch 7).
        single { RemoteConfigRepository(FirebaseRemoteConfig.getInstance(), get()) } binds arrayOf(FirebaseConfigs::class, ConfigSource::class)
        factory { AllowedHostFilter(get()) }
        factory { LinkRouter(get()) }
        factory { ChildStackCrashlyticsLogReporter() }
        // It hears each switch of the network as NetListener hands it on.
        single { DeveloperRepository() } bind Listener::class
        factory { ShouldShowWhatsNewUseCase(get()) }
        factory { UpdateWhatsNewVersionUseCase(get()) }

        // The network the wallet is on (app/attachment/SetupDispatcher case 1): the test network when the developer
        // setting use_test_net of developer_preferences.pb is on (app/cache/DataStoreFileProvider kind 5).
        single<DataStore<DeveloperPreferences>> {
            val file = DataStoreFileProvider(androidContext())
            DataStoreFactory.create(
                OkioStorage(FileSystem.SYSTEM, DeveloperPreferencesSerializer) { file.resolveDataStoreFile("developer_preferences.pb") },
                null,
                emptyList(),
                get(),
            )
        }
        single { NetProvider(get<DataStore<DeveloperPreferences>>().data.map { if (it.useTestNet) Network.TEST else Network.MAIN }) }
        // The developer settings read from that store (app/cache/ServiceFactories kind 28, declared by
        // app/sheet/ModuleLambda case 11).
        single { PreferencesReader(get()) }

        // Engagement reminders: engagement.pb (app/cache/DataStoreFileProvider kind 11), the notifier that picks
        // the next reminder and the alarm scheduler the two receivers ask for (app/settings3/DefinitionFactory 23).
        single {
            val file = DataStoreFileProvider(androidContext())
            ReminderRepository(
                PreferenceDataStoreFactory.create(
                    OkioStorage(FileSystem.SYSTEM, PreferencesSerializer) { file.resolveDataStoreFile("engagement.pb") },
                    null,
                    emptyList(),
                    get(),
                ),
            )
        }
        // The country the reminders are written for: the developer override, SIM, network, phone number or locale
        // (app/home/DependencyLambda, ServiceFactory 2 kind 28).
        // The country codes the notifier reads (developer setting, SIM, network, phone number, locale).
        factory<GetCountryCodesUseCase> { CountryCodeResolver(androidContext(), get(), get(), get()) }
        single { EngagementNotifier(get(), get(), get(), get(), get(), get(), lazy { get<EngagementNotificationScheduler>() }) } bind SettingsModule::class
        factory { androidContext().getSystemService(AlarmManager::class.java) }
        single { EngagementNotificationScheduler(get(), androidContext(), get()) } bind AndroidNotificationScheduler::class

        // The gateway (app/di2/ModuleDefinitions kinds 4 to 6 and 13): one client per host, each built when first read.
        // The OkHttp engine takes the interceptors declared in Koin, and JSON bodies go through the app's Json
        // (app/di2/ModuleDefinitions 13 and 17).
        single {
            HttpClient(OkHttp) {
                engine { getAll<Interceptor>().forEach { addInterceptor(it) } }
                install(ContentNegotiation) { json(get()) }
            }.also { client -> getAll<app.network.SettingsBinding>().forEach { client.addInterceptor(it) } }
        }
        // account-auth (app/home/DependencyLambda binds these two as AuthTokenHolder and SettingsBinding): the account's
        // stored auth token, and the wallet backend's auth header that the client above puts on requests carrying an empty one.
        factory<app.velmerix.auth.AuthTokenHolder> {
            app.velmerix.auth.AccountAuthTokenHolder(get(), get<VelmeRixRoomDatabase_Impl>().accountDao.value)
        }
        factory { app.velmerix.auth.SatoshiAuthHeaderInterceptor(get(), get()) } bind app.network.SettingsBinding::class
        // The gRPC gateway's auth plugin (app/di/ModuleDefinitions kind 25): the token on the gateway's gRPC requests that
        // carry an empty auth header (history, rampings), on the gateway hosts' domain.
        factory { app.rpc.SatoshiAuthPlugin(get(), "grpc.api.example") } bind app.network.SettingsBinding::class
        single(named("production")) { gatewayClient("production", "crypto-gateway.grpc.api.example") }
        single(named("staging")) { gatewayClient("staging", "crypto-gateway-staging.grpc.api.example") }
        single { EnvironmentClients(lazy { get<KtorGrpcClient>(named("staging")) }, lazy { get<KtorGrpcClient>(named("production")) }, get()) }

        // Ramping details: the history service of the current network, the rampings table and the date formatter.
        factory { HistoryServiceProvider(get()) }
        factory { get<VelmeRixRoomDatabase_Impl>().rampingDao.value }
        factory { RampingRepository(get(), get(), get()) }
        factory<ChainRegistry> { AndroidDateFormatter(get(), get()) }

        // The screen (app/ramping/ServiceFactory id 27): its context, args and callbacks are the parameters the root gives.
        factory { RampingComponent(get(), get(), get(), get(), get(), get()) }

        // Activity list and receipts: the history of the account and its updater, the cash links, the
        // contacts, the user preferences (user_preferences.pb, app/settings/DefinitionDispatcher kind 10) and the
        // activity component (app/velmerix/ui/FactoryDefinition 25 to 27; context and callbacks from the caller).
        factory { ClientInfoFactory("wallet", get<AppConfiguration>().isDebug) }
        factory { TransactionRepository(get(), get(), get()) }
        factory { get<VelmeRixRoomDatabase_Impl>().historyDao.value }
        factory { HistoryRepository2(get(), get(), get()) } bind HistoryRepository::class
        factory { HistoryService(get()) }
        factory { get<VelmeRixRoomDatabase_Impl>().callaLinConverters.value }
        factory { CallaLinRepository(get()) }
        factory { WorkEnqueuer(WorkManager.getInstance(androidContext())) } bind CallaLinSyncClient::class
        factory { CallaLinSyncScheduler(get()) }
        single { HistoryUpdater(get(), get(), get(), get(), get()) } bind Refreshable::class
        single {
            val file = DataStoreFileProvider(androidContext())
            UserPreferencesRepository(
                DataStoreFactory.create(
                    OkioStorage(FileSystem.SYSTEM, UserPreferencesSerializer) { file.resolveDataStoreFile("user_preferences.pb") },
                    null,
                    emptyList(),
                    get(),
                ),
            )
        }
        factory { TransactionHistoryRepository(get(), get(), get(), get(), get(), CountryFlagUrls, get(), get()) }
        factory { params -> ActivityComponent(params.get(), params.get(), get(), get(), get()) }

        // Settings (app/velmerix/send/ConfigLambda 13): the settings stack (context, first screen and root from the
        // root's child factory) and the UTM viewer (context and BackHandler from the stack's child factory).
        factory { params -> SettingsRootComponent2(params.get(), params.get(), params.get(), get()) }
        // settings-home: the settings screen (app/settings3/DefinitionFactory's SettingsComponent case): the context and its
        // SettingsActions (AuthActions) from the stack's child factory; home's shortcut creator as its ErrorReporter.
        factory { params -> SettingsRootComponent(params.get(), get(), get(), get(), get(), get(), get(), AppShortcutHelper(androidContext()), get(), params.get(), get()) }
        // Its sign-out wipes the preferences, the accounts and the contacts (app/velmerix/send/ConfigLambda 13).
        factory { SignOutUseCase(SettingsDependencies(get(), get(), get(), get(), get())) }
        factory { params -> TimestampComponent(params.get(), get(), get(), params.get()) }
        // Developer settings and the PNS link scanner (ConfigLambda 13): the context and SettingsWebListener from the
        // stack's child factory; the installation id is the stats profile's (app/home/DependencyLambda binds
        // DefaultProfileStore as ProfileStore).
        factory { params -> SettingsComponent(params.get(), get(), get(), get(), params.get(), get(), get<CampaignRepositoryImpl>(), get(), get(), get(), get(), get()) }
        factory<ProfileStore> { DefaultProfileStore(get()) }
        // Licences (app/velmerix/ui/FactoryDefinition, app/attachment/SetupDispatcher): the screen (context and
        // ContextHolder from the stack's child factory) and the one licence repository reading the packaged files.
        single { ResourceFileLoader.instance }
        single<LicenseRepository> { CachedLicenseRepository(get(), get(), get()) }
        factory { params -> LicenseComponent(params.get(), params.get(), get()) }
        // About (app/settings3/DefinitionFactory 6): the screen with the context and HelpActions from the stack's
        // child factory, and the developer preferences its version row turns on.
        factory { params -> DeveloperComponent(params.get(), get(), params.get()) }
        // Reveal the recovery phrase (app/settings3/DefinitionFactory 8): the phrase flow with the context, the
        // way out and the phrase source that the stack opening it gives.
        factory { params -> PhraseComponentImpl(params.get(), params.get(), get(), params.get()) }
        // The settings phrase source decrypts the account's mnemonic with the wallet encryptor (DefinitionFactory 4).
        factory { DecryptMnemonicUseCase(get(), get()) }
        // Change the phone number: the last step stores the new number's registration and polls its status.
        factory { PhoneNumberFinalizer(get(), get()) }
        // settings: the local currency list (app/velmerix/send/ServiceFactory 28), the backup status
        // (funds/DispatchAction 14) and the phone number change, with the context and callbacks that
        // SettingsRootComponent2.child gives.
        factory { params -> app.settings3.LocalCurrencyComponent(params.get(), params.get(), get(), get(), get()) }
        factory { params -> backup.BackupComponent(params.get(), params.get(), get(), get(), get(), params.get()) }
        factory { params ->
            app.settings3.PhoneNumberSettingsComponent(params.get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), params.get(), get(), get())
        }

        // Analytics upload (app/settings/DefinitionDispatcher 19, app/home/DependencyLambda): the stats transport
        // (StatsReporter, posting to STATS_SERVER_URL) and the submit helper the submitters share.
        factory { StatsReporter(get()) }
        factory { EventSubmitter(get(), get()) }
        // The stats preferences (stats.preferences_pb, app/cache/DataStoreFileProvider kind 7) with the two schedulers,
        // the versions and identifiers of each envelope (pns.pb, kind 4), the events submitter and its worker
        // (app/analytics/OfferSelectionConfig 6); the user data report (user_interests.pb, kind 0), its "user_data"
        // transport (OfferSelectionConfig 1), submitter and worker (7).
        single {
            val file = DataStoreFileProvider(androidContext())
            UserPreferences(
                PreferenceDataStoreFactory.create(
                    OkioStorage(FileSystem.SYSTEM, PreferencesSerializer) { file.resolveDataStoreFile("stats.preferences_pb") },
                    null,
                    emptyList(),
                    get(),
                ),
                get(),
                get(),
                get(),
            )
        }
        factory { SubmitUserDataScheduler(get()) }
        factory { EventSubmitScheduler(get()) }
        // Started once with the program (app/home/DependencyLambda binds it as a SettingsModule): queues both submissions.
        factory { SubmitSchedulesReset(get(), get(), get()) } bind SettingsModule::class
        factory<EventSubmitterApi> { AndroidContextProvider2(androidContext()) }
        factory { AppVersionProvider(get()) }
        single {
            val file = DataStoreFileProvider(androidContext())
            PnsRepository(DataStoreFactory.create(OkioStorage(FileSystem.SYSTEM, PnsProtoSerializer) { file.resolveDataStoreFile("pns.pb") }, null, emptyList(), get()))
        }
        // The push/campaign service (app/sheet/ModuleLambda 9 with app/cache/ServiceFactories 25 and 26): the
        // service on its request sender and the app's HttpClient; the API on the service's URL (the Koin property
        // pns.url, else the staging or production endpoint by build type).
        factory { PnsService(get(), get(), get(), get(), get(), get(), get(), lazy { get<PnsClientConfig>() }, lazy { get<HttpClient>() }) }
        factory<PnsApi> {
            PushApiClient(
                de.jensklingenberg.ktorfit.Ktorfit.Builder()
                    .httpClient(get<HttpClient>())
                    .baseUrl(getPropertyOrNull<String>("pns.url") ?: if (app.inject.BuildConstants.buildType == app.inject.BuildType.DEBUG) "https://sdk-endpoint.staging.example/" else "https://pns-sdk.production.example/")
                    .converterFactories(de.jensklingenberg.ktorfit.converter.ResponseConverterFactory())
                    .build(),
            )
        }
        factory { PnsClientConfig(get(), get()) }
        factory { AndroidIdHashUpdater(get(), ContextProvider(androidContext(), get())) }
        factory { IdentifiersProvider(get(), get(), UserIdProvider(), get(), get()) } bind EventBridge::class
        factory { EventsSubmitter(get(), get(), get(), get<StatsReporter>(), get(), get(), get(), get()) }
        worker { SubmitEventsWorker(androidContext(), get(), get()) }
        single {
            val file = DataStoreFileProvider(androidContext())
            FeatureInterestStore(DataStoreFactory.create(OkioStorage(FileSystem.SYSTEM, FeatureInterestProtoSerializer) { file.resolveDataStoreFile("user_interests.pb") }, null, emptyList(), get()))
        }
        factory<BackupFileProvider> { BackupStoreFactory(androidContext(), get(), get(), get()) }
        factory<ActionUrl> { ContextActiveThemeProvider(androidContext()) }
        factory { ReportBuilder(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        factory { UserDataSubmitter(get(), get(), get(), UserDataApi("user_data", get()), get()) }
        worker { SubmitUserDataWorker(androidContext(), get(), get()) }

        // Cash links: the repository (app/fees/DependencyFactories 14), the Drive sync chain
        // (app/account/sync/DefinitionLambda cases 19 to 26, as app/home/DependencyLambda registers them) and the
        // history refresh (app/settings3/DefinitionFactory 13 and 19 to 22).
        factory { AddressDeriver() }
        factory { AddressCheckUseCase(get(), get()) }
        factory { CashLinksSaver(get(), get(), get(), get()) }
        factory { LocalCashLinksProvider(get(), get()) }
        factory { CashLinksMerger() }
        factory { CashLinksFileProviderImpl(androidContext(), get(), get()) } bind CashLinksFileProvider::class
        single { CashLinksSynchronizer(get(), get(), get(), get()) }
        factory { CashLinksSyncRunner(get(), get()) }
        worker { CashLinksSynchronizationWorker(androidContext(), get(), get()) }
        factory { HistoryFetcher(get()) }
        factory { CallaLinHistoryLoader(get(), get()) }
        factory { CallaLinUpdateWorker(get(), get()) }
        factory { CallaLinSyncFlow(get(), get()) }
        worker { SyncAndUpdateCashLinksWorker(androidContext(), get(), get()) }
        worker { UpdateCallaLinHistoryWorker(androidContext(), get(), get()) }
        factory { CashLinksSyncScheduler(get()) }

        // Switching the network: the syncer that wipes the history and the cash links on a change and has the
        // updater fetch them again (app/velmerix/ui/FactoryDefinition 15); NetListener hands it each change
        // (app/attachment/SetupDispatcher case 1).
        single { HistorySyncer(get(), get(), get(), get()) } bind Listener::class
        single { NetListener(get(), get(), ArrayList(getAll<Listener>())) } bind SettingsModule::class
        // Add cash: the ramp cash-in repository (app/ramping/ServiceFactory kind 9) on the gateway clients, with the client
        // info defined above and the Binance app check (app/ramping/DispatchingModuleLambda kind 9).
        factory { BinanceAppChecker(androidContext()) }
        factory { CashInRepository(get(), get(), get(), get()) }

        // Withdraw to a local method: the gateway's withdraw service on the same clients (app/ramping/ServiceFactory
        // 10), the rate formatter (15) and the screens with the context, args and callbacks that FundsComponent gives:
        // the v3 withdraw screen of method, amount and offer (19) and the confirmation that sends the payout transfer
        // (the else branch), with the transaction sender on the node (app/fees/DependencyFactories 0, 4 and 7).
        factory { WithdrawRepository(get(), get(), get(), get()) }
        factory { FiatAmountFormatter(get()) }
        factory { params -> OfframpComponent(params.get(), params.get(), params.get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        single { NonceManager() }
        factory { TransactionSender(get(), get(), TransactionEncoder(RawTransactionSigner(MessageSigner(get()))), get()) }
        factory { params -> WithdrawConfirmComponent(params.get(), params.get(), params.get(), get(), get(), get(), get()) }
        // The withdraw amount of the method chosen without v3 (ServiceFactory 28), with the context, args and navigation
        // that FundsComponent gives.
        factory { params -> AmountEntryComponent(params.get(), params.get(), params.get(), get(), get(), get(), get(), get(), get()) }
        // Its offers for the amount (ServiceFactory 5), with the context, args and callbacks that FundsComponent gives.
        factory { params -> WithdrawAmountComponent(params.get(), params.get(), params.get(), get(), get(), get(), get(), get(), get(), get()) }

        // Funds: the funds screen with the context, callbacks and mode that the root gives (app/ramping/ServiceFactory
        // 26), the links opener (app/fees/DependencyFactories 23), the transaction creator on the gas estimator (same
        // holder, 1 and 3), the wallet-or-exchange terms (ServiceFactory 12) and the wallet address (8), with the context
        // and the callbacks that FundsComponent gives.
        factory<BackupStatus> { UrlOpener(androidContext()) }
        factory { GasEstimator(get(), get()) }
        factory { TransactionCreator(get(), get()) }
        factory { params -> FundsComponent(params.get(), params.get(), params.get(), get(), get(), get(), get(), get(), get()) }
        factory { params -> OfferComponent(params.get(), params.get(), get(), get()) }
        factory { params -> WalletAddressComponent(params.get(), get(), params.get()) }
        // funds: the withdraw pocket choice (ServiceFactory 7) with the context and the callbacks that FundsComponent
        // gives, and the sorted pockets it shows.
        factory { params -> withdraw.WithdrawComponent(params.get(), params.get(), get()) }
        // The virtual bank account onboarding: the add-cash component (ServiceFactory 14) with the context and the
        // callbacks that FundsComponent gives, and the currency information it reads (app/settings3/DefinitionFactory 0).
        factory { CurrencyInfoProvider() }
        factory { params -> AddCashComponent(params.get(), get(), get(), params.get()) }
        // The withdraw sheet (ServiceFactory 13): the same currency information with the context and the callbacks
        // that the root's slot gives.
        factory { params -> WithdrawComponent2(params.get(), get(), get(), params.get()) }
        // funds: the add-cash payment methods, amount and offers (app/ramping/ServiceFactory 23, 25 and 22) and the
        // withdraw-to-exchange details (17), with the context, args and callbacks that FundsComponent gives.
        factory { params -> app.cashback.PaymentMethodSelectionComponent(params.get(), params.get(), get(), get(), get(), get(), get(), get(), params.get()) }
        factory { params -> app.cashback.PaymentComponent(params.get(), get(), get(), get(), get(), get(), get(), params.get(), params.get()) }
        factory { params -> app.cashback.CashbackComponent(params.get(), get(), get(), get(), get(), get(), get(), get(), get(), params.get(), params.get()) }
        factory { params -> app.ui.screen.SwapComponent(params.get(), params.get(), params.get(), get(), get()) }

        // Push messages (app/modules/SetupBlock branch 13, app/di/ModuleDefinitions kinds 2 to 6): the router the
        // FCM service asks for, its parsers and the one set of messages already seen.
        single { MessageDeduplicator(get()) }
        factory { MessageRouter(get(), get(), get(), get(), get(), get()) }
        factory { NotificationParserImpl() }
        factory { TransactionParser(get(), get()) }
        factory { PnsMessageParser(get(), get()) }
        // The handler every parsed message goes to (app/cache/ServiceFactories kind 12), the analytics of received
        // transfers with their fiat value (app/settings3/DefinitionFactory, app/modules/SetupBlock) and the local
        // notifications built from the messages, held back until POST_NOTIFICATIONS is granted (the permission
        // channel app/home/DependencyLambda declares, the permission checker of app/attachment/SetupDispatcher case 25).
        single { TransactionEventHandler(get(), lazy { get<TransactionNotificationProcessor>() }, get()) }
        factory { TransactionNotificationProcessor(get(), get(), get(), get()) }
        factory { get<VelmeRixRoomDatabase_Impl>().exchangeRateDao.value }
        factory { GetExchangeRateUseCase(get()) }
        factory { GetMoneyConverterUseCase(get()) }
        factory { SwapNotificationBuilder(get(), get(), get()) }
        factory<PermissionChecker> { PermissionManager(androidContext()) }
        single { ScopedChannelHolder(get()) }
        single { NotificationCoordinator(get(), get(), get(), get(), get(), get()) }
        // Posting them (app/fees/ServiceDefinition kind 10 as app/attachment/SetupDispatcher registers it, the channel
        // creator of app/wallet2/WalletLambda, the pending intents of app/velmerix/ui/FactoryDefinition kind 21).
        factory { EventLogger() }
        factory { PendingIntentFactory(androidContext()) } bind Database::class
        single { NotificationCreator(this) } bind NotificationCreatorPort::class
        // Handing each released notification to the poster and each push to pending fees, balances, history and ramping
        // (app/attachment/SetupDispatcher RootDefinitions(2, 15), started with the app; app/velmerix/ui/FactoryDefinition
        // kinds 2 and 18), with the node of the active network that pending fees and balances ask (subscription/).
        single { SubscriptionService(get(), get()) } bind RemoteNode::class
        single { PendingTransactions(get(), get(), get(), get()) }
        // The scope, pending transactions and history table that history handlers share (app/di2/ModuleDefinitions2
        // case 16, the module HistoryConstants holds: a singleton built by app/inject/DefinitionLambda kind 7).
        single { HistoryContext(get(), get(), get()) } bind SettingsModule::class
        factory { BalanceFetcher(get(), get(), get()) }
        single { TokenManager(get(), get(), get(), get(), get()) }
        single { TransactionResolver(get(), get()) }
        single { RootNotifier(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) } bind SettingsModule::class
        // Campaign cards: the campaigns table (app/home/DependencyLambda, app/data/ModuleDefinitionDispatcher 1), the
        // campaign service on the gateway clients (app/fees/DependencyFactories 11, as Account2) and the store that syncs
        // the service's campaigns into the table (12).
        single { get<VelmeRixRoomDatabase_Impl>().campaignDao.value }
        factory<Account2> { CampaignRepository(get(), get(), get()) }
        factory { CampaignRepositoryImpl(get(), get()) }

        // Registration-status polling: the queue API of the current network (app/sheet/ModuleLambda case 21,
        // app/settings/DefinitionDispatcher 15), the node the address lookup reads (currency/SwitchFunction), the
        // installation id (app/inject/DefinitionLambda 1) and the use case, scheduler and workers of
        // app/account/sync/DefinitionLambda cases 0, 1, 3 and 7.
        factory<ApiProvider> { KtorfitApiProvider(get(), get()) }
        factory { OdisIdentifierVerifier() }
        factory<AddressLookup> { AddressLookupImpl(get(), get(), get(), get(), get()) }
        factory<InstallationIdProvider> { ContextProvider(androidContext(), get()) }
        factory { QueueRepository(get(), get(), get(), get()) }
        factory { UpdateRegistrationStatusUseCase(get(), get(), get()) }
        factory { RegistrationStatusScheduler(get(), get()) }
        factory { RegistrationFailedNotificationPoster(androidContext(), get()) }
        // The "registration failed" notification, opening QR (app/attachment/SetupDispatcher's ServiceDefinition 6).
        factory<NotificationBuilder> { DeepLinkNotificationFactory(androidContext(), get(), get()) }
        factory { RegistrationStatusWorker(get(), get()) }
        worker { UpdateRegistrationStatusWorker(androidContext(), get(), get()) }
        // The QR screen (app/fees/DependencyFactories 9): its context and callbacks are the parameters the root gives
        // (app/velmerix/ui/ScreenSetFactory kind 5).
        factory { params -> RegistrationComponent(params.get(), params.get(), get(), get(), get()) }


        // Invite friends (app/velmerix/send/ConfigLambda 13, ServiceFactory 24 to 27): the link from the
        // registration service or from a Firebase dynamic link (the remote flag satoshiInvites picks), and the screen
        // (context and back callback from the caller). The dynamic-links clients are made on first use; with no
        // Firebase project in this build, the stand-in client's key names the app.
        single { LinkReceiver(lazy { DynamicLinkClient(androidContext().packageName) }) }
        single { LinkReceiverAlt(lazy { DynamicLinkClient(androidContext().packageName) }) }
        factory { DynamicLinkProvider(get(), get()) } bind LinkProvider::class
        factory { InviteLinkBuilderImpl(get(), get()) }
        factory { InviteLinkApi(get(), get()) }
        factory { InviteLinkBuilder(get(), get()) }
        factory { InviteLinkRouter(get(), get(), get()) } bind InviteLinkRepository::class
        factory { params -> InviteLinkComponent(params.get(), params.get(), get(), get()) }
        // Share, track and revert a cash link (app/settings3/DefinitionFactory, app/velmerix/ui/
        // ScreenDependenciesFactory kind 3): the share screen with the context, args and callbacks that the root gives,
        // the link's amount in local currency, and the redeemer that sweeps the burner balance to the account (with
        // the transaction sender).
        factory { PendingTransactionLookup(get()) }
        factory { CallaLinProvider(get(), get(), get()) }
        factory { CallaLinRedeemer(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        factory { MnemonicDependencies(MnemonicCompressor(MnemonicCodec(get()), MnemonicGenerator(get())), get()) }
        factory { ConversionService(UserPreferencesFlowHolder(get()), get()) }
        factory { params -> CallaLinComponent(params.get(), params.get(), params.get(), get(), get(), get(), get(), get(), get(), get(), get()) }

        // Claim a received cash link (app/settings3/DefinitionFactory): the claim dialog with the context, args and
        // callbacks that the root's slot gives.
        // Create a cash link (the confirm step's CallaLinConfirmComponent takes it): a burner wallet, the transfer to it
        // estimated and sent, the link stored first.
        factory { app.belvatra.CallaLinInteractor(get(), get(), get(), app.wallet.GenerateWalletAction(get()), get(), get(), get(), get(), get()) }
        // send (s15-send2): the confirm step of app/velmerix/send/CallaLinComponent with the context, args and callbacks it gives.
        factory { params -> app.belvatra.CallaLinConfirmComponent(params.get(), params.get(), params.get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        factory { params ->
            CallaLinRedeemComponent(
                params.get(), params.get(), params.get(), get(), UserPreferencesFlowHolder(get()), get(), get(), get(),
                MnemonicCompressor(MnemonicCodec(get()), MnemonicGenerator(get())), get(), get(), get(), get(), get(), get(), get(), get(),
            )
        }

        // Account and auth (s10-auth). The wallet's secrets are kept with keys of the device keystore, loaded before use
        // (app/fees/ServiceDefinition 17 and 18): the recovery phrase under "mnemonic" with the app's key settings, and
        // the backup under "backup_encryptor" (app/data/ModuleDefinitionDispatcher, the cipher BackupStorage takes).
        single { java.security.KeyStore.getInstance("AndroidKeyStore").apply { load(null) } }
        factory { ciphers.CipherFactory() }
        single<encryption.Encryptor> {
            wallet.MnemonicStore(crypto.KeyStoreEncryptor(get(), get(), "mnemonic", get<AppConfiguration>().keyConfig))
        }
        // The backup is kept in onboarding.preferences_pb (app/cache/DataStoreFileProvider kind 10).
        single {
            val file = DataStoreFileProvider(androidContext())
            app.onboarding.BackupPrefsStore(
                PreferenceDataStoreFactory.create(
                    OkioStorage(FileSystem.SYSTEM, PreferencesSerializer) { file.resolveDataStoreFile("onboarding.preferences_pb") },
                    null,
                    emptyList(),
                    get(),
                ),
            )
        }
        single {
            app.onboarding.BackupStorage(
                app.onboarding.EncryptorHolder(security.KeyStoreEncryptor(get(), get(), "backup_encryptor", false)),
                get(),
                app.account.sync.JsonProvider(get()),
                get(),
            )
        }
        // Mobile auth (app/cache/ServiceFactories kinds 3, 5 and 6): the tokens in mobileauth.pb, the client of the
        // production or staging backend (the Koin properties mobileauth.production.url and mobileauth.staging.url,
        // when set, give other base URLs) and the Google login that BackupRestoreComponent runs.
        single {
            val file = DataStoreFileProvider(androidContext())
            mobileauth.DataStoreHolder(
                DataStoreFactory.create(
                    OkioStorage(FileSystem.SYSTEM, mobileauth.MobileAuthProtoSerializer) { file.resolveDataStoreFile("mobileauth.pb") },
                    null,
                    emptyList(),
                    get(),
                ),
            )
        }
        single {
            mobileauth.MobileAuthApiProvider(
                get(),
                get(),
                getProperty("mobileauth.production.url", mobileauth.MobileAuthApiProvider.PRODUCTION_URL),
                getProperty("mobileauth.staging.url", mobileauth.MobileAuthApiProvider.STAGING_URL),
            )
        }
        single { mobileauth.MobileAuthRepository(get(), get(), get()) }
        single { mobileauth.MobileAuthRepositoryImpl(get(), lazy { get<mobileauth.MobileAuthRepository>() }) }
        // onboarding, the verification channel (app/cache/ServiceFactories 4, CorruptionHandlerFactory 1 and 2): the
        // backend's methods for a country, WhatsApp offered only where it is installed, and a verifier per method type:
        // the mobile-auth service for MOBILE_AUTH, ConsentAuthProvider over it (asking WhatsApp for the code) for
        // WHATSAPP_TOP_UP, the native phone auth's stand-in for NATIVE_TOP_UP; reCAPTCHA tokens for a method's site key.
        single<mobileauth.RecaptchaClientProvider> { mobileauth.RecaptchaClientFactory(androidContext() as android.app.Application, get()) }
        single { mobileauth.WhatsAppOtpService(androidContext()) }
        factory {
            mobileauth.MobileAuthVerificationRepository(
                lazy { get<mobileauth.MobileAuthRepository>() },
                get(),
                { method -> mobileauth.MobileAuthModule.createService(this, method) },
                { mobileauth.NativePhoneNumberVerifier() },
                { method -> mobileauth.ConsentAuthProvider(mobileauth.ContextHolder(androidContext()), mobileauth.MobileAuthModule.createService(this, method)) },
                lazy { get<mobileauth.WhatsAppOtpService>() },
            )
        }
        // Sign in with a Google account (app/di2/ModuleDefinition 0, app/account/sync/DefinitionLambda 13): the
        // Firebase project the login names, and the backup lookup with the context and the sign-in callbacks the
        // onboarding gives.
        single { app.di2.FirebaseConfig(app.setup.ModuleSetup()) }
        factory { params ->
            app.onboarding.BackupRestoreComponent(params.get(), get(), get(), get(), get(), get(), get(), get(), params.get())
        }
        // onboarding (s17; app/account/sync/DefinitionLambda 8, 9 and 15): the onboarding stack with the
        // context and callbacks the root gives; its notification-permission step with the context and host the stack
        // gives (ActionFactory's default kind); its phone step, app.onboarding.PhoneNumberComponent served as
        // PhoneNumberComponent2, with the context, listener, restored flag and screen logger the stack gives, and the
        // number lookup that tells whether a number is already registered.
        factory { params -> app.onboarding.AccountOnboardingComponent(params.get(), params.get(), get(), get(), get()) }
        factory { params -> app.onboarding.NotificationPermissionComponent(params.get(), get(), get(), get(), get(), params.get()) }
        factory { app.account.sync.RegistrationStatusChecker(get(), get()) }
        factory<ui.registration.PhoneNumberComponent2> { params ->
            app.onboarding.PhoneNumberComponent(
                params.get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), params.get(), get(),
                params.get(), params.get(),
            )
        }
        // Onboarding ("secure wallet"; app/account/sync/DefinitionLambda 16 and the restorer of case 12,
        // app/settings3/DefinitionFactory, app/velmerix/send/ServiceFactory 14 and 18): the wallet backend's challenge
        // API on the auth URL (the Koin property auth.url, else staging or production by build type, as
        // app/data/ModuleDefinitionDispatcher's createAuthService gives it) with JSON bodies (the Content-Type header of
        // app/home/DependencyLambda 24, as MobileAuthApiProvider's client sets it), the challenge signing, the new wallet's
        // mnemonic and address, the account restorer and the step itself with the context and listener the host gives.
        factory {
            app.velmerix.auth.AuthService(
                app.velmerix.auth.ApiClient(
                    de.jensklingenberg.ktorfit.Ktorfit.Builder()
                        .httpClient(get<HttpClient>().config { defaultRequest { contentType(ContentType.Application.Json) } })
                        .baseUrl(getPropertyOrNull<String>("auth.url") ?: if (app.inject.BuildConstants.buildType == app.inject.BuildType.DEBUG) "https://staging.gateway.example/auth/v1/" else "https://gateway.example/auth/v1/")
                        .converterFactories(de.jensklingenberg.ktorfit.converter.ResponseConverterFactory())
                        .build(),
                ),
                get(),
                get(),
            )
        }
        factory { app.auth2.TokenFetcher(get()) }
        factory { app.auth2.AuthSessionManager(get(), get(), get(), get(), app.fees.MessageSigner(Signer(get())), get()) }
        // onboarding (app/velmerix/send/ConfigLambda 17): the AuthToken screen's component with the context
        // and callbacks the root gives.
        factory { params -> app.auth2.AuthTokenComponent(params.get(), params.get(), get(), get()) }
        factory { app.wallet.WalletDependencies(MnemonicGenerator(get()), get(), get()) }
        factory { app.wallet.EncryptMnemonicUseCase(get(), get()) }
        factory { app.account.sync.AccountInserter(get()) }
        factory { app.onboarding.BackupAccountRestorer(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        factory { params ->
            app.onboarding.RegistrationComponent(params.get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), params.get())
        }
        // The onboarding's backup-found step and its Drive storage steps, with the context and callbacks the
        // host gives (app/onboarding/ActionFactory kinds 2 to 4: the step's callbacks and, for the storage steps, the
        // source of the signed-in Google account).
        factory { params -> app.onboarding.BackupDateComponent(params.get(), get(), get(), params.get()) }
        factory { params -> ui.registration.BackupComponent(params.get(), params.get(), params.get()) }
        // Phone registration (onboarding ui/registration): the country list's dependencies (app/sheet/ModuleLambda
        // DefinitionFactory 18; the fake-auth pepper of app/cache/ServiceFactories 21) and the country picker
        // (app/fees/DependencyFactories 13) with the context, callbacks and selected code that StageFactory passes.
        single { devmode.phone.PepperConfig(get<Context>().resources.getString(com.opera.velmerix.R.string.velmerix_fake_phone_auth_secret), get()) }
        factory { devmode.phone.CountryPickerDependencies(get(), get(), get(), CountryFlagUrls) }
        factory { params -> ui.registration.PhoneNumberComponent(params[0], params[1], get(), get(), params[2]) }
        // The pockets view (app/attachment/SetupDispatcher RootDefinitions(2, 0) bound to PocketsComponent,
        // app/velmerix/ui/FactoryDefinition 0 and 17): context and callbacks from the Main child, the balance from the
        // tokens, the local currency and the rates, the pockets from the tokens and the user's preferences.
        single { PromotionDataProvider(get(), UserPreferencesFlowHolder(get()), get()) }
        factory { FundsFlowFactory(get(), get(), get()) }
        factory { params -> app.pockets.WalletComponent(params.get(), params.get(), get(), get(), get(), get(), get()) } bind PocketsComponent::class
        // The Home tab (app/velmerix/ui/FactoryDefinition 11): context and callbacks from the Main child, the balance
        // child from the pockets view above, the last activity from the transaction history, the carousel from the
        // campaign and promotion stores, the deposit in progress from the history table.
        factory { app.home.HistoryConfig(get()) }
        // Its carousel (app/fees/DependencyFactories 26 to 28): the campaigns store for dismissals, the tokens and rates
        // that give the balance the campaigns are synced for, and the campaign service's add-cash promotion.
        factory { app.home.RepositoryHolder(get<CampaignRepositoryImpl>()) }
        factory { app.home.RepositoryDependencies(get(), get(), get(), get<CampaignRepositoryImpl>()) }
        factory { app.home.HomeDataProvider(get(), get(), get<Account2>() as CampaignRepository, get()) }
        factory { app.ui.BalanceComponentFactory(this) }
        factory { app.ui.InAppReviewComponentFactory(this) }
        // root-ui: the Home tab's in-app review child is the root's review component (FactoryDefinition 3).
        factory { params -> app.velmerix.ui.VelmeRixComponent(params.get(), get(), get(), get(), get(), get()) }
        factory { params ->
            app.home.MainComponent(
                params.get(), get(), get(), get(), get(), get(), get(), params.get(), get(), get(), get(), get(), get(), get(), get(), get(),
            )
        }
        // The Send flow (app/velmerix/send/ConfigLambda 4): the stack with the context, callbacks and first step
        // that the root gives, the amount step with the context, args and callbacks that the stack gives, and the
        // top-bar balance it makes on a child context (ServiceFactory 4).
        factory { params -> SendComponent(params.get(), params.get(), get(), params.get()) }
        factory { params -> BalanceComponent(params.get(), get(), get(), get(), params.get(), get(), get(), get(), params.get(), get(), get()) }
        factory { params -> WalletComponent(params.get(), get(), get(), UserPreferencesFlowHolder(get()), get()) }
        factory { WalletComponentFactory { context -> get<WalletComponent> { parametersOf(context) } } }
        factory { MoneyConverterUseCaseHolder(get()) }
        // The confirm step (ServiceFactory 0 to 3): the use cases that estimate and send, the rate formatter,
        // the attachment service on the network's backend, and the component with the context, args and callbacks
        // that the Send stack gives.
        factory { app.velmerix.send.EstimateTransactionUseCase(get(), get(), get(), get()) }
        factory { app.velmerix.send.SendTransactionUseCase(get(), get(), get(), get()) }
        factory { app.velmerix.send.ExchangeRateFormatter(get()) }
        factory { app.attachment.AttachmentService(app.attachment.ApiProvider(get(), get()), get()) }
        factory { app.attachment.AttachmentHistoryUpdater(get(), get()) }
        factory { params ->
            app.velmerix.send.ConfirmPaymentComponent(
                params.get(), params.get(), params.get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                CountryFlagUrls, get(), get(), get(), get(),
            )
        }
        // home: the Discover tab with the context and callbacks of the Main child; the swap
        // (app/fees/DependencyFactories and EffectListFactory's swap kind) with its quote, its transactions and the slot's
        // context, args and callbacks; the receipt over the transaction history; the exchange rates
        // (app/fees/ServiceDefinition 25 and its Ktorfit client) on the Koin property rates.url, else the service's URL.
        factory { params -> app.discover.DiscoverComponent(params.get(), params.get(), get(), get(), get(), get()) }
        factory { app.swap.MentoSwapRepository(get(), get(), get()) }
        factory { app.swap.SwapQuoter(get(), get(), get(), get(), get()) }
        factory { app.swap.SwapInteractor(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        factory { params -> app.swap.SwapComponent(params.get(), params.get(), params.get(), get(), get(), get(), get(), get(), get()) }
        factory { params -> app.details.TransactionReceiptComponent(params.get(), params.get(), params.get(), get()) }
        single {
            currency.exchange.ExchangeRateRepository(
                lazy {
                    currency.exchange.KtorfitExchangeRateApi(
                        de.jensklingenberg.ktorfit.Ktorfit.Builder()
                            .httpClient(get<HttpClient>())
                            .baseUrl(getPropertyOrNull<String>("rates.url") ?: "https://exchange-rate.api.example/")
                            .converterFactories(de.jensklingenberg.ktorfit.converter.ResponseConverterFactory())
                            .build(),
                    )
                },
                get(),
                get(),
            )
        }
    }

    /**
     * A gateway client on its host over HTTPS port 443, as ApiConfig.createClient builds it; the Koin property
     * gateway.<name>.url, when set, gives another base URL.
     */
    private fun Scope.gatewayClient(name: String, host: String): KtorGrpcClient = KtorGrpcClient(
        get<CoroutineScope>() + get<DispatcherProvider>().cpuDispatcher,
        get(),
        getPropertyOrNull<String>("gateway.$name.url") ?: "https://$host:443",
    )
}
