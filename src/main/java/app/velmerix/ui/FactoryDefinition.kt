/*
 * Builds app objects for dependency injection, one per call, with the kind field choosing which of
 * thirty constructors invoke runs. Every branch casts the receiver to a Scope. It then resolves
 * one leading constructor argument by passing the caller's ParametersHolder to
 * KoinHelper.parameter, and resolves every remaining dependency from the scope by class with null
 * for the other two arguments. The instance comes back as Any?. Apart from kind and the arity
 * passed to Lambda, the object keeps no state between calls. Several built types are requested by
 * other branches, such as ScreenLogger, HistoryUpdater and TransactionHistoryRepository, so the
 * branches form one dependency graph.
 */
package app.velmerix.ui

import app.velmerix.send.CallaLinComponent
import app.velmerix.send.ConfirmPaymentUseCase
import app.velmerix.send.EstimateTransactionUseCase
import app.velmerix.send.Mapper
import app.home.AuthProvider
import app.home.HistoryConfig
import app.home.HomeComponent
import app.home.HomeDataProvider
import app.home.MainComponent
import app.home.RepositoryDependencies
import app.home.RepositoryHolder
import app.home.TabArgs
import app.pockets.Callbacks
import app.pockets.WalletComponent
import app.settings.PreferencesReader
import app.settings.UserPreferencesFlowHolder
import app.settings.UserPreferencesRepository
import app.analytics.EventReporter
import app.analytics.UserPreferences
import app.reminders.EngagementNotifier
import app.promo.PromotionDataProvider
import app.datetime.ChainRegistry
import app.fees.PendingTransactionLookup
import app.fees.PendingTransactions
import app.fees.TransactionCreator
import app.fees.TransactionSender
import app.store.BalanceFetcher
import app.store.TokenDao
import app.store.TokenManager
import app.history.TransactionResolver
import app.ramping.RampingRepository
import app.notification.NotificationCoordinator
import app.notification.TransactionEventHandler
import app.notifier.NotificationCreatorPort
import app.attachment.AttachmentHistoryUpdater
import app.appdata.AppDataRepository
import app.account.sync.AccountProvider
import app.account.sync.RefreshRegistrationStatusUseCase
import app.data.DataRepository
import app.whatsnew.ShouldShowWhatsNewUseCase
import app.discover.EventReporterHolder
import app.prilevo.CallaLinSyncScheduler
import app.appsflyer.AppsFlyerIntegrationModule
import app.deeplink.LinkRouter
import app.deeplink.Database
import app.bridge.ScreenLogger
import app.coroutines.DispatcherProvider
import app.inject.AppConfiguration
import app.inject.ConfigLoader
import app.activity.ActivityCallbacks
import app.activity.ActivityComponent
import app.activity2.HistoryRepository
import app.activity2.HistoryService
import app.activity2.TransactionConverters
import app.callalin.CallaLinConverters
import app.callalin.CallaLinRepository
import app.callalin.MnemonicDependencies
import app.belvatra.CallaLinInteractor
import app.swap.Repository
import app.swap.SwapInteractor
import app.swap.SwapQuoter
import app.wallet.MnemonicValidator
import app.wallet.WalletDependencies
import app.push.PnsRepository
import app.push.PnsService
import app.licenses.LicenseComponent
import app.licenses.LicenseRepository
import app.settings3.ContextHolder
import app.details.DetailsComponent
import app.details.ReceiptArgs
import app.currency.CountryFlagUrls
import app.model.ContactsDao
import app.di2.ExceptionReporter
import app.locale2.GetCountryCodesUseCase
import app.webview.WebViewHelper
import api.ApiClient
import backup.cashlinks.CashLinksSyncScheduler
import cash.history.HistoryUpdater
import cash.history.TransactionHistoryRepository
import kotlinx.coroutines.CoroutineScope
import currency.MoneyFormatter
import currency.exchange.ExchangeRateDao
import currency.exchange.ExchangeRateRepository
import funds.FundsFlowFactory
import firebase.config.FirebaseConfigs
import firebase.config.RemoteConfigRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import lottie.events.NetProvider
import notification.util.EventLogger
import com.arkivanov.decompose.ComponentContext
import di.scope.Scope
import di.parameters.ParametersHolder
import di.helpers.KoinHelper

/**
 * Factory and single definitions for the app's components and services; [kind] selects which one is built.
 */
class FactoryDefinition(
    arity: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    /**
     * The result is typed Any?, so the caller must know which type its kind yields. Kotlin
     * evaluates arguments left to right, so each branch casts params while building the
     * KoinHelper.parameter call, before any scope.get runs. It then resolves the constructor
     * dependencies in the order listed. A failed cast or lookup throws before the constructor is
     * reached, so no half-built object is ever returned.
     */
    override fun invoke(receiver: Any?, params: Any?): Any? {
        // Each kind from 0 to 28 builds one fixed type. Any other value, negative or above 28,
        // falls to the last branch and builds a CallaLinInteractor, so a new kind needs its own
        // branch here.
        return when (kind) {
            // Kind 0 yields a WalletComponent for a caller-supplied ComponentContext. The
            // unqualified Callbacks here is the imported app.pockets.Callbacks, not the app.home
            // one that kind 7 names in full. PromotionDataProvider is the type that kind 17
            // constructs.
            0 -> {
                // An as cast to a non-null type throws if receiver is null or not a Scope, so
                // every branch fails at this line when handed the wrong receiver.
                val scope = receiver as Scope
                // The label string, the name "it" and the requested class go to
                // KoinHelper.parameter together with the holder. Only the label changes from
                // branch to branch: eight kinds pass "$this$single" and the rest pass
                // "$this$factory".
                val ctx: ComponentContext = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$factory", params as ParametersHolder, "it", ComponentContext::class.java)
                )
                WalletComponent(
                    ctx,
                    scope.get(null, null, Callbacks::class),
                    scope.get(null, null, UserPreferencesRepository::class),
                    scope.get(null, null, EventReporter::class),
                    scope.get(null, null, PromotionDataProvider::class),
                    scope.get(null, null, MoneyFormatter::class),
                    scope.get(null, null, FundsFlowFactory::class)
                )
            }
            // Kind 1 wraps a caller-supplied ConfigLoader in a ScreenLogger and needs nothing from
            // the scope. Kinds 4 and 28 request ScreenLogger by type.
            1 -> {
                val scope = receiver as Scope
                val cfg: ConfigLoader = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$factory", params as ParametersHolder, "it", ConfigLoader::class.java)
                )
                ScreenLogger(cfg)
            }
            // Kind 2 yields a RootNotifier bound to a caller-supplied CoroutineScope. Its other
            // nine dependencies come from the scope, and three of them are types built elsewhere
            // in this class: TransactionResolver (kind 18), HistoryUpdater (kind 26) and
            // TokenManager, which kinds 12 and 14 also use.
            2 -> {
                val scope = receiver as Scope
                val localScope: CoroutineScope = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$factory", params as ParametersHolder, "it", CoroutineScope::class.java)
                )
                RootNotifier(
                    localScope,
                    scope.get(null, null, TransactionEventHandler::class),
                    scope.get(null, null, NotificationCoordinator::class),
                    scope.get(null, null, PendingTransactions::class),
                    scope.get(null, null, TokenManager::class),
                    scope.get(null, null, TransactionResolver::class),
                    scope.get(null, null, HistoryUpdater::class),
                    scope.get(null, null, RampingRepository::class),
                    scope.get(null, null, NotificationCreatorPort::class),
                    scope.get(null, null, EventReporter::class)
                )
            }
            // Kind 3 yields a VelmeRixComponent. Unlike kind 17, it resolves TokenDao from the
            // scope by type and does not take it as the caller's parameter.
            3 -> {
                val scope = receiver as Scope
                val ctx: ComponentContext = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$factory", params as ParametersHolder, "it", ComponentContext::class.java)
                )
                VelmeRixComponent(
                    ctx,
                    scope.get(null, null, TokenDao::class),
                    scope.get(null, null, ExchangeRateDao::class),
                    scope.get(null, null, AccountProvider::class),
                    scope.get(null, null, AppDataRepository::class),
                    scope.get(null, null, EventReporter::class)
                )
            }
            // Kind 4 yields the DefaultRootComponent, the largest constructor here: one
            // caller-supplied ComponentContext plus seventeen types resolved from the scope.
            4 -> {
                val scope = receiver as Scope
                val ctx: ComponentContext = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$factory", params as ParametersHolder, "it", ComponentContext::class.java)
                )
                // Args, DeleteContinuation and DeepLinkManager carry no import, so they are names
                // from this file's own package. DeepLinkManager is the type kind 6 constructs, and
                // ScreenLogger is the type kind 1 constructs. UserPreferences is the app.analytics
                // type, not the app.settings repository that other branches use.
                DefaultRootComponent(
                    ctx,
                    scope.get(null, null, Args::class),
                    scope.get(null, null, AccountProvider::class),
                    scope.get(null, null, DeleteContinuation::class),
                    scope.get(null, null, DataRepository::class),
                    scope.get(null, null, DeepLinkManager::class),
                    scope.get(null, null, ShouldShowWhatsNewUseCase::class),
                    scope.get(null, null, EventReporterHolder::class),
                    scope.get(null, null, UserPreferences::class),
                    scope.get(null, null, CallaLinSyncScheduler::class),
                    scope.get(null, null, AppsFlyerIntegrationModule::class),
                    scope.get(null, null, LinkRouter::class),
                    scope.get(null, null, ScreenLogger::class),
                    scope.get(null, null, DispatcherProvider::class),
                    scope.get(null, null, EventReporter::class),
                    scope.get(null, null, AppConfiguration::class),
                    scope.get(null, null, PreferencesReader::class),
                    scope.get(null, null, FirebaseConfigs::class)
                )
            }
            // Kind 5 wraps a caller-supplied HistoryRepository in a HistoryConfig. Kind 11 asks
            // the scope for HistoryConfig by type.
            5 -> {
                val scope = receiver as Scope
                val repo: HistoryRepository = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$factory", params as ParametersHolder, "it", HistoryRepository::class.java)
                )
                HistoryConfig(repo)
            }
            // Kind 6 yields a DeepLinkManager tied to a caller-supplied CoroutineScope, with
            // AppDataRepository as its only scope dependency.
            6 -> {
                val scope = receiver as Scope
                val localScope: CoroutineScope = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$factory", params as ParametersHolder, "it", CoroutineScope::class.java)
                )
                DeepLinkManager(
                    localScope,
                    scope.get(null, null, AppDataRepository::class)
                )
            }
            // Kind 7 yields a HomeComponent for a caller-supplied ComponentContext, with eleven
            // further dependencies from the scope.
            7 -> {
                val scope = receiver as Scope
                val ctx: ComponentContext = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$factory", params as ParametersHolder, "it", ComponentContext::class.java)
                )
                // app.home.Callbacks is written in full because the short name Callbacks is bound
                // by import to app.pockets.Callbacks. Dropping the package would resolve the
                // wallet callbacks instead. ErrorReporter has no import and is a different type
                // from the app.di2 ExceptionReporter that kind 16 requests.
                HomeComponent(
                    ctx,
                    scope.get(null, null, TabArgs::class),
                    scope.get(null, null, app.home.Callbacks::class),
                    scope.get(null, null, AuthProvider::class),
                    scope.get(null, null, AccountProvider::class),
                    scope.get(null, null, AppDataRepository::class),
                    scope.get(null, null, PromotionDataProvider::class),
                    scope.get(null, null, ChainRegistry::class),
                    scope.get(null, null, ExchangeRateRepository::class),
                    scope.get(null, null, RefreshRegistrationStatusUseCase::class),
                    scope.get(null, null, ErrorReporter::class),
                    scope.get(null, null, EngagementNotifier::class)
                )
            }
            // Kind 8 yields a LicenseComponent from a caller-supplied ComponentContext, a
            // ContextHolder and a LicenseRepository.
            8 -> {
                val scope = receiver as Scope
                val ctx: ComponentContext = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$factory", params as ParametersHolder, "it", ComponentContext::class.java)
                )
                LicenseComponent(
                    ctx,
                    scope.get(null, null, ContextHolder::class),
                    scope.get(null, null, LicenseRepository::class)
                )
            }
            // Kind 9 yields a DetailsComponent with twelve scope dependencies. It resolves
            // HistoryRepository by type, while kinds 5 and 18 take a HistoryRepository as the
            // caller's parameter. RetryPolicy comes from this file's own package.
            9 -> {
                val scope = receiver as Scope
                val ctx: ComponentContext = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$factory", params as ParametersHolder, "it", ComponentContext::class.java)
                )
                DetailsComponent(
                    ctx,
                    scope.get(null, null, ReceiptArgs::class),
                    scope.get(null, null, RetryPolicy::class),
                    scope.get(null, null, HistoryRepository::class),
                    scope.get(null, null, NetProvider::class),
                    scope.get(null, null, MoneyFormatter::class),
                    scope.get(null, null, ChainRegistry::class),
                    scope.get(null, null, UserPreferencesRepository::class),
                    scope.get(null, null, AttachmentHistoryUpdater::class),
                    scope.get(null, null, ExchangeRateDao::class),
                    scope.get(null, null, ContactsDao::class),
                    scope.get(null, null, GetCountryCodesUseCase::class),
                    scope.get(null, null, CountryFlagUrls::class)
                )
            }
            // Kind 10 yields a RemoteNotificationsComponent whose only scope dependency,
            // TransactionEventHandler, is also the first dependency of kind 2's RootNotifier.
            10 -> {
                val scope = receiver as Scope
                val ctx: ComponentContext = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$factory", params as ParametersHolder, "it", ComponentContext::class.java)
                )
                RemoteNotificationsComponent(
                    ctx,
                    scope.get(null, null, TransactionEventHandler::class)
                )
            }
            // Kind 11 yields a MainComponent with fourteen scope dependencies. Among them are
            // HistoryConfig, the type of kind 5, and TransactionHistoryRepository, the type of
            // kind 27. ComponentHolder and Formatter2 are names from this file's own package.
            11 -> {
                val scope = receiver as Scope
                val ctx: ComponentContext = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$factory", params as ParametersHolder, "it", ComponentContext::class.java)
                )
                MainComponent(
                    ctx,
                    scope.get(null, null, AppConfiguration::class),
                    scope.get(null, null, AccountProvider::class),
                    scope.get(null, null, AppDataRepository::class),
                    scope.get(null, null, TokenManager::class),
                    scope.get(null, null, FundsFlowFactory::class),
                    scope.get(null, null, EventReporter::class),
                    scope.get(null, null, AuthProvider::class),
                    scope.get(null, null, RepositoryDependencies::class),
                    scope.get(null, null, RepositoryHolder::class),
                    scope.get(null, null, HomeDataProvider::class),
                    scope.get(null, null, TransactionHistoryRepository::class),
                    scope.get(null, null, ComponentHolder::class),
                    scope.get(null, null, Formatter2::class),
                    scope.get(null, null, HistoryConfig::class)
                )
            }
            // Kind 12 yields a SwapInteractor. Here AccountProvider is the caller's parameter,
            // whereas kinds 3, 4, 7 and 11 resolve AccountProvider from the scope. It needs both
            // PendingTransactions and PendingTransactionLookup, which are separate types.
            12 -> {
                val scope = receiver as Scope
                val acct: AccountProvider = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$factory", params as ParametersHolder, "it", AccountProvider::class.java)
                )
                SwapInteractor(
                    acct,
                    scope.get(null, null, NetProvider::class),
                    scope.get(null, null, TransactionCreator::class),
                    scope.get(null, null, MnemonicValidator::class),
                    scope.get(null, null, TransactionSender::class),
                    scope.get(null, null, PendingTransactions::class),
                    scope.get(null, null, PendingTransactionLookup::class),
                    scope.get(null, null, TokenManager::class),
                    scope.get(null, null, BalanceFetcher::class)
                )
            }
            // Kind 13 yields a SwapQuoter that shares the caller's account, NetProvider,
            // TransactionCreator and BalanceFetcher with kind 12. Its last dependency is the
            // app.swap Repository, imported under that short name.
            13 -> {
                val scope = receiver as Scope
                val acct: AccountProvider = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$factory", params as ParametersHolder, "it", AccountProvider::class.java)
                )
                SwapQuoter(
                    acct,
                    scope.get(null, null, NetProvider::class),
                    scope.get(null, null, TransactionCreator::class),
                    scope.get(null, null, BalanceFetcher::class),
                    scope.get(null, null, Repository::class)
                )
            }
            // Kind 14 is the first branch passing the "$this$single" label. It fetches the
            // caller's TokenManager and wraps it in a BalanceUpdateListener through let, with no
            // scope dependencies.
            14 -> {
                val scope = receiver as Scope
                scope.get<TokenManager>(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$single", params as ParametersHolder, "it", TokenManager::class.java)
                ).let {
                    BalanceUpdateListener(it)
                }
            }
            // Kind 15 yields a HistorySyncer whose CoroutineScope is the caller's parameter. Its
            // HistoryUpdater dependency is the type that kind 26 constructs.
            15 -> {
                val scope = receiver as Scope
                val localScope: CoroutineScope = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$single", params as ParametersHolder, "it", CoroutineScope::class.java)
                )
                HistorySyncer(
                    localScope,
                    scope.get(null, null, TransactionConverters::class),
                    scope.get(null, null, CallaLinConverters::class),
                    scope.get(null, null, HistoryUpdater::class)
                )
            }
            // Kind 16 yields a PnsSyncer. The account is the caller's parameter, but the
            // CoroutineScope comes from the scope by type, unlike kinds 2, 6, 15 and 23 where the
            // CoroutineScope is the parameter.
            16 -> {
                val scope = receiver as Scope
                val acct: AccountProvider = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$single", params as ParametersHolder, "it", AccountProvider::class.java)
                )
                PnsSyncer(
                    acct,
                    scope.get(null, null, CoroutineScope::class),
                    scope.get(null, null, DispatcherProvider::class),
                    scope.get(null, null, PnsService::class),
                    scope.get(null, null, AppConfiguration::class),
                    scope.get(null, null, PnsRepository::class),
                    scope.get(null, null, ExceptionReporter::class)
                )
            }
            // Kind 17 yields a PromotionDataProvider built from a caller-supplied TokenDao. Kinds
            // 0 and 7 request this same type from the scope.
            17 -> {
                val scope = receiver as Scope
                val tokenDao: TokenDao = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$single", params as ParametersHolder, "it", TokenDao::class.java)
                )
                PromotionDataProvider(
                    tokenDao,
                    scope.get(null, null, UserPreferencesFlowHolder::class),
                    scope.get(null, null, ExchangeRateDao::class)
                )
            }
            // Kind 18 yields a TransactionResolver from a caller-supplied HistoryRepository and a
            // NetProvider. Kind 2 requests this type by class.
            18 -> {
                val scope = receiver as Scope
                val repo: HistoryRepository = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$single", params as ParametersHolder, "it", HistoryRepository::class.java)
                )
                TransactionResolver(
                    repo,
                    scope.get(null, null, NetProvider::class)
                )
            }
            // Kind 19 is the first of four branches taking an Android Context as the parameter.
            // Here it yields a DeepLinkNotificationFactory that also needs an EventLogger and the
            // app.deeplink Database.
            19 -> {
                val scope = receiver as Scope
                val ctx: android.content.Context = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$factory", params as ParametersHolder, "it", android.content.Context::class.java)
                )
                DeepLinkNotificationFactory(
                    ctx,
                    scope.get(null, null, EventLogger::class),
                    scope.get(null, null, Database::class)
                )
            }
            // Kind 20 yields an AppShortcutHelper from the caller's Context alone.
            20 -> {
                val scope = receiver as Scope
                val ctx: android.content.Context = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$factory", params as ParametersHolder, "it", android.content.Context::class.java)
                )
                AppShortcutHelper(ctx)
            }
            // Kind 21 yields a PendingIntentFactory from the caller's Context alone.
            21 -> {
                val scope = receiver as Scope
                val ctx: android.content.Context = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$factory", params as ParametersHolder, "it", android.content.Context::class.java)
                )
                PendingIntentFactory(ctx)
            }
            // Kind 22 wraps a caller-supplied RemoteConfigRepository in a ConfigRepository with no
            // scope dependencies.
            22 -> {
                val scope = receiver as Scope
                val repo: RemoteConfigRepository = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$factory", params as ParametersHolder, "it", RemoteConfigRepository::class.java)
                )
                ConfigRepository(repo)
            }
            // Kind 23 yields a LocalNotificationHandler bound to a caller-supplied CoroutineScope,
            // with a DispatcherProvider, ApiClient and EventReporter from the scope.
            23 -> {
                val scope = receiver as Scope
                val localScope: CoroutineScope = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$factory", params as ParametersHolder, "it", CoroutineScope::class.java)
                )
                LocalNotificationHandler(
                    localScope,
                    scope.get(null, null, DispatcherProvider::class),
                    scope.get(null, null, ApiClient::class),
                    scope.get(null, null, EventReporter::class)
                )
            }
            // Kind 24 yields a WebViewHelper from the caller's Context. It passes the
            // "$this$single" label, while kinds 19 to 21 pass "$this$factory" for the same Context
            // parameter.
            24 -> {
                val scope = receiver as Scope
                val ctx: android.content.Context = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$single", params as ParametersHolder, "it", android.content.Context::class.java)
                )
                WebViewHelper(ctx)
            }
            // Kind 25 yields an ActivityComponent that reads TransactionHistoryRepository and
            // HistoryUpdater, the types built by kinds 27 and 26.
            25 -> {
                val scope = receiver as Scope
                val ctx: ComponentContext = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$factory", params as ParametersHolder, "it", ComponentContext::class.java)
                )
                ActivityComponent(
                    ctx,
                    scope.get(null, null, ActivityCallbacks::class),
                    scope.get(null, null, DispatcherProvider::class),
                    scope.get(null, null, TransactionHistoryRepository::class),
                    scope.get(null, null, HistoryUpdater::class)
                )
            }
            // Kind 26 yields a HistoryUpdater. The CoroutineScope and AccountProvider are resolved
            // from the scope by type, not passed by the caller.
            26 -> {
                val scope = receiver as Scope
                val svc: HistoryService = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$single", params as ParametersHolder, "it", HistoryService::class.java)
                )
                // The HistoryService is the caller's parameter. CallaLinSyncScheduler is the
                // app.prilevo type, which is a different type from the CashLinksSyncScheduler
                // used for CallaLinInteractor.
                HistoryUpdater(
                    svc,
                    scope.get(null, null, CallaLinSyncScheduler::class),
                    scope.get(null, null, CoroutineScope::class),
                    scope.get(null, null, AccountProvider::class)
                )
            }
            // Kind 27 yields a TransactionHistoryRepository with a caller-supplied ChainRegistry.
            // It resolves HistoryRepository from the scope and shares CallaLinRepository with the
            // fallback branch.
            27 -> {
                val scope = receiver as Scope
                val chain: ChainRegistry = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$single", params as ParametersHolder, "it", ChainRegistry::class.java)
                )
                TransactionHistoryRepository(
                    chain,
                    scope.get(null, null, MoneyFormatter::class),
                    scope.get(null, null, HistoryRepository::class),
                    scope.get(null, null, ContactsDao::class),
                    scope.get(null, null, UserPreferencesRepository::class),
                    scope.get(null, null, CountryFlagUrls::class),
                    scope.get(null, null, CallaLinRepository::class),
                    scope.get(null, null, DispatcherProvider::class)
                )
            }
            // Kind 28 yields a CallaLinComponent. Its Mapper is the app.velmerix.send type, and
            // its ScreenLogger is the type kind 1 constructs.
            28 -> {
                val scope = receiver as Scope
                val ctx: ComponentContext = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$factory", params as ParametersHolder, "it", ComponentContext::class.java)
                )
                CallaLinComponent(
                    ctx,
                    scope.get(null, null, Mapper::class),
                    scope.get(null, null, ScreenLogger::class)
                )
            }
            else -> {
                // This branch handles every kind not matched above, not just 29, so an unexpected
                // kind still returns a CallaLinInteractor.
                val scope = receiver as Scope
                // The account is read under the "$this$factory" label, as in kinds 12 and 13,
                // which take AccountProvider as the parameter too.
                val acct: AccountProvider = scope.get(
                    null,
                    null,
                    KoinHelper.parameter(scope, "\$this\$factory", params as ParametersHolder, "it", AccountProvider::class.java)
                )
                // The caller supplies the account. It uses
                // backup.cashlinks.CashLinksSyncScheduler, not the app.prilevo
                // CallaLinSyncScheduler used elsewhere in this class.
                CallaLinInteractor(
                    acct,
                    scope.get(null, null, MnemonicDependencies::class),
                    scope.get(null, null, CallaLinRepository::class),
                    scope.get(null, null, WalletDependencies::class),
                    scope.get(null, null, EstimateTransactionUseCase::class),
                    scope.get(null, null, ConfirmPaymentUseCase::class),
                    scope.get(null, null, CashLinksSyncScheduler::class),
                    scope.get(null, null, PendingTransactionLookup::class)
                )
            }
        }
    }
}
