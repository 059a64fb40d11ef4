/*
 * Runs one of 29 numbered bodies, or a fallback, on a single untyped argument, chosen by the
 * caseIndex fixed at construction. This lets one class stand in for many separate callbacks. The
 * bodies fall into these groups: Koin module setup that declares types in the root scope, SQL
 * reads and deletes on the events, accounts and tokens tables, request header setup, and small
 * casts or mappings. Every module body follows one pattern: build a declaration from a class, an
 * optional qualifier, a numbered definition callback and a Factory or Singleton kind, give it to
 * module.b, then sometimes pass it on to Yd.d_2 and G5.b_2.W with a second type. Every query body
 * opens a statement on the passed connection, reads columns by name and closes the statement in
 * finally. The class holds nothing but caseIndex, so an instance can be invoked any number of
 * times.
 */
package app.home

import app.account.sync.Account2
import app.account.sync.AccountDao
import app.account.sync.AccountInserter
import app.account.sync.AccountModule
import app.account.sync.AccountProvider
import app.account.sync.BackupAccount
import app.account.sync.DefinitionLambda
import app.account.sync.JsonProvider
import app.account.sync.RefreshRegistrationStatusUseCase
import app.account.sync.RegistrationState
import app.account.sync.RegistrationStatus
import app.account.sync.RegistrationStatusChecker
import app.account.sync.RegistrationStatusScheduler
import app.account.sync.RegistrationStatusWorker
import app.account.sync.UpdateRegistrationStatusUseCase
import app.activity2.HistoryConstants
import app.activity2.TransactionConverters
import app.analytics.AnalyticsTracker
import app.analytics.AppVersionProvider
import app.analytics.BackupRepository
import app.analytics.DataBridgeApi
import app.analytics.DefaultDataBridgeApi
import app.analytics.DefaultEventBridge
import app.analytics.DefaultEventSubmitterApi
import app.analytics.DefaultProfileStore
import app.analytics.EventBridge
import app.analytics.EventDao
import app.analytics.EventModule
import app.analytics.EventRecord
import app.analytics.EventReporter
import app.analytics.EventSubmitScheduler
import app.analytics.EventSubmitter
import app.analytics.EventSubmitterApi
import app.analytics.EventsSubmitter
import app.analytics.IdentifiersProvider
import app.analytics.ProfileStore
import app.analytics.ReportBuilder
import app.analytics.ServiceFactory
import app.analytics.SubmitSchedulesReset
import app.analytics.SubmitUserDataScheduler
import app.analytics.UserDataRepository
import app.analytics.UserDataSubmitter
import app.analytics.UserPreferences
import app.appdata.AppContextSource
import app.appdata.AppDataRepository
import app.appdata.DataStoreFileProvider
import app.appdata.DataStoreFileSource
import app.appsflyer.AppsFlyerIntegrationModule
import app.attachment.ApiProvider
import app.attachment.AttachmentHistoryUpdater
import app.attachment.AttachmentService
import app.attachment.WalletStateModule
import mobileauth.MobileAuthModule
import app.backup.BackupFileProvider
import app.backup.BackupStoreFactory
import app.backup.LazySchemas
import backup.cashlinks.CashLinksFileProvider
import backup.cashlinks.CashLinksFileProviderImpl
import backup.cashlinks.CashLinksSaver
import backup.cashlinks.CashLinksSyncRunner
import backup.cashlinks.CashLinksSyncScheduler
import backup.cashlinks.CashLinksSynchronizer
import backup.cashlinks.LocalCashLinksProvider
import backup.cashlinks.ProfileFactory
import app.cache.ProvidersHolder
import app.cache2.CacheRegistry
import app.callalin.CallaLinConverters
import app.callalin.ResourceModule
import app.velmerix.auth.AccountAuthTokenHolder
import app.velmerix.auth.ApiService
import app.velmerix.auth.AuthService
import app.velmerix.auth.AuthTokenHolder
import app.velmerix.auth.SatoshiAuthHeaderInterceptor
import app.velmerix.auth.TransferFactory
import app.velmerix.di.VelmerixDiModule
import app.clock.ClockServiceImpl
import app.coroutines2.CampaignDao
import app.crypto.ContextSource
import app.crypto.CryptoFactory
import app.currency.CountryFlagUrls
import app.data.AccountInteractor
import app.data.ActiveNetworkNameResolver
import app.data.ByteValue
import app.data.CachedValues
import app.data.DappStoreAdapter
import app.data.ModuleDefinitionDispatcher
import app.data.ScopedChannelHolder
import app.data.ServiceHolder
import app.di.LinkConstants
import events.EventArgs
import app.fees.Address2
import app.fees.AddressModule
import app.firebase.FirebaseConfigModule
import app.font2.FontHelper
import app.inject.LocaleModule
import app.installer.InstallerDelegate
import app.installer.PushModule
import app.layout.ResultWrapper
import app.lifecycle.LifecycleModule
import app.deeplink.AllowedHostFilter
import app.deeplink.JsonHolder
import app.deeplink.LinkRouter
import app.locale.LocaleInfo
import app.locale2.CountryCodeResolver
import app.locale2.GetCountryCodesUseCase
import app.messaging.MessagingProviders
import app.model.AccountSource
import app.model.ContactsDao
import app.model.ErrorReporter
import app.network.http.SettingsBinding
import app.notification.JsonModule
import app.notification.JsonSerializer
import app.onboarding.AccountOnboardingComponent
import app.onboarding.BackupAccountRestorer
import app.onboarding.BackupDateComponent
import app.onboarding.BackupFound2
import app.onboarding.BackupRestoreComponent
import app.onboarding.CloudStorageFull2
import app.onboarding.CloudStorageNoAccount2
import app.onboarding.DigitalDollars2
import app.onboarding.NotificationPermission2
import app.onboarding.NotificationPermissionComponent
import app.onboarding.OnboardingNavigator
import app.onboarding.OnboardingRepository
import app.onboarding.OnboardingTracker
import app.onboarding.PhoneNumberComponent
import app.onboarding.Phrase2
import app.onboarding.RegisterPhoneNumber2
import app.onboarding.RegistrationComponent
import app.onboarding.SecureWallet2
import app.onboarding.SignIn2
import app.onboarding.WalletState
import app.preferences.SettingsModule
import app.push.HttpClientFactory
import app.queue.RetryPolicy
import app.ramping.RampingDao
import app.ramping.RampingHolder
import app.rates.ExchangeRateProvider
import app.reminders.AppStartup
import app.resources.model.ResourceFileEntry
import app.rpc.ApiConfig
import app.rpc.subscription.NetworkModule
import app.settings.DefinitionDispatcher
import app.settings.ServiceModule
import app.settings.SettingsDataModule
import app.stats.StatsDefinitionLambda
import app.store.BalanceFetcher
import app.store.Token
import app.store.TokenDao
import app.store.TokenManager
import database.ClockProvider
import app.time.ClockService
import ui.registration.BackupComponent
import ui.registration.SharedSerializers
import app.database.parseRegistrationStatus
import app.wallet.TrackingModule
import app.wallet.signing.WalletDefaults
import app.webview2.WebViewServices
import app.work.ConstraintsPolicy
import constraints.NetworkTasks
import com.opera.velmerix.model.account.UpdateRegistrationStatusWorker
import com.opera.velmerix.model.backup.cashlinks.CashLinksSynchronizationWorker
import com.opera.velmerix.model.stats.SubmitEventsWorker
import com.opera.velmerix.model.stats.SubmitUserDataWorker
import currency.MoneyFormatter
import currency.Token2
import currency.Token3
import currency.exchange.ConversionService
import currency.exchange.ExchangeRateDao
import currency.exchange.SecurityModule
import devmode.phone.CompositeHelper
import devmode.phone.HttpModule
import java.math.BigInteger
import kotlin.reflect.KClass
import org.w3c.dom.Node

/**
 * Shared body of several one-argument callbacks: dependency module declarations,
 * database queries and request header setup, chosen by [caseIndex].
 */
public class DependencyLambda(val caseIndex: Int) : (Any?) -> Any? {
  /**
   * Each branch first casts p to the type it expects, so passing the wrong kind of argument for a
   * given caseIndex throws ClassCastException before any work is done. For example,
   * DependencyLambda(3) needs the connection type and returns a list of EventRecord, while
   * DependencyLambda(20) needs a WalletState and returns a String or null. Results range from Unit
   * to lists, maps, nullable rows and booleans, so callers must know which index they built.
   */
  override fun invoke(p: Any?): Any? = when (caseIndex) {
    // The cast is the only work, so the only failure is a ClassCastException; otherwise the branch
    // returns Unit.
    0 ->     run { (p as Q0.j); Unit }
    // After the cast this branch always throws IllegalStateException, so any caller that routes
    // byte content here gets an exception and never a value.
    1 ->     run { (p as (ByteArray)); throw IllegalStateException("Android platform doesn't support SVG format.") }
    // Returns whatever getContents gives for the entry; nothing is cached, so each invoke calls it
    // again.
    2 ->     (p as ResourceFileEntry).getContents()
    3 ->     {
                  // Rows come back in ascending serial order, so index 0 of the returned list
                  // holds the smallest serial. An empty table gives an empty list, not null.
                  val _stmt = (p as w2.a_2).F0("SELECT * FROM events ORDER BY serial ASC")
                  try {
                    // Each column index is found once by name, before any row is read, and reused
                    // for every row in the loop.
                    val _columnIndexOfSerial = a.a_2.F(_stmt, "serial")
                    val _columnIndexOfData = a.a_2.F(_stmt, "data")
                    val _columnIndexOfVersion = a.a_2.F(_stmt, "version")
                    val _result = mutableListOf<EventRecord>()
                    // Each pass of the loop adds exactly one EventRecord. The loop stops when s0
                    // returns false.
                    while (_stmt.s0()) {
                      val _item: EventRecord
                      val _tmpSerial: Long
                      _tmpSerial = _stmt.a0(_columnIndexOfSerial)
                      val _tmpData: ByteValue
                      _tmpData = ByteValue(_stmt.J(_columnIndexOfData))
                      val _tmpVersion: Int
                      // The version is read as a Long and narrowed with toInt, which keeps the low
                      // 32 bits: a stored 2032 stays 2032, but a value above Int.MAX_VALUE would
                      // wrap to a different number.
                      _tmpVersion = _stmt.a0(_columnIndexOfVersion).toInt()
                      _item = EventRecord(_tmpSerial,_tmpData,_tmpVersion)
                      _result.add(_item)
                    }
                    _result
                  } finally {
                    // close sits in finally, so the statement is released even when a column read
                    // or the EventRecord constructor throws. The exception still reaches the
                    // caller.
                    _stmt.close()
                  }
                }
    4 ->     {
                  // Deletes every event whose version differs from the bound value, so a row with
                  // version 2031 is removed and one with 2032 is kept. Under SQL rules a NULL
                  // version does not satisfy !=, so such rows are not deleted.
                  val _stmt = (p as w2.a_2).F0("DELETE FROM events WHERE version != ?")
                  try {
                    var _argIndex = 1
                    // SQL parameters are numbered from 1, so the single placeholder is bound at
                    // index 1.
                    _stmt.h(_argIndex, 2032L)
                    _stmt.s0()
                  } finally {
                    _stmt.close()
                  }
                  // The branch returns Unit whether any rows matched or not, so callers cannot
                  // learn how many events were removed.
                  Unit
                }
    5 ->     {
                  // Declares the event submission, reporting and user-data types. Everything here
                  // lands in the passed module, and the body's result is Unit.
                  val module = p as org.koin.core.module.Module
                  // Every declaration in this body uses this root scope qualifier, the same empty
                  // secondary-type list and one of the two kinds below.
                  val rootScope = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                  val factoryKind = Yd.c_2.Factory
                  val singletonKind = Yd.c_2.Singleton
                  val noSecondaryTypes = emptyList<KClass<*>>()
                  // Each declaration is built from the class, a qualifier that is null unless
                  // shown, a numbered callback and a kind, and then given to module.b. Here the
                  // Yd.d_2 result is also paired with EventSubmitterApi::class through G5.b_2.W.
                  // Throughout this class, Factory kind always goes with ae.a_2 and Singleton kind
                  // with ae.c_2, so changing a declaration's kind means changing both.
                  val submitterApiFactory = ae.a_2(Yd.b_2(rootScope, DefaultEventSubmitterApi::class, null, ServiceFactory(2, 2), factoryKind, noSecondaryTypes))
                  module.b(submitterApiFactory)
                  G5.b_2.W(Yd.d_2(module, submitterApiFactory), EventSubmitterApi::class)
                  // Workers are qualified by their own type and also bound as workers
                  val eventsWorkerFactory = ae.a_2(Yd.b_2(rootScope, SubmitEventsWorker::class, ee.c_2(SubmitEventsWorker::class), ServiceFactory(2, 6), factoryKind, noSecondaryTypes))
                  module.b(eventsWorkerFactory)
                  G5.b_2.W(Yd.d_2(module, eventsWorkerFactory), E2.y_2::class)
                  val userDataWorkerFactory = ae.a_2(Yd.b_2(rootScope, SubmitUserDataWorker::class, ee.c_2(SubmitUserDataWorker::class), ServiceFactory(2, 7), factoryKind, noSecondaryTypes))
                  module.b(userDataWorkerFactory)
                  G5.b_2.W(Yd.d_2(module, userDataWorkerFactory), E2.y_2::class)
                  val eventBridgeFactory = ae.a_2(Yd.b_2(rootScope, DefaultEventBridge::class, null, ServiceFactory(2, 3), factoryKind, noSecondaryTypes))
                  module.b(eventBridgeFactory)
                  G5.b_2.W(Yd.d_2(module, eventBridgeFactory), EventBridge::class)
                  val profileStoreFactory = ae.a_2(Yd.b_2(rootScope, DefaultProfileStore::class, null, ServiceFactory(2, 4), factoryKind, noSecondaryTypes))
                  module.b(profileStoreFactory)
                  G5.b_2.W(Yd.d_2(module, profileStoreFactory), ProfileStore::class)
                  val dataBridgeFactory = ae.a_2(Yd.b_2(rootScope, DefaultDataBridgeApi::class, null, ServiceFactory(2, 5), factoryKind, noSecondaryTypes))
                  module.b(dataBridgeFactory)
                  G5.b_2.W(Yd.d_2(module, dataBridgeFactory), DataBridgeApi::class)
                  // From here on the callbacks come from StatsDefinitionLambda and
                  // DefinitionDispatcher. These declarations go through Yd.d_2 but get no G5.b_2.W
                  // pairing, unlike the Default classes above.
                  val appVersionFactory = ae.a_2(Yd.b_2(rootScope, AppVersionProvider::class, null, StatsDefinitionLambda(2, 23), factoryKind, noSecondaryTypes))
                  module.b(appVersionFactory)
                  Yd.d_2(module, appVersionFactory)
                  // UserPreferences and EventReporter are the only Singleton declarations in this
                  // body. Neither is passed to Yd.d_2.
                  val userPreferencesFactory = ae.c_2(Yd.b_2(rootScope, UserPreferences::class, null, DefinitionDispatcher(0.toByte(), 17), singletonKind, noSecondaryTypes))
                  module.b(userPreferencesFactory)
                  val reportBuilderFactory = ae.a_2(Yd.b_2(rootScope, ReportBuilder::class, null, StatsDefinitionLambda(2, 24), factoryKind, noSecondaryTypes))
                  module.b(reportBuilderFactory)
                  Yd.d_2(module, reportBuilderFactory)
                  val eventSubmitterFactory = ae.a_2(Yd.b_2(rootScope, EventSubmitter::class, null, StatsDefinitionLambda(2, 25), factoryKind, noSecondaryTypes))
                  module.b(eventSubmitterFactory)
                  Yd.d_2(module, eventSubmitterFactory)
                  val userDataSubmitterFactory = ae.a_2(Yd.b_2(rootScope, UserDataSubmitter::class, null, StatsDefinitionLambda(2, 26), factoryKind, noSecondaryTypes))
                  module.b(userDataSubmitterFactory)
                  Yd.d_2(module, userDataSubmitterFactory)
                  val eventsSubmitterFactory = ae.a_2(Yd.b_2(rootScope, EventsSubmitter::class, null, StatsDefinitionLambda(2, 27), factoryKind, noSecondaryTypes))
                  module.b(eventsSubmitterFactory)
                  Yd.d_2(module, eventsSubmitterFactory)
                  // UserDataSubmitter and EventsSubmitter are declared a second time here. These
                  // copies use DefinitionDispatcher 18 and 19 instead of StatsDefinitionLambda 26
                  // and 27 and skip Yd.d_2, so any change to how either type is built must take
                  // both declarations into account.
                  val userDataSubmitterFactory2 = ae.a_2(Yd.b_2(rootScope, UserDataSubmitter::class, null, DefinitionDispatcher(0.toByte(), 18), factoryKind, noSecondaryTypes))
                  module.b(userDataSubmitterFactory2)
                  val eventsSubmitterFactory2 = ae.a_2(Yd.b_2(rootScope, EventsSubmitter::class, null, DefinitionDispatcher(0.toByte(), 19), factoryKind, noSecondaryTypes))
                  module.b(eventsSubmitterFactory2)
                  val eventSubmitSchedulerFactory = ae.a_2(Yd.b_2(rootScope, EventSubmitScheduler::class, null, StatsDefinitionLambda(2, 28), factoryKind, noSecondaryTypes))
                  module.b(eventSubmitSchedulerFactory)
                  Yd.d_2(module, eventSubmitSchedulerFactory)
                  val userDataSchedulerFactory = ae.a_2(Yd.b_2(rootScope, SubmitUserDataScheduler::class, null, StatsDefinitionLambda(2, 29), factoryKind, noSecondaryTypes))
                  module.b(userDataSchedulerFactory)
                  Yd.d_2(module, userDataSchedulerFactory)
                  // SubmitSchedulesReset is paired through G5.b_2.W with SettingsModule::class, a
                  // second type whose name does not match its own.
                  val schedulesResetFactory = ae.a_2(Yd.b_2(rootScope, SubmitSchedulesReset::class, null, ServiceFactory(2, 0), factoryKind, noSecondaryTypes))
                  module.b(schedulesResetFactory)
                  G5.b_2.W(Yd.d_2(module, schedulesResetFactory), SettingsModule::class)
                  val eventReporterFactory = ae.c_2(Yd.b_2(rootScope, EventReporter::class, null, DefinitionDispatcher(0.toByte(), 20), singletonKind, noSecondaryTypes))
                  module.b(eventReporterFactory)
                  val analyticsTrackerFactory = ae.a_2(Yd.b_2(rootScope, AnalyticsTracker::class, null, ServiceFactory(2, 1), factoryKind, noSecondaryTypes))
                  module.b(analyticsTrackerFactory)
                  Yd.d_2(module, analyticsTrackerFactory)
                  // The last three declarations use StatsDefinitionLambda 20 to 22, below the 23
                  // to 29 used earlier. Within each callback class, no index appears twice
                  // anywhere in this file, so a new declaration needs an index that is not yet
                  // taken.
                  val backupRepositoryFactory = ae.a_2(Yd.b_2(rootScope, BackupRepository::class, null, StatsDefinitionLambda(2, 20), factoryKind, noSecondaryTypes))
                  module.b(backupRepositoryFactory)
                  Yd.d_2(module, backupRepositoryFactory)
                  val userDataRepositoryFactory = ae.a_2(Yd.b_2(rootScope, UserDataRepository::class, null, StatsDefinitionLambda(2, 21), factoryKind, noSecondaryTypes))
                  module.b(userDataRepositoryFactory)
                  Yd.d_2(module, userDataRepositoryFactory)
                  val identifiersFactory = ae.a_2(Yd.b_2(rootScope, IdentifiersProvider::class, null, StatsDefinitionLambda(2, 22), factoryKind, noSecondaryTypes))
                  module.b(identifiersFactory)
                  Yd.d_2(module, identifiersFactory)
                  // The body returns Unit, and all of its effect is on the passed module.
                  Unit
                }
    // Casts the receiver to CompositeHelper and its target to a DOM Node. The result is true only
    // when nodeName is exactly "item", compared case-sensitively. For an element node, nodeName is
    // its tag name.
    6 ->     run { val `$this$onEach`: Rd.a_2 = (p as Rd.a_2)
                  ((`$this$onEach` as CompositeHelper).target as Node).nodeName == "item" }
    7 ->     {
                  val module = p as org.koin.core.module.Module
                  // CachedValues.primary is given to module.a before any of this body's own
                  // declarations are added.
                  module.a(CachedValues.primary)
                  val rootScope = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                  val factoryKind = Yd.c_2.Factory
                  val singletonKind = Yd.c_2.Singleton
                  val noSecondaryTypes = emptyList<KClass<*>>()
                  val cryptoFactory = ae.a_2(Yd.b_2(rootScope, CryptoFactory::class, null, ServiceFactory(2, 8), factoryKind, noSecondaryTypes))
                  module.b(cryptoFactory)
                  Yd.d_2(module, cryptoFactory)
                  // AppDataRepository, LocaleInfo and MoneyFormatter use DefinitionDispatcher 21
                  // to 23 and skip Yd.d_2. Every declaration built with a ServiceFactory callback
                  // (8 to 12) does go through Yd.d_2.
                  val appDataFactory = ae.c_2(Yd.b_2(rootScope, AppDataRepository::class, null, DefinitionDispatcher(0.toByte(), 21), singletonKind, noSecondaryTypes))
                  module.b(appDataFactory)
                  // ScopedChannelHolder, ExchangeRateProvider and the integration module at the
                  // end are Singleton kind, as are AppDataRepository and MoneyFormatter.
                  // CryptoFactory, LocaleInfo and CountryFlagUrls are Factory kind.
                  val channelHolderFactory = ae.c_2(Yd.b_2(rootScope, ScopedChannelHolder::class, null, ServiceFactory(2, 10), singletonKind, noSecondaryTypes))
                  module.b(channelHolderFactory)
                  Yd.d_2(module, channelHolderFactory)
                  val exchangeRateFactory = ae.c_2(Yd.b_2(rootScope, ExchangeRateProvider::class, null, ServiceFactory(2, 11), singletonKind, noSecondaryTypes))
                  module.b(exchangeRateFactory)
                  Yd.d_2(module, exchangeRateFactory)
                  val localeInfoFactory = ae.a_2(Yd.b_2(rootScope, LocaleInfo::class, null, DefinitionDispatcher(0.toByte(), 22), factoryKind, noSecondaryTypes))
                  module.b(localeInfoFactory)
                  val moneyFormatterFactory = ae.c_2(Yd.b_2(rootScope, MoneyFormatter::class, null, DefinitionDispatcher(0.toByte(), 23), singletonKind, noSecondaryTypes))
                  module.b(moneyFormatterFactory)
                  val flagUrlsFactory = ae.a_2(Yd.b_2(rootScope, CountryFlagUrls::class, null, ServiceFactory(2, 9), factoryKind, noSecondaryTypes))
                  module.b(flagUrlsFactory)
                  Yd.d_2(module, flagUrlsFactory)
                  val appsFlyerFactory = ae.c_2(Yd.b_2(rootScope, AppsFlyerIntegrationModule::class, null, ServiceFactory(2, 12), singletonKind, noSecondaryTypes))
                  module.b(appsFlyerFactory)
                  Yd.d_2(module, appsFlyerFactory)
                  Unit
                }
    8 ->     {
                  val module = p as org.koin.core.module.Module
                  val rootScope = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                  val factoryKind = Yd.c_2.Factory
                  val noSecondaryTypes = emptyList<KClass<*>>()
                  // All three declarations are Factory kind, and each is paired through G5.b_2.W
                  // with a second type: DataStoreFileProvider with DataStoreFileSource,
                  // InstallerDelegate with PushModule, and AppContextSource with ContextSource.
                  val fileProviderFactory = ae.a_2(Yd.b_2(rootScope, DataStoreFileProvider::class, null, ServiceFactory(2, 13), factoryKind, noSecondaryTypes))
                  module.b(fileProviderFactory)
                  G5.b_2.W(Yd.d_2(module, fileProviderFactory), DataStoreFileSource::class)
                  val installerFactory = ae.a_2(Yd.b_2(rootScope, InstallerDelegate::class, null, ServiceFactory(2, 14), factoryKind, noSecondaryTypes))
                  module.b(installerFactory)
                  G5.b_2.W(Yd.d_2(module, installerFactory), PushModule::class)
                  val contextSourceFactory = ae.a_2(Yd.b_2(rootScope, AppContextSource::class, null, ServiceFactory(2, 15), factoryKind, noSecondaryTypes))
                  module.b(contextSourceFactory)
                  G5.b_2.W(Yd.d_2(module, contextSourceFactory), ContextSource::class)
                  Unit
                }
    9 ->     {
                  val module = p as org.koin.core.module.Module
                  // The listed values go to module.a in one call, before this body declares its
                  // own types. Some are .instance values and some are named fields such as
                  // primary, secondary, lazySecond and pendingTwo, each taken as it stands.
                  module.a(ServiceHolder.primary, 
                      AccountModule.secondary, 
                      TransferFactory.instance, 
                      LocaleModule.instance, 
                      AddressModule.instance, 
                      ResourceModule.instance, 
                      ErrorReporter.instance, 
                      CacheRegistry.instance, 
                      ServiceModule.instance, 
                      SecurityModule.instance, 
                      ApiConfig.productName, 
                      CachedValues.secondary, 
                      TrackingModule.instance, 
                      HttpModule.instance, 
                      HttpClientFactory.instance, 
                      ProvidersHolder.instance, 
                      SettingsDataModule.instance, 
                      MobileAuthModule.instance, 
                      NetworkModule.instance, 
                      LazySchemas.lazySecond, 
                      NetworkTasks.pendingTwo, 
                      HistoryConstants.defaultSerializer, 
                      RetryPolicy.instance, 
                      JsonModule.instance, 
                      RampingHolder.rampingInstance, 
                      WalletDefaults.instance, 
                      WalletStateModule.instance, 
                      EventModule.instance, 
                      AppStartup.instance)
                  val rootScope = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                  val factoryKind = Yd.c_2.Factory
                  val singletonKind = Yd.c_2.Singleton
                  val noSecondaryTypes = emptyList<KClass<*>>()
                  val jsonHolderFactory = ae.a_2(Yd.b_2(rootScope, JsonHolder::class, null, DefinitionDispatcher(0.toByte(), 29), factoryKind, noSecondaryTypes))
                  module.b(jsonHolderFactory)
                  // Every declaration from ClockProvider down to CampaignDao is Singleton kind and
                  // is only given to module.b, never to Yd.d_2.
                  val clockFactory = ae.c_2(Yd.b_2(rootScope, ClockProvider::class, null, ModuleDefinitionDispatcher(4), singletonKind, noSecondaryTypes))
                  module.b(clockFactory)
                  // AccountDao, ExchangeRateDao and TransactionConverters use
                  // ModuleDefinitionDispatcher 5 to 7, while the next five use
                  // DefinitionDispatcher 24 to 28. The callback class therefore changes even
                  // inside one group of similar types.
                  val accountDaoFactory = ae.c_2(Yd.b_2(rootScope, AccountDao::class, null, ModuleDefinitionDispatcher(5), singletonKind, noSecondaryTypes))
                  module.b(accountDaoFactory)
                  val exchangeRateDaoFactory = ae.c_2(Yd.b_2(rootScope, ExchangeRateDao::class, null, ModuleDefinitionDispatcher(6), singletonKind, noSecondaryTypes))
                  module.b(exchangeRateDaoFactory)
                  val transactionConvertersFactory = ae.c_2(Yd.b_2(rootScope, TransactionConverters::class, null, ModuleDefinitionDispatcher(7), singletonKind, noSecondaryTypes))
                  module.b(transactionConvertersFactory)
                  val contactsDaoFactory = ae.c_2(Yd.b_2(rootScope, ContactsDao::class, null, DefinitionDispatcher(0.toByte(), 24), singletonKind, noSecondaryTypes))
                  module.b(contactsDaoFactory)
                  val tokenDaoFactory = ae.c_2(Yd.b_2(rootScope, TokenDao::class, null, DefinitionDispatcher(0.toByte(), 25), singletonKind, noSecondaryTypes))
                  module.b(tokenDaoFactory)
                  val eventDaoFactory = ae.c_2(Yd.b_2(rootScope, EventDao::class, null, DefinitionDispatcher(0.toByte(), 26), singletonKind, noSecondaryTypes))
                  module.b(eventDaoFactory)
                  val callaLinConvertersFactory = ae.c_2(Yd.b_2(rootScope, CallaLinConverters::class, null, DefinitionDispatcher(0.toByte(), 27), singletonKind, noSecondaryTypes))
                  module.b(callaLinConvertersFactory)
                  val rampingDaoFactory = ae.c_2(Yd.b_2(rootScope, RampingDao::class, null, DefinitionDispatcher(0.toByte(), 28), singletonKind, noSecondaryTypes))
                  module.b(rampingDaoFactory)
                  // ConstraintsPolicy and CampaignDao take ModuleDefinitionDispatcher 0 and 1.
                  // ClockProvider above took 4, so these indices do not follow declaration order.
                  val constraintsFactory = ae.c_2(Yd.b_2(rootScope, ConstraintsPolicy::class, null, ModuleDefinitionDispatcher(0), singletonKind, noSecondaryTypes))
                  module.b(constraintsFactory)
                  val campaignDaoFactory = ae.c_2(Yd.b_2(rootScope, CampaignDao::class, null, ModuleDefinitionDispatcher(1), singletonKind, noSecondaryTypes))
                  module.b(campaignDaoFactory)
                  // AccountProvider is declared here as a Singleton built by ServiceFactory 26.
                  // The body for caseIndex 14 also declares it as a Singleton, built by
                  // DefinitionLambda 6, so any change to how it is built should check both.
                  val accountProviderFactory = ae.c_2(Yd.b_2(rootScope, AccountProvider::class, null, ServiceFactory(2, 26), singletonKind, noSecondaryTypes))
                  module.b(accountProviderFactory)
                  Yd.d_2(module, accountProviderFactory)
                  // AccountAuthTokenHolder is paired through G5.b_2.W with AuthTokenHolder, and
                  // AccountInteractor with AccountSource.
                  val authTokenFactory = ae.a_2(Yd.b_2(rootScope, AccountAuthTokenHolder::class, null, ServiceFactory(2, 17), factoryKind, noSecondaryTypes))
                  module.b(authTokenFactory)
                  G5.b_2.W(Yd.d_2(module, authTokenFactory), AuthTokenHolder::class)
                  val accountInteractorFactory = ae.a_2(Yd.b_2(rootScope, AccountInteractor::class, null, ServiceFactory(2, 18), factoryKind, noSecondaryTypes))
                  module.b(accountInteractorFactory)
                  G5.b_2.W(Yd.d_2(module, accountInteractorFactory), AccountSource::class)
                  val conversionFactory = ae.a_2(Yd.b_2(rootScope, ConversionService::class, null, ServiceFactory(2, 19), factoryKind, noSecondaryTypes))
                  module.b(conversionFactory)
                  Yd.d_2(module, conversionFactory)
                  // ConversionService, BalanceFetcher, FontHelper, TokenManager and
                  // AttachmentHistoryUpdater each follow the plain Factory pattern with one Yd.d_2
                  // call and no pairing.
                  val balanceFactory = ae.a_2(Yd.b_2(rootScope, BalanceFetcher::class, null, ServiceFactory(2, 20), factoryKind, noSecondaryTypes))
                  module.b(balanceFactory)
                  Yd.d_2(module, balanceFactory)
                  val fontFactory = ae.a_2(Yd.b_2(rootScope, FontHelper::class, null, ServiceFactory(2, 21), factoryKind, noSecondaryTypes))
                  module.b(fontFactory)
                  Yd.d_2(module, fontFactory)
                  val tokenManagerFactory = ae.a_2(Yd.b_2(rootScope, TokenManager::class, null, ServiceFactory(2, 22), factoryKind, noSecondaryTypes))
                  module.b(tokenManagerFactory)
                  Yd.d_2(module, tokenManagerFactory)
                  val historyUpdaterFactory = ae.a_2(Yd.b_2(rootScope, AttachmentHistoryUpdater::class, null, ServiceFactory(2, 23), factoryKind, noSecondaryTypes))
                  module.b(historyUpdaterFactory)
                  Yd.d_2(module, historyUpdaterFactory)
                  val dappStoreFactory = ae.a_2(Yd.b_2(rootScope, DappStoreAdapter::class, null, ServiceFactory(2, 24), factoryKind, noSecondaryTypes))
                  module.b(dappStoreFactory)
                  // DappStoreAdapter is paired with JsonSerializer::class, a second type whose
                  // name differs from its own.
                  G5.b_2.W(Yd.d_2(module, dappStoreFactory), JsonSerializer::class)
                  val hostFilterFactory = ae.a_2(Yd.b_2(rootScope, AllowedHostFilter::class, null, ServiceFactory(2, 25), factoryKind, noSecondaryTypes))
                  module.b(hostFilterFactory)
                  Yd.d_2(module, hostFilterFactory)
                  // LinkRouter takes ServiceFactory 16, which falls outside the ascending run of
                  // 17 to 25 used just above.
                  val linkRouterFactory = ae.a_2(Yd.b_2(rootScope, LinkRouter::class, null, ServiceFactory(2, 16), factoryKind, noSecondaryTypes))
                  module.b(linkRouterFactory)
                  Yd.d_2(module, linkRouterFactory)
                  // LifecycleModule is Singleton kind and ActiveNetworkNameResolver is Factory
                  // kind. Both use ModuleDefinitionDispatcher (2 and 3) and skip Yd.d_2.
                  val lifecycleFactory = ae.c_2(Yd.b_2(rootScope, LifecycleModule::class, null, ModuleDefinitionDispatcher(2), singletonKind, noSecondaryTypes))
                  module.b(lifecycleFactory)
                  val networkNameFactory = ae.a_2(Yd.b_2(rootScope, ActiveNetworkNameResolver::class, null, ModuleDefinitionDispatcher(3), factoryKind, noSecondaryTypes))
                  module.b(networkNameFactory)
                  Unit
                }
    10 ->     {
                  val module = p as org.koin.core.module.Module
                  // Five values are given to module.a before the two declarations below are added.
                  module.a(VelmerixDiModule.instance, 
                      FirebaseConfigModule.instance, 
                      LinkConstants.instance, 
                      MessagingProviders.topicProvider, 
                      WebViewServices.bridge)
                  val rootScope = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                  val factoryKind = Yd.c_2.Factory
                  val noSecondaryTypes = emptyList<KClass<*>>()
                  // Both declarations pair a concrete class with a second type through G5.b_2.W:
                  // ClockServiceImpl with ClockService, and CountryCodeResolver with
                  // GetCountryCodesUseCase.
                  val clockServiceFactory = ae.a_2(Yd.b_2(rootScope, ClockServiceImpl::class, null, ServiceFactory(2, 27), factoryKind, noSecondaryTypes))
                  module.b(clockServiceFactory)
                  G5.b_2.W(Yd.d_2(module, clockServiceFactory), ClockService::class)
                  val countryCodesFactory = ae.a_2(Yd.b_2(rootScope, CountryCodeResolver::class, null, ServiceFactory(2, 28), factoryKind, noSecondaryTypes))
                  module.b(countryCodesFactory)
                  G5.b_2.W(Yd.d_2(module, countryCodesFactory), GetCountryCodesUseCase::class)
                  Unit
                }
    11 ->     {
                  // ORDER BY id DESC LIMIT 1 picks the row with the largest id. With ids 3, 7 and
                  // 5, the account with id 7 is returned. An empty table gives null.
                  val _stmt = (p as w2.a_2).F0("SELECT * FROM accounts ORDER BY id DESC LIMIT 1")
                  try {
                    val _columnIndexOfId = a.a_2.F(_stmt, "id")
                    val _columnIndexOfSecret = a.a_2.F(_stmt, "secret")
                    val _columnIndexOfAddress = a.a_2.F(_stmt, "address")
                    val _columnIndexOfPhoneNumber = a.a_2.F(_stmt, "phone_number")
                    val _columnIndexOfRestored = a.a_2.F(_stmt, "restored")
                    val _columnIndexOfAuthToken = a.a_2.F(_stmt, "auth_token")
                    val _columnIndexOfCreatedAt = a.a_2.F(_stmt, "created_at")
                    val _columnIndexOfRegistrationStatus = a.a_2.F(_stmt, "registration_status")
                    val _columnIndexOfEstimatedRegistrationFinish = a.a_2.F(_stmt, "estimated_registration_finish")
                    val _columnIndexOfBackupAccountId = a.a_2.F(_stmt, "backup_account_id")
                    val _columnIndexOfBackupAccountEmail = a.a_2.F(_stmt, "backup_account_email")
                    val _columnIndexOfBackupAccountName = a.a_2.F(_stmt, "backup_account_name")
                    val _columnIndexOfBackupAccountProfilePictureUri = a.a_2.F(_stmt, "backup_account_profile_picture_uri")
                    val _result: Account2?
                    if (_stmt.s0()) {
                      val _tmpId: Long
                      _tmpId = _stmt.a0(_columnIndexOfId)
                      val _tmpSecret: ByteValue
                      _tmpSecret = ByteValue(_stmt.J(_columnIndexOfSecret))
                      val _tmpAddress: Address2
                      // The address column is read as text and turned into an Address2 with
                      // fromHex.
                      _tmpAddress = Address2.Companion.fromHex(_stmt.r(_columnIndexOfAddress))
                      val _tmpPhoneNumber: String
                      _tmpPhoneNumber = _stmt.r(_columnIndexOfPhoneNumber)
                      val _tmpRestored: Boolean
                      // restored is stored as a number, and any non-zero value reads as true: 1 or
                      // 5 gives true, and only 0 gives false.
                      _tmpRestored = (_stmt.a0(_columnIndexOfRestored).toInt() != 0)
                      val _tmpAuthToken: String?
                      if (_stmt.m0(_columnIndexOfAuthToken)) {
                        _tmpAuthToken = null
                      } else {
                        _tmpAuthToken = _stmt.r(_columnIndexOfAuthToken)
                      }
                      val _tmpCreatedAt: Long
                      _tmpCreatedAt = _stmt.a0(_columnIndexOfCreatedAt)
                      val _tmpRegistration: RegistrationState
                      val _tmp: RegistrationStatus
                      // The registration_status text is parsed with parseRegistrationStatus and
                      // joined with estimated_registration_finish into one RegistrationState, so
                      // Account2 holds both as a single value.
                      _tmp = parseRegistrationStatus(_stmt.r(_columnIndexOfRegistrationStatus))
                      val _tmp_1: Long
                      _tmp_1 = _stmt.a0(_columnIndexOfEstimatedRegistrationFinish)
                      _tmpRegistration = RegistrationState(_tmp,_tmp_1)
                      val _tmpBackupAccount: BackupAccount
                      val _tmpId_1: String
                      // The four backup_account columns are folded into one BackupAccount. Only
                      // the profile picture URI has a null check; id, email and name are read
                      // directly.
                      _tmpId_1 = _stmt.r(_columnIndexOfBackupAccountId)
                      val _tmpEmail: String
                      _tmpEmail = _stmt.r(_columnIndexOfBackupAccountEmail)
                      val _tmpName: String
                      _tmpName = _stmt.r(_columnIndexOfBackupAccountName)
                      val _tmpProfilePictureUri: String?
                      if (_stmt.m0(_columnIndexOfBackupAccountProfilePictureUri)) {
                        _tmpProfilePictureUri = null
                      } else {
                        _tmpProfilePictureUri = _stmt.r(_columnIndexOfBackupAccountProfilePictureUri)
                      }
                      _tmpBackupAccount = BackupAccount(_tmpId_1,_tmpEmail,_tmpName,_tmpProfilePictureUri)
                      // Account2 takes the registration state before restored, which is not the
                      // order the columns were read in. When columns change, keep these arguments
                      // in step with the constructor's order.
                      _result = Account2(_tmpId,_tmpSecret,_tmpAddress,_tmpPhoneNumber,_tmpRegistration,_tmpRestored,_tmpAuthToken,_tmpCreatedAt,_tmpBackupAccount)
                    } else {
                      _result = null
                    }
                    _result
                  } finally {
                    // The statement is closed on both paths: when a row was found and when the
                    // result is null.
                    _stmt.close()
                  }
                }
    12 ->     run {
                    // Uses the same column mapping as the single-account query, applied to every
                    // row. The query has no ORDER BY, so it does not fix the list order. An empty
                    // table gives an empty list.
                    val _stmt = (p as w2.a_2).F0("SELECT * FROM accounts")
                    try {
                      val _columnIndexOfId = a.a_2.F(_stmt, "id")
                      val _columnIndexOfSecret = a.a_2.F(_stmt, "secret")
                      val _columnIndexOfAddress = a.a_2.F(_stmt, "address")
                      val _columnIndexOfPhoneNumber = a.a_2.F(_stmt, "phone_number")
                      val _columnIndexOfRestored = a.a_2.F(_stmt, "restored")
                      val _columnIndexOfAuthToken = a.a_2.F(_stmt, "auth_token")
                      val _columnIndexOfCreatedAt = a.a_2.F(_stmt, "created_at")
                      val _columnIndexOfRegistrationStatus = a.a_2.F(_stmt, "registration_status")
                      val _columnIndexOfEstimatedRegistrationFinish = a.a_2.F(_stmt, "estimated_registration_finish")
                      val _columnIndexOfBackupAccountId = a.a_2.F(_stmt, "backup_account_id")
                      val _columnIndexOfBackupAccountEmail = a.a_2.F(_stmt, "backup_account_email")
                      val _columnIndexOfBackupAccountName = a.a_2.F(_stmt, "backup_account_name")
                      val _columnIndexOfBackupAccountProfilePictureUri = a.a_2.F(_stmt, "backup_account_profile_picture_uri")
                      val _result: MutableList<Account2> = mutableListOf<Account2>()
                      while (_stmt.s0()) {
                        val _item: Account2
                        val _tmpId: Long
                        _tmpId = _stmt.a0(_columnIndexOfId)
                        val _tmpSecret: ByteValue
                        _tmpSecret = ByteValue(_stmt.J(_columnIndexOfSecret))
                        val _tmpAddress: Address2
                        _tmpAddress = Address2.Companion.fromHex(_stmt.r(_columnIndexOfAddress))
                        val _tmpPhoneNumber: String
                        _tmpPhoneNumber = _stmt.r(_columnIndexOfPhoneNumber)
                        val _tmpRestored: Boolean
                        // The same non-zero test applies to each row, so a 2 in restored also
                        // reads as true.
                        _tmpRestored = (_stmt.a0(_columnIndexOfRestored).toInt() != 0)
                        val _tmpAuthToken: String?
                        if (_stmt.m0(_columnIndexOfAuthToken)) {
                          _tmpAuthToken = null
                        } else {
                          _tmpAuthToken = _stmt.r(_columnIndexOfAuthToken)
                        }
                        val _tmpCreatedAt: Long
                        _tmpCreatedAt = _stmt.a0(_columnIndexOfCreatedAt)
                        val _tmpRegistration: RegistrationState
                        val _tmp: RegistrationStatus
                        _tmp = parseRegistrationStatus(_stmt.r(_columnIndexOfRegistrationStatus))
                        val _tmp_1: Long
                        _tmp_1 = _stmt.a0(_columnIndexOfEstimatedRegistrationFinish)
                        _tmpRegistration = RegistrationState(_tmp,_tmp_1)
                        val _tmpBackupAccount: BackupAccount
                        val _tmpId_1: String
                        _tmpId_1 = _stmt.r(_columnIndexOfBackupAccountId)
                        val _tmpEmail: String
                        _tmpEmail = _stmt.r(_columnIndexOfBackupAccountEmail)
                        val _tmpName: String
                        _tmpName = _stmt.r(_columnIndexOfBackupAccountName)
                        val _tmpProfilePictureUri: String?
                        if (_stmt.m0(_columnIndexOfBackupAccountProfilePictureUri)) {
                          _tmpProfilePictureUri = null
                        } else {
                          _tmpProfilePictureUri = _stmt.r(_columnIndexOfBackupAccountProfilePictureUri)
                        }
                        _tmpBackupAccount = BackupAccount(_tmpId_1,_tmpEmail,_tmpName,_tmpProfilePictureUri)
                        // Each row yields its own Account2, with its own RegistrationState and
                        // BackupAccount objects.
                        _item = Account2(_tmpId,_tmpSecret,_tmpAddress,_tmpPhoneNumber,_tmpRegistration,_tmpRestored,_tmpAuthToken,_tmpCreatedAt,_tmpBackupAccount)
                        _result.add(_item)
                      }
                      _result
                    } finally {
                      _stmt.close()
                    }
                  }
    13 ->     {
                  // The DELETE has no condition, so every account row is removed.
                  val _stmt = (p as w2.a_2).F0("DELETE FROM accounts")
                  try {
                    _stmt.s0()
                  } finally {
                    _stmt.close()
                  }
                  // The branch returns Unit, so callers cannot tell how many accounts were
                  // deleted.
                  Unit
                }
    14 ->     {
                  val module = p as org.koin.core.module.Module
                  // AccountModule.primary goes to module.a first. JsonProvider is the only
                  // declaration here built by ServiceFactory (29); all the others use
                  // DefinitionLambda.
                  module.a(AccountModule.primary)
                  val rootScope = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                  val factoryKind = Yd.c_2.Factory
                  val singletonKind = Yd.c_2.Singleton
                  val noSecondaryTypes = emptyList<KClass<*>>()
                  // AccountProvider is the only Singleton in this body, and the seven other
                  // declarations are Factory kind. All eight are passed to Yd.d_2.
                  val accountProviderFactory = ae.c_2(Yd.b_2(rootScope, AccountProvider::class, null, DefinitionLambda(2, 6), singletonKind, noSecondaryTypes))
                  module.b(accountProviderFactory)
                  Yd.d_2(module, accountProviderFactory)
                  val jsonProviderFactory = ae.a_2(Yd.b_2(rootScope, JsonProvider::class, null, ServiceFactory(2, 29), factoryKind, noSecondaryTypes))
                  module.b(jsonProviderFactory)
                  Yd.d_2(module, jsonProviderFactory)
                  val statusSchedulerFactory = ae.a_2(Yd.b_2(rootScope, RegistrationStatusScheduler::class, null, DefinitionLambda(2, 0), factoryKind, noSecondaryTypes))
                  module.b(statusSchedulerFactory)
                  Yd.d_2(module, statusSchedulerFactory)
                  val updateStatusFactory = ae.a_2(Yd.b_2(rootScope, UpdateRegistrationStatusUseCase::class, null, DefinitionLambda(2, 1), factoryKind, noSecondaryTypes))
                  module.b(updateStatusFactory)
                  Yd.d_2(module, updateStatusFactory)
                  val accountInserterFactory = ae.a_2(Yd.b_2(rootScope, AccountInserter::class, null, DefinitionLambda(2, 2), factoryKind, noSecondaryTypes))
                  module.b(accountInserterFactory)
                  Yd.d_2(module, accountInserterFactory)
                  // RegistrationStatusWorker is declared with a null qualifier and no E2.y_2
                  // pairing. This differs from the worker declared by caseIndex 15.
                  val statusWorkerFactory = ae.a_2(Yd.b_2(rootScope, RegistrationStatusWorker::class, null, DefinitionLambda(2, 3), factoryKind, noSecondaryTypes))
                  module.b(statusWorkerFactory)
                  Yd.d_2(module, statusWorkerFactory)
                  val refreshStatusFactory = ae.a_2(Yd.b_2(rootScope, RefreshRegistrationStatusUseCase::class, null, DefinitionLambda(2, 4), factoryKind, noSecondaryTypes))
                  module.b(refreshStatusFactory)
                  Yd.d_2(module, refreshStatusFactory)
                  val statusCheckerFactory = ae.a_2(Yd.b_2(rootScope, RegistrationStatusChecker::class, null, DefinitionLambda(2, 5), factoryKind, noSecondaryTypes))
                  module.b(statusCheckerFactory)
                  Yd.d_2(module, statusCheckerFactory)
                  Unit
                }
    15 ->     {
                  val module = p as org.koin.core.module.Module
                  // UpdateRegistrationStatusWorker gets ee.c_2 of its own class as qualifier and
                  // is paired with E2.y_2::class. The two stats workers in caseIndex 5 and the
                  // cash links worker in caseIndex 26 follow the same pattern.
                  val workerFactory = ae.a_2(Yd.b_2(org.koin.core.registry.ScopeRegistry.rootScopeQualifier, UpdateRegistrationStatusWorker::class, ee.c_2(UpdateRegistrationStatusWorker::class), DefinitionLambda(2, 7), Yd.c_2.Factory, emptyList<KClass<*>>()))
                  module.b(workerFactory)
                  G5.b_2.W(Yd.d_2(module, workerFactory), E2.y_2::class)
                  Unit
                }
    // Only casts the receiver; nothing else happens, and Unit is returned.
    16 ->     run { val `$this$onContentDrawn`: G0.W_2 = (p as G0.W_2) }
    // Returns the very object passed in, once the cast confirms it is a ResultWrapper.
    17 ->     (p as ResultWrapper)
    // Casts to EventArgs and returns Unit. Case 19 does exactly the same.
    18 ->     run { val `$this$Callback`: EventArgs = (p as EventArgs) }
    19 ->     run { val `$this$Callback`: EventArgs = (p as EventArgs) }
    // Maps each WalletState to a text key. Object states are matched by equality, and
    // RegisterPhoneNumber2 is matched by type and gives null. Because this when is used as a value
    // and has no else, the compiler demands a branch for every WalletState subtype, so adding a
    // subtype means adding an entry here.
    20 ->     when(p as WalletState) {
                  BackupFound2 -> "onboarding_backup_found"
                  DigitalDollars2 -> "onboarding_digital_dollars"
                  CloudStorageFull2 -> "onboarding_drive_full"
                  CloudStorageNoAccount2 -> "onboarding_drive_no_account"
                  NotificationPermission2 -> "onboarding_notifications"
                  SecureWallet2 -> "onboarding_secure_wallet"
                  SignIn2 -> "onboarding_sign_in"
                  Phrase2 -> "onboarding_recovery_phrase"
                  is RegisterPhoneNumber2 -> null
                }
    21 ->     {
                  val module = p as org.koin.core.module.Module
                  // DependencyLambda(22) is passed to N2.f_2.A0, and the result goes to module.a
                  // together with SharedSerializers.serializers. Any change to the body for
                  // caseIndex 22 therefore changes what this body supplies.
                  module.a(N2.f_2.A0(DependencyLambda(22)), SharedSerializers.serializers)
                  val rootScope = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                  val factoryKind = Yd.c_2.Factory
                  val noSecondaryTypes = emptyList<KClass<*>>()
                  // OnboardingRepository is the only Singleton here. It and OnboardingNavigator
                  // use ModuleDefinitionDispatcher 22 and 23 and skip Yd.d_2, while the eight
                  // component declarations below all go through Yd.d_2.
                  val repositoryFactory = ae.c_2(Yd.b_2(rootScope, OnboardingRepository::class, null, ModuleDefinitionDispatcher(22), Yd.c_2.Singleton, noSecondaryTypes))
                  module.b(repositoryFactory)
                  val navigatorFactory = ae.a_2(Yd.b_2(rootScope, OnboardingNavigator::class, null, ModuleDefinitionDispatcher(23), factoryKind, noSecondaryTypes))
                  module.b(navigatorFactory)
                  // DefinitionLambda indices 8 to 15 follow the order of the declarations below,
                  // one index per type.
                  val notificationFactory = ae.a_2(Yd.b_2(rootScope, NotificationPermissionComponent::class, null, DefinitionLambda(2, 8), factoryKind, noSecondaryTypes))
                  module.b(notificationFactory)
                  Yd.d_2(module, notificationFactory)
                  val accountOnboardingFactory = ae.a_2(Yd.b_2(rootScope, AccountOnboardingComponent::class, null, DefinitionLambda(2, 9), factoryKind, noSecondaryTypes))
                  module.b(accountOnboardingFactory)
                  Yd.d_2(module, accountOnboardingFactory)
                  val backupDateFactory = ae.a_2(Yd.b_2(rootScope, BackupDateComponent::class, null, DefinitionLambda(2, 10), factoryKind, noSecondaryTypes))
                  module.b(backupDateFactory)
                  Yd.d_2(module, backupDateFactory)
                  val backupFactory = ae.a_2(Yd.b_2(rootScope, BackupComponent::class, null, DefinitionLambda(2, 11), factoryKind, noSecondaryTypes))
                  module.b(backupFactory)
                  Yd.d_2(module, backupFactory)
                  val registrationFactory = ae.a_2(Yd.b_2(rootScope, RegistrationComponent::class, null, DefinitionLambda(2, 12), factoryKind, noSecondaryTypes))
                  module.b(registrationFactory)
                  Yd.d_2(module, registrationFactory)
                  val backupRestoreFactory = ae.a_2(Yd.b_2(rootScope, BackupRestoreComponent::class, null, DefinitionLambda(2, 13), factoryKind, noSecondaryTypes))
                  module.b(backupRestoreFactory)
                  Yd.d_2(module, backupRestoreFactory)
                  val accountRestorerFactory = ae.a_2(Yd.b_2(rootScope, BackupAccountRestorer::class, null, DefinitionLambda(2, 14), factoryKind, noSecondaryTypes))
                  module.b(accountRestorerFactory)
                  Yd.d_2(module, accountRestorerFactory)
                  val phoneNumberFactory = ae.a_2(Yd.b_2(rootScope, PhoneNumberComponent::class, null, DefinitionLambda(2, 15), factoryKind, noSecondaryTypes))
                  module.b(phoneNumberFactory)
                  Yd.d_2(module, phoneNumberFactory)
                  Unit
                }
    22 ->     {
                  val module = p as org.koin.core.module.Module
                  // Holds a single Factory declaration for OnboardingTracker, built by
                  // ModuleDefinitionDispatcher 24. The body for caseIndex 21 constructs
                  // DependencyLambda(22) to reach it.
                  val trackerFactory = ae.a_2(Yd.b_2(org.koin.core.registry.ScopeRegistry.rootScopeQualifier, OnboardingTracker::class, null, ModuleDefinitionDispatcher(24), Yd.c_2.Factory, emptyList<KClass<*>>()))
                  module.b(trackerFactory)
                  Unit
                }
    23 ->     {
                  val module = p as org.koin.core.module.Module
                  val rootScope = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                  val factoryKind = Yd.c_2.Factory
                  val noSecondaryTypes = emptyList<KClass<*>>()
                  // ApiService uses ModuleDefinitionDispatcher 28 and is only given to module.b.
                  // AuthService and the header interceptor use DefinitionLambda 16 and 17 and go
                  // through Yd.d_2.
                  val apiServiceFactory = ae.a_2(Yd.b_2(rootScope, ApiService::class, null, ModuleDefinitionDispatcher(28), factoryKind, noSecondaryTypes))
                  module.b(apiServiceFactory)
                  val authServiceFactory = ae.a_2(Yd.b_2(rootScope, AuthService::class, null, DefinitionLambda(2, 16), factoryKind, noSecondaryTypes))
                  module.b(authServiceFactory)
                  Yd.d_2(module, authServiceFactory)
                  val interceptorFactory = ae.a_2(Yd.b_2(rootScope, SatoshiAuthHeaderInterceptor::class, null, DefinitionLambda(2, 17), factoryKind, noSecondaryTypes))
                  module.b(interceptorFactory)
                  // The interceptor is paired with SettingsBinding::class through G5.b_2.W.
                  G5.b_2.W(Yd.d_2(module, interceptorFactory), SettingsBinding::class)
                  Unit
                }
    24 ->     run { val `$this$headers`: Jb.y_2 = (p as Bb.s_2)
                  // Sets only the Content-Type header, to application/json. The fallback branch at
                  // the end sets one more header before this one.
                  `$this$headers`.e("Content-Type", "application/json")
                  Unit }
    25 ->     {
                  val module = p as org.koin.core.module.Module
                  // LazySchemas.lazyFirst goes to module.a here, while caseIndex 9 passes
                  // LazySchemas.lazySecond.
                  module.a(LazySchemas.lazyFirst)
                  val rootScope = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                  val factoryKind = Yd.c_2.Factory
                  val noSecondaryTypes = emptyList<KClass<*>>()
                  // CashLinksSynchronizer is the only Singleton here. Its DefinitionLambda index
                  // 23 is higher than the 18 to 22 used by the Factory declarations after it.
                  val synchronizerFactory = ae.c_2(Yd.b_2(rootScope, CashLinksSynchronizer::class, null, DefinitionLambda(2, 23), Yd.c_2.Singleton, noSecondaryTypes))
                  module.b(synchronizerFactory)
                  Yd.d_2(module, synchronizerFactory)
                  val profileFactory = ae.a_2(Yd.b_2(rootScope, ProfileFactory::class, null, DefinitionLambda(2, 18), factoryKind, noSecondaryTypes))
                  module.b(profileFactory)
                  Yd.d_2(module, profileFactory)
                  val saverFactory = ae.a_2(Yd.b_2(rootScope, CashLinksSaver::class, null, DefinitionLambda(2, 19), factoryKind, noSecondaryTypes))
                  module.b(saverFactory)
                  Yd.d_2(module, saverFactory)
                  val localProviderFactory = ae.a_2(Yd.b_2(rootScope, LocalCashLinksProvider::class, null, DefinitionLambda(2, 20), factoryKind, noSecondaryTypes))
                  module.b(localProviderFactory)
                  Yd.d_2(module, localProviderFactory)
                  val syncSchedulerFactory = ae.a_2(Yd.b_2(rootScope, CashLinksSyncScheduler::class, null, DefinitionLambda(2, 21), factoryKind, noSecondaryTypes))
                  module.b(syncSchedulerFactory)
                  Yd.d_2(module, syncSchedulerFactory)
                  val syncRunnerFactory = ae.a_2(Yd.b_2(rootScope, CashLinksSyncRunner::class, null, DefinitionLambda(2, 22), factoryKind, noSecondaryTypes))
                  module.b(syncRunnerFactory)
                  Yd.d_2(module, syncRunnerFactory)
                  Unit
                }
    26 ->     {
                  val module = p as org.koin.core.module.Module
                  val rootScope = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                  val factoryKind = Yd.c_2.Factory
                  val noSecondaryTypes = emptyList<KClass<*>>()
                  // The worker gets ee.c_2 of its own class as qualifier and an E2.y_2 pairing.
                  // The file provider is paired with CashLinksFileProvider and the backup store
                  // with BackupFileProvider, both through G5.b_2.W.
                  val workerFactory = ae.a_2(Yd.b_2(rootScope, CashLinksSynchronizationWorker::class, ee.c_2(CashLinksSynchronizationWorker::class), DefinitionLambda(2, 26), factoryKind, noSecondaryTypes))
                  module.b(workerFactory)
                  G5.b_2.W(Yd.d_2(module, workerFactory), E2.y_2::class)
                  val fileProviderFactory = ae.a_2(Yd.b_2(rootScope, CashLinksFileProviderImpl::class, null, DefinitionLambda(2, 24), factoryKind, noSecondaryTypes))
                  module.b(fileProviderFactory)
                  G5.b_2.W(Yd.d_2(module, fileProviderFactory), CashLinksFileProvider::class)
                  val backupStoreFactory = ae.a_2(Yd.b_2(rootScope, BackupStoreFactory::class, null, DefinitionLambda(2, 25), factoryKind, noSecondaryTypes))
                  module.b(backupStoreFactory)
                  G5.b_2.W(Yd.d_2(module, backupStoreFactory), BackupFileProvider::class)
                  Unit
                }
    27 ->     {
                  // Builds a map from each token row's currency to a Token that holds the account
                  // id and the balance.
                  val _stmt = (p as w2.a_2).F0("SELECT * FROM tokens")
                  try {
                    val _columnIndexOfCurrency = a.a_2.F(_stmt, "currency")
                    val _columnIndexOfAccountId = a.a_2.F(_stmt, "account_id")
                    val _columnIndexOfAmount = a.a_2.F(_stmt, "amount")
                    // currency is looked up twice, so the map key and the currency inside Token3
                    // always come from the same column of the same row.
                    val _columnIndexOfCurrency_1 = a.a_2.F(_stmt, "currency")
                    val _map = mutableMapOf<Token2, Token>()
                    while (_stmt.s0()) {
                      val _tmpKey: Token2
                      _tmpKey = Token2.valueOf(_stmt.r(_columnIndexOfCurrency))
                      // The row is rejected with IllegalStateException only when account_id,
                      // amount and currency are all NULL together. A NULL amount on its own is
                      // caught separately below.
                      if (_stmt.m0(_columnIndexOfAccountId) && _stmt.m0(_columnIndexOfAmount) && _stmt.m0(_columnIndexOfCurrency_1)) {
                        error("The column(s) of the map value object of type 'Token' are NULL but the map's value type argument expect it to be NON-NULL")
                      }
                      val _value: Token
                      val _tmpAccountId: Long
                      // account_id is read without a null check.
                      _tmpAccountId = _stmt.a0(_columnIndexOfAccountId)
                      val _tmpAmount: BigInteger
                      val _tmp: String?
                      if (_stmt.m0(_columnIndexOfAmount)) {
                        _tmp = null
                      } else {
                        _tmp = _stmt.r(_columnIndexOfAmount)
                      }
                      if (_tmp != null) {
                        // The amount is stored as decimal text and parsed in base 10, so "1500"
                        // gives 1500. Text that is not a number throws NumberFormatException from
                        // the BigInteger constructor.
                        _tmpAmount = _tmp.let { BigInteger(it,10) }
                      } else {
                        error("Expected NON-NULL 'java.math.BigInteger', but it was NULL.")
                      }
                      val _tmpToken: Token3
                      val _tmpCurrency: Token2
                      _tmpCurrency = Token2.valueOf(_stmt.r(_columnIndexOfCurrency_1))
                      _tmpToken = Token3(_tmpAmount,_tmpCurrency)
                      _value = Token(_tmpAccountId,_tmpToken)
                      // Only the first row for each currency is kept. If two rows share a
                      // currency, with account ids 4 and then 9, the map holds the Token for
                      // account 4.
                      if (!_map.containsKey(_tmpKey)) {
                        _map.put(_tmpKey, _value)
                      }
                    }
                    // An empty table gives an empty map.
                    _map
                  } finally {
                    _stmt.close()
                  }
                }
    28 ->     {
                  val module = p as org.koin.core.module.Module
                  val rootScope = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                  val factoryKind = Yd.c_2.Factory
                  val noSecondaryTypes = emptyList<KClass<*>>()
                  // ApiProvider uses ModuleDefinitionDispatcher 29 and is only given to module.b.
                  // AttachmentService uses DefinitionLambda 27 and also goes to Yd.d_2.
                  val apiProviderFactory = ae.a_2(Yd.b_2(rootScope, ApiProvider::class, null, ModuleDefinitionDispatcher(29), factoryKind, noSecondaryTypes))
                  module.b(apiProviderFactory)
                  val attachmentFactory = ae.a_2(Yd.b_2(rootScope, AttachmentService::class, null, DefinitionLambda(2, 27), factoryKind, noSecondaryTypes))
                  module.b(attachmentFactory)
                  Yd.d_2(module, attachmentFactory)
                  Unit
                }
    else ->     run { val `$this$headers`: Jb.y_2 = (p as Bb.s_2)
                  `$this$headers`.e("x-opera-satoshi-auth", "")
                  `$this$headers`.e("Content-Type", "application/json")
                  Unit }

  }
}
