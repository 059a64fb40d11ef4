/*
 * Builds one object per call, picked by the index given to the constructor, from values that p1
 * supplies for each constructor parameter's class. invoke casts p1 to ge.a_2 and p2 to de.a_2. It
 * then calls p1.a once for every constructor argument and casts each result to the non-null
 * parameter type, so a null or mistyped value throws before the object exists. Several branches
 * request types that other branches return, which links the exchange-rate use cases, the auth
 * session and token pieces, and the CallaLin history, sync, provider and redeem objects into
 * chains. Apart from index and the arity passed to Lambda, the class keeps no state between calls.
 */
package app.settings3

import ge.a
import app.account.sync.AccountDao
import app.account.sync.AccountProvider
import app.account.sync.RegistrationStatusChecker
import app.account.sync.RegistrationStatusScheduler
import activity.ActivityLogger
import app.analytics.EventReporter
import android.app.AlarmManager
import android.content.Context
import androidx.work.WorkerParameters
import app.auth2.AuthCallbacks
import app.auth2.AuthSessionManager
import app.auth2.AuthTokenComponent
import app.auth2.TokenFetcher
import app.velmerix.auth.AuthService
import app.backup.BackupFileProvider
import app.prilevo.Args
import app.prilevo.Callbacks
import callalin.CallaLinArgs
import callalin.CallaLinCallbacks
import app.prilevo.CallaLinComponent
import app.prilevo.CallaLinHistoryLoader
import app.prilevo.CallaLinProvider
import app.prilevo.CallaLinRedeemComponent
import app.prilevo.CallaLinRedeemer
import app.prilevo.CallaLinSyncFlow
import app.prilevo.CallaLinSyncScheduler
import app.prilevo.CallaLinUpdateWorker
import app.callalin.CallaLinRepository
import app.callalin.MnemonicCompressor
import app.callalin.MnemonicDependencies
import backup.cashlinks.CashLinksSyncRunner
import com.opera.velmerix.ui.callalin.SyncAndUpdateCashLinksWorker
import com.opera.velmerix.ui.callalin.UpdateCallaLinHistoryWorker
import app.inject.AppConfiguration
import app.model.ContactsDao
import app.coroutines.DispatcherProvider
import app.currency.CurrencyInfoProvider
import countries.GetCountryFlagUseCase
import devmode.phone.CountryPickerDependencies
import app.screen.DeveloperComponent
import app.screen.EventSink
import app.velmerix.di.AppComponent
import app.velmerix.di.LazyAppAdapter
import errors.ErrorReporter
import currency.exchange.ConversionService
import currency.exchange.ExchangeRateDao
import currency.exchange.GetExchangeRateUseCase
import currency.exchange.GetMoneyConverterUseCase
import currency.exchange.MoneyConverterUseCaseHolder
import app.activity2.HistoryFetcher
import http.ApiClient
import kotlin.jvm.internal.Lambda
import app.di.DynamicLinkProvider
import app.di.LinkReceiver
import app.di.LinkReceiverAlt
import app.locale2.GetCountryCodesUseCase
import app.bridge.ScreenLogger
import mobileauth.MobileAuthVerificationRepository
import currency.MoneyFormatter
import lottie.events.NetProvider
import app.onboarding.SessionLoader
import app.velmerix.phrase.MnemonicComponent
import app.velmerix.phrase.PhraseComponentImpl
import app.velmerix.phrase.RemoteSource
import app.settings.PreferencesReader
import app.settings.UserPreferencesFlowHolder
import app.settings.UserPreferencesRepository
import app.queue.QueueRepository
import app.cache2.ExchangeRateHandler
import rates.ExchangeRateProvider
import ui.registration.PhoneListener
import app.reminders.EngagementNotificationScheduler
import app.reminders.EngagementNotifier
import firebase.config.RemoteConfigRepository
import app.di2.ExceptionReporter
import app.rpc.subscription.RemoteNode
import constraints.CallaLinSyncClient
import app.fees.MessageSigner
import app.fees.PendingTransactionLookup
import app.fees.PendingTransactions
import app.fees.TransactionCreator
import app.fees.TransactionSender
import app.wallet.AddressCheckUseCase
import app.wallet.CallaLinDao
import app.wallet.CallaLinMapper
import app.wallet.MnemonicValidator

// Dependency definitions of several modules, the one to build being selected by index.
class DefinitionFactory(arity: Int, val index: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    /**
     * The return type is Any?, so the caller only sees Any? whichever branch runs. Each call
     * constructs a new instance, because nothing is cached in this class. Both parameters are cast
     * before any argument is requested, so if p1 or p2 is null or of another type the call throws
     * and p1.a is never called.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The conditions are tested from 28 downward, and at most one matches because index never
        // changes. Any value outside 0 to 28, such as 29 or -1, reaches the else branch and
        // returns a DynamicLinkProvider instead of failing.
        when {
            // ActivityLogger is requested before ApiClient, so if the first request or its cast
            // throws, ApiClient is never requested.
            index == 28 -> {
                val single = p1 as ge.a_2
                p2 as de.a_2
                return RemoteConfigRepository(
                    logger = single.a(null, null, ActivityLogger::class) as ActivityLogger,
                    http = single.a(null, null, ApiClient::class) as ApiClient
                )
            }
            // AppComponent has a single input, so this branch succeeds exactly when p1 yields a
            // non-null LazyAppAdapter.
            index == 27 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                return AppComponent(lazyAppAdapter = factory.a(null, null, LazyAppAdapter::class) as LazyAppAdapter)
            }
            // This is the last link of a chain. Index 24 returns GetExchangeRateUseCase, 25 wraps
            // it in GetMoneyConverterUseCase, and this branch wraps that in
            // MoneyConverterUseCaseHolder. Here only the converter use case is requested, not the
            // DAO.
            index == 26 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                return MoneyConverterUseCaseHolder(useCase = factory.a(null, null, GetMoneyConverterUseCase::class) as GetMoneyConverterUseCase)
            }
            // This branch requests the type that branch 24 returns. Branch 9 is the other consumer
            // of that use case.
            index == 25 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                return GetMoneyConverterUseCase(getExchangeRateUseCase = factory.a(null, null, GetExchangeRateUseCase::class) as GetExchangeRateUseCase)
            }
            // This is the start of the exchange-rate chain. Its only input is ExchangeRateDao,
            // which branch 17 also requests directly.
            index == 24 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                return GetExchangeRateUseCase(exchangeRateDao = factory.a(null, null, ExchangeRateDao::class) as ExchangeRateDao)
            }
            // Three requests run in order: EngagementNotifier, then Context, then AlarmManager.
            // The Context and the AlarmManager are passed to the scheduler as two separate values.
            index == 23 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                return EngagementNotificationScheduler(notifier = factory.a(null, null, EngagementNotifier::class) as EngagementNotifier, context = factory.a(null, null, Context::class) as Context, alarmManager = factory.a(null, null, AlarmManager::class) as AlarmManager)
            }
            // Only syncFlow links this worker to other branches. Index 20 builds that flow from a
            // CashLinksSyncRunner and the update worker of index 19, so this worker reaches index
            // 19 through index 20.
            index == 22 -> {
                val worker = p1 as ge.a_2
                p2 as de.a_2
                // Context and WorkerParameters are requested like any other dependency, and the
                // cast to a non-null type throws if either lookup yields null. CallaLinSyncFlow is
                // the type that branch 20 builds.
                return SyncAndUpdateCashLinksWorker(context = worker.a(null, null, Context::class) as Context, workerParams = worker.a(null, null, WorkerParameters::class) as WorkerParameters, syncFlow = worker.a(null, null, CallaLinSyncFlow::class) as CallaLinSyncFlow)
            }
            // This has the same shape as branch 22, but it takes the update worker directly
            // instead of through CallaLinSyncFlow. Both workers end up relying on the
            // CallaLinHistoryLoader that index 13 returns.
            index == 21 -> {
                val worker = p1 as ge.a_2
                p2 as de.a_2
                // CallaLinUpdateWorker is the type that branch 19 builds, and it is shared with
                // branch 20.
                return UpdateCallaLinHistoryWorker(context = worker.a(null, null, Context::class) as Context, workerParams = worker.a(null, null, WorkerParameters::class) as WorkerParameters, updateWorker = worker.a(null, null, CallaLinUpdateWorker::class) as CallaLinUpdateWorker)
            }
            // CashLinksSyncRunner is returned by no branch in this class, so p1 must supply it
            // some other way for this branch to succeed.
            index == 20 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                return CallaLinSyncFlow(syncRunner = factory.a(null, null, CashLinksSyncRunner::class) as CashLinksSyncRunner, updateWorker = factory.a(null, null, CallaLinUpdateWorker::class) as CallaLinUpdateWorker)
            }
            // This branch pairs the history loader of index 13 with an ExceptionReporter, the same
            // reporter type that index 1 requests.
            index == 19 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                return CallaLinUpdateWorker(historyLoader = factory.a(null, null, CallaLinHistoryLoader::class) as CallaLinHistoryLoader, exceptionReporter = factory.a(null, null, ExceptionReporter::class) as ExceptionReporter)
            }
            // The redeemer from branch 15 needs the CallaLinProvider of index 14, which in turn
            // needs a RemoteNode, so this component sits on top of that chain. The n3.d_2 class
            // requested first here is also requested first by branches 1, 4 to 8, 12 and 17.
            index == 18 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                // The eleven lookups run in the order written. The first one that yields null or
                // another type throws, and no component is built. CallaLinRedeemer comes from
                // branch 15.
                return CallaLinComponent(componentContext = factory.a(null, null, n3.d_2::class) as n3.d_2, args = factory.a(null, null, CallaLinArgs::class) as CallaLinArgs, callbacks = factory.a(null, null, CallaLinCallbacks::class) as CallaLinCallbacks, callaLinRepository = factory.a(null, null, CallaLinRepository::class) as CallaLinRepository, mnemonicDependencies = factory.a(null, null, MnemonicDependencies::class) as MnemonicDependencies, conversionService = factory.a(null, null, ConversionService::class) as ConversionService, moneyFormatter = factory.a(null, null, MoneyFormatter::class) as MoneyFormatter, redeemer = factory.a(null, null, CallaLinRedeemer::class) as CallaLinRedeemer, eventReporter = factory.a(null, null, EventReporter::class) as EventReporter, netProvider = factory.a(null, null, NetProvider::class) as NetProvider, accountProvider = factory.a(null, null, AccountProvider::class) as AccountProvider)
            }
            // This branch takes seventeen arguments, the most of any branch, requested in the
            // order written. Besides what branch 18 requests, it also needs
            // UserPreferencesFlowHolder, DispatcherProvider, ExchangeRateDao, CallaLinProvider,
            // MnemonicCompressor, CallaLinSyncScheduler and AddressCheckUseCase. It does not
            // request the MnemonicDependencies that branch 18 uses.
            index == 17 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                // This branch requests Args and Callbacks, while branch 18 requests CallaLinArgs
                // and CallaLinCallbacks, so the two components take different argument types.
                // CallaLinProvider, CallaLinRedeemer and CallaLinSyncScheduler are the types that
                // branches 14, 15 and 16 build.
                return CallaLinRedeemComponent(componentContext = factory.a(null, null, n3.d_2::class) as n3.d_2, args = factory.a(null, null, Args::class) as Args, callbacks = factory.a(null, null, Callbacks::class) as Callbacks, callaLinRepository = factory.a(null, null, CallaLinRepository::class) as CallaLinRepository, userPreferencesFlowHolder = factory.a(null, null, UserPreferencesFlowHolder::class) as UserPreferencesFlowHolder, dispatcherProvider = factory.a(null, null, DispatcherProvider::class) as DispatcherProvider, exchangeRateDao = factory.a(null, null, ExchangeRateDao::class) as ExchangeRateDao, callaLinProvider = factory.a(null, null, CallaLinProvider::class) as CallaLinProvider, mnemonicCompressor = factory.a(null, null, MnemonicCompressor::class) as MnemonicCompressor, moneyFormatter = factory.a(null, null, MoneyFormatter::class) as MoneyFormatter, redeemer = factory.a(null, null, CallaLinRedeemer::class) as CallaLinRedeemer, conversionService = factory.a(null, null, ConversionService::class) as ConversionService, syncScheduler = factory.a(null, null, CallaLinSyncScheduler::class) as CallaLinSyncScheduler, eventReporter = factory.a(null, null, EventReporter::class) as EventReporter, netProvider = factory.a(null, null, NetProvider::class) as NetProvider, accountProvider = factory.a(null, null, AccountProvider::class) as AccountProvider, addressCheckUseCase = factory.a(null, null, AddressCheckUseCase::class) as AddressCheckUseCase)
            }
            // The only input is CallaLinSyncClient. The scheduler returned here is requested only
            // by branch 17 in this class.
            index == 16 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                return CallaLinSyncScheduler(callaLinSyncClient = factory.a(null, null, CallaLinSyncClient::class) as CallaLinSyncClient)
            }
            // This branch takes ten arguments. AddressCheckUseCase and NetProvider are requested
            // here directly, and they are also inputs of the CallaLinProvider that branch 14
            // returns.
            index == 15 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                // CallaLinProvider is the type that branch 14 builds, and branch 17 also requests
                // it.
                return CallaLinRedeemer(accountProvider = factory.a(null, null, AccountProvider::class) as AccountProvider, addressCheckUseCase = factory.a(null, null, AddressCheckUseCase::class) as AddressCheckUseCase, mnemonicValidator = factory.a(null, null, MnemonicValidator::class) as MnemonicValidator, callaLinProvider = factory.a(null, null, CallaLinProvider::class) as CallaLinProvider, netProvider = factory.a(null, null, NetProvider::class) as NetProvider, pendingTransactions = factory.a(null, null, PendingTransactions::class) as PendingTransactions, transactionCreator = factory.a(null, null, TransactionCreator::class) as TransactionCreator, transactionSender = factory.a(null, null, TransactionSender::class) as TransactionSender, eventReporter = factory.a(null, null, EventReporter::class) as EventReporter, pendingTransactionLookup = factory.a(null, null, PendingTransactionLookup::class) as PendingTransactionLookup)
            }
            // This is the base of the redeem chain, with three inputs. RemoteNode is requested by
            // no other branch.
            index == 14 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                return CallaLinProvider(addressCheckUseCase = factory.a(null, null, AddressCheckUseCase::class) as AddressCheckUseCase, netProvider = factory.a(null, null, NetProvider::class) as NetProvider, remoteNode = factory.a(null, null, RemoteNode::class) as RemoteNode)
            }
            // CallaLinRepository is also requested by branches 17 and 18. The loader returned here
            // is the historyLoader input of index 19.
            index == 13 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                return CallaLinHistoryLoader(repository = factory.a(null, null, CallaLinRepository::class) as CallaLinRepository, historyFetcher = factory.a(null, null, HistoryFetcher::class) as HistoryFetcher)
            }
            // This branch takes both the AuthSessionManager of index 11 and the TokenFetcher of
            // index 10. Each of those needs an AuthService, so this component depends on
            // AuthService through both of them.
            index == 12 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                return AuthTokenComponent(componentContext = factory.a(null, null, n3.d_2::class) as n3.d_2, callbacks = factory.a(null, null, AuthCallbacks::class) as AuthCallbacks, authSessionManager = factory.a(null, null, AuthSessionManager::class) as AuthSessionManager, tokenFetcher = factory.a(null, null, TokenFetcher::class) as TokenFetcher)
            }
            // MnemonicValidator and AccountProvider are also requested by branch 15, and
            // AccountDao is also requested by branches 2 and 3.
            index == 11 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                return AuthSessionManager(accountProvider = factory.a(null, null, AccountProvider::class) as AccountProvider, accountDao = factory.a(null, null, AccountDao::class) as AccountDao, dispatcherProvider = factory.a(null, null, DispatcherProvider::class) as DispatcherProvider, mnemonicValidator = factory.a(null, null, MnemonicValidator::class) as MnemonicValidator, signer = factory.a(null, null, MessageSigner::class) as MessageSigner, authService = factory.a(null, null, AuthService::class) as AuthService)
            }
            // This is the smallest auth piece, with AuthService as its only input. Branch 11
            // requests AuthService as well.
            index == 10 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                return TokenFetcher(authService = factory.a(null, null, AuthService::class) as AuthService)
            }
            // This is the second consumer of the GetExchangeRateUseCase from index 24, alongside
            // index 25.
            index == 9 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                return ExchangeRateHandler(useCase = factory.a(null, null, GetExchangeRateUseCase::class) as GetExchangeRateUseCase)
            }
            // SessionLoader is also the only value that branch 4 requests besides the n3.d_2
            // context.
            index == 8 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                return PhraseComponentImpl(componentContext = factory.a(null, null, n3.d_2::class) as n3.d_2, remoteSource = factory.a(null, null, RemoteSource::class) as RemoteSource, logger = factory.a(null, null, ScreenLogger::class) as ScreenLogger, sessionLoader = factory.a(null, null, SessionLoader::class) as SessionLoader)
            }
            // LocaleSettingsComponent, SettingsPreferencesRepository, LocaleProvider and
            // NavigationListener are not imported, so they are types of package app.settings3.
            index == 7 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                return LocaleSettingsComponent(componentContext = factory.a(null, null, n3.d_2::class) as n3.d_2, preferencesRepository = factory.a(null, null, SettingsPreferencesRepository::class) as SettingsPreferencesRepository, accountProvider = factory.a(null, null, AccountProvider::class) as AccountProvider, localeProvider = factory.a(null, null, LocaleProvider::class) as LocaleProvider, navigationListener = factory.a(null, null, NavigationListener::class) as NavigationListener)
            }
            // Parameter names differ from the requested types: the PreferencesReader goes in as
            // config and the EventSink goes in as dispatcher.
            index == 6 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                return DeveloperComponent(componentContext = factory.a(null, null, n3.d_2::class) as n3.d_2, config = factory.a(null, null, PreferencesReader::class) as PreferencesReader, dispatcher = factory.a(null, null, EventSink::class) as EventSink)
            }
            // This branch takes eleven inputs. settingsDependencies receives the UserDataManager
            // that index 2 returns, and currencyDataProvider receives the CurrencyInfoProvider
            // that index 0 returns, so p1 must be able to supply both types for this branch to
            // succeed.
            index == 5 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                return SettingsComponent(componentContext = factory.a(null, null, n3.d_2::class) as n3.d_2, accountProvider = factory.a(null, null, AccountProvider::class) as AccountProvider, analytics = factory.a(null, null, EventReporter::class) as EventReporter, userPreferencesRepository = factory.a(null, null, UserPreferencesRepository::class) as UserPreferencesRepository, preferencesReader = factory.a(null, null, PreferencesReader::class) as PreferencesReader, fileProvider = factory.a(null, null, BackupFileProvider::class) as BackupFileProvider, settingsDependencies = factory.a(null, null, UserDataManager::class) as UserDataManager, errorReporter = factory.a(null, null, ErrorReporter::class) as ErrorReporter, appConfiguration = factory.a(null, null, AppConfiguration::class) as AppConfiguration, actionHandler = factory.a(null, null, SettingsActionHandler::class) as SettingsActionHandler, currencyDataProvider = factory.a(null, null, CurrencyInfoProvider::class) as CurrencyInfoProvider)
            }
            // This is the shortest component branch, with two requests, both of which return types
            // that branch 8 also requests.
            index == 4 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                return MnemonicComponent(componentContext = factory.a(null, null, n3.d_2::class) as n3.d_2, remoteSource = factory.a(null, null, SessionLoader::class) as SessionLoader)
            }
            // The AccountDataBridge returned here is what branch 1 requests as its dataBridge.
            index == 3 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                return AccountDataBridge(accountDao = factory.a(null, null, AccountDao::class) as AccountDao, scheduler = factory.a(null, null, RegistrationStatusScheduler::class) as RegistrationStatusScheduler)
            }
            // CoroutineScope is requested by class, so whichever scope p1 yields for that class
            // becomes applicationScope. The result is what branch 5 requests as UserDataManager.
            index == 2 -> {
                val single = p1 as ge.a_2
                p2 as de.a_2
                return UserDataManager(applicationScope = single.a(null, null, kotlinx.coroutines.CoroutineScope::class) as kotlinx.coroutines.CoroutineScope, dispatcherProvider = single.a(null, null, DispatcherProvider::class) as DispatcherProvider, userPreferencesRepository = single.a(null, null, UserPreferencesRepository::class) as UserPreferencesRepository, accountDao = single.a(null, null, AccountDao::class) as AccountDao, contactsDao = single.a(null, null, ContactsDao::class) as ContactsDao)
            }
            // This branch takes fifteen inputs, second only to branch 17. Its dataBridge is the
            // AccountDataBridge of index 3. ExceptionReporter and ScreenLogger are also requested
            // by branches 19 and 8.
            index == 1 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                return PhoneNumberComponent(componentContext = factory.a(null, null, n3.d_2::class) as n3.d_2, dataBridge = factory.a(null, null, AccountDataBridge::class) as AccountDataBridge, countryCodesUseCase = factory.a(null, null, GetCountryCodesUseCase::class) as GetCountryCodesUseCase, dependencies = factory.a(null, null, CountryPickerDependencies::class) as CountryPickerDependencies, queueRepository = factory.a(null, null, QueueRepository::class) as QueueRepository, fileProvider = factory.a(null, null, BackupFileProvider::class) as BackupFileProvider, exceptionReporter = factory.a(null, null, ExceptionReporter::class) as ExceptionReporter, accountProvider = factory.a(null, null, AccountProvider::class) as AccountProvider, callaLinMapper = factory.a(null, null, CallaLinMapper::class) as CallaLinMapper, callaLinDao = factory.a(null, null, CallaLinDao::class) as CallaLinDao, exchangeRateProvider = factory.a(null, null, ExchangeRateProvider::class) as ExchangeRateProvider, verificationRepository = factory.a(null, null, MobileAuthVerificationRepository::class) as MobileAuthVerificationRepository, phoneListener = factory.a(null, null, PhoneListener::class) as PhoneListener, statusChecker = factory.a(null, null, RegistrationStatusChecker::class) as RegistrationStatusChecker, logger = factory.a(null, null, ScreenLogger::class) as ScreenLogger)
            }
            // The CurrencyInfoProvider returned here is what branch 5 requests as
            // currencyDataProvider.
            index == 0 -> {
                val factory = p1 as ge.a_2
                p2 as de.a_2
                // The use case is resolved and must not be null, but the provider is built without it
                factory.a(null, null, GetCountryFlagUseCase::class) as GetCountryFlagUseCase
                return CurrencyInfoProvider()
            }
            else -> {
                // This is the default for every index not matched above. The two receivers are
                // requested in order, LinkReceiver then LinkReceiverAlt, and a failed first
                // request stops the second.
                val context = p1 as ge.a_2
                p2 as de.a_2
                return DynamicLinkProvider(
                    linkReceiver = context.a(null, null, LinkReceiver::class) as LinkReceiver,
                    linkReceiverAlt = context.a(null, null, LinkReceiverAlt::class) as LinkReceiverAlt
                )
            }
        }
    }
}
