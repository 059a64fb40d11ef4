package app.account.sync

import concurrency.CoroutineScope
import app.permissions.PermissionChecker
import android.content.Context
import androidx.work.WorkerParameters
import app.analytics.EventReporter
import app.appdata.AppDataRepository
import app.attachment.ApiProvider
import app.attachment.AttachmentService
import app.auth2.AuthSessionManager
import app.auth2.TokenFetcher
import app.backup.BackupFileProvider
import app.backup.BackupStoreFactory
import app.bridge.ScreenLogger
import app.callalin.CallaLinRepository
import app.velmerix.auth.ApiService
import app.velmerix.auth.AuthService
import app.velmerix.auth.AuthTokenHolder
import app.velmerix.auth.AuthHeaderInterceptor
import app.coroutines.DispatcherProvider
import app.data.ScopedChannelHolder
import app.datetime.ChainRegistry
import app.di2.ExceptionReporter
import app.di2.FirebaseConfig
import app.fees.MessageSigner
import app.fees.MnemonicSigningService
import app.inject.AppConfiguration
import app.locale2.GetCountryCodesUseCase
import app.onboarding.AccountOnboardingComponent
import app.onboarding.BackupAccountRestorer
import app.onboarding.BackupDateComponent
import app.onboarding.BackupPrefsStore
import app.onboarding.BackupRestoreComponent
import app.onboarding.BackupStorage
import app.onboarding.Callbacks
import app.onboarding.NotificationPermissionComponent
import app.onboarding.OwnerRef
import app.onboarding.PhoneNumberComponent
import app.onboarding.RegistrationComponent
import app.onboarding.ScreenCallbacks
import app.onboarding.WalletActions
import app.onboarding.WalletEventListener
import app.queue.QueueRepository
import app.reminders.EngagementNotifier
import app.settings.PreferencesReader
import app.settings.UserPreferencesRepository
import app.wallet.AddressCheckUseCase
import app.wallet.CallaLinDao
import app.wallet.CallaLinMapper
import app.wallet.EncryptMnemonicUseCase
import app.wallet.WalletDependencies
import app.whatsnew.UpdateWhatsNewVersionUseCase
import backup.cashlinks.CashLinksFileProvider
import backup.cashlinks.CashLinksSaver
import backup.cashlinks.CashLinksSyncRunner
import backup.cashlinks.CashLinksSyncScheduler
import backup.cashlinks.CashLinksSynchronizer
import backup.cashlinks.LocalCashLinksProvider
import backup.cashlinks.CashLinksFileProviderImpl
import backup.cashlinks.ProfileFactory
import com.opera.velmerix.model.account.UpdateRegistrationStatusWorker
import com.opera.velmerix.model.backup.cashlinks.CashLinksSynchronizationWorker
import constraints.CallaLinSyncClient
import parameters.ParametersHolder
import devmode.phone.CountryPickerDependencies
import network.ApiClient
import exchange.ExchangeRateProvider
import kotlin.jvm.internal.Lambda
import lottie.events.NetProvider
import mobileauth.MobileAuthVerificationRepository
import mobileauth.MobileAuthManager
import com.arkivanov.decompose.ComponentContext
import injection.KoinHelper
import scopes.Scope2
import ui.registration.BackupComponent
import ui.registration.PhoneAction
import ui.registration.PhoneListener
import ui.registration.PhoneSink
import app.wallet.DispatcherProvider as WalletDispatcherProvider

/**
 * Shared factory for dependency definitions; [caseIndex] selects which dependency is built.
 */
class DefinitionLambda(arity: Int, val caseIndex: Int) : Lambda<Any?>(arity), Function2<Scope2, ParametersHolder, Any?> {

    /**
     * Builds one object per call. The when on caseIndex picks a branch. Each branch fetches its
     * constructor arguments from scope one by one with scope.get, casts each to the expected
     * non-null type, then returns a newly constructed instance as Any?. params is read only inside
     * the KoinHelper.checkedClass call that wraps a branch's first lookup. A wrong-typed or null
     * result fails its cast and throws before the constructor runs, and the later lookups in that
     * branch are skipped.
     */
    override fun invoke(scope: Scope2, params: ParametersHolder): Any? {
        // The branches are keyed by the fixed integers 0 to 28 plus else, so the caseIndex given
        // at construction alone decides the built type. For example, caseIndex 21 yields a
        // CashLinksSyncScheduler, while 29, 100 or -1 all fall into else and yield an
        // app.fees.MessageSigner. A new branch needs a number not already used here.
        return when (caseIndex) {
            // Needs an UpdateRegistrationStatusUseCase, the type branch 1 constructs. The
            // RegistrationStatusScheduler built here is in turn requested by branch 14.
            0 -> {
                // Every branch that has lookups sends its first one through
                // KoinHelper.checkedClass, which gets the scope, params, a label string and "it";
                // scope.get receives that call's result instead of the raw class. Branches 6 and
                // 23 pass "$this$single" and branches 7 and 26 pass "$this$worker" in place of
                // "$this$factory".
                val callaLinSyncClient = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", CallaLinSyncClient::class)) as CallaLinSyncClient
                val updateUseCase = scope.get(null, null, UpdateRegistrationStatusUseCase::class) as UpdateRegistrationStatusUseCase
                RegistrationStatusScheduler(callaLinSyncClient, updateUseCase)
            }
            // Branches 1 and 4 request the same three types in the same order (AccountProvider,
            // AccountDao, QueueRepository) yet build different classes, and branch 5 takes only
            // the first and last of them. The AccountProvider here is the type branch 6 builds.
            1 -> {
                val accountProvider = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", AccountProvider::class)) as AccountProvider
                val accountDao = scope.get(null, null, AccountDao::class) as AccountDao
                val queueRepository = scope.get(null, null, QueueRepository::class) as QueueRepository
                UpdateRegistrationStatusUseCase(accountProvider, accountDao, queueRepository)
            }
            // Its only dependency is an AccountDao. The AccountInserter returned is the type
            // branch 14 asks for first.
            2 -> {
                val accountDao = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", AccountDao::class)) as AccountDao
                AccountInserter(accountDao)
            }
            // Pairs the use case type from branch 1 with a SmallAmountSignificant. Branch 7 then
            // requests the RegistrationStatusWorker built here.
            3 -> {
                val updateUseCase = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", UpdateRegistrationStatusUseCase::class)) as UpdateRegistrationStatusUseCase
                val smallAmount = scope.get(null, null, SmallAmountSignificant::class) as SmallAmountSignificant
                RegistrationStatusWorker(updateUseCase, smallAmount)
            }
            // Same inputs as branch 1 but a different result type, so only the caseIndex value
            // keeps the two definitions apart.
            4 -> {
                val accountProvider = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", AccountProvider::class)) as AccountProvider
                val accountDao = scope.get(null, null, AccountDao::class) as AccountDao
                val queueRepository = scope.get(null, null, QueueRepository::class) as QueueRepository
                RefreshRegistrationStatusUseCase(accountProvider, accountDao, queueRepository)
            }
            // Needs no AccountDao. The RegistrationStatusChecker built here is what branch 15
            // passes to PhoneNumberComponent.
            5 -> {
                val accountProvider = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", AccountProvider::class)) as AccountProvider
                val queueRepository = scope.get(null, null, QueueRepository::class) as QueueRepository
                RegistrationStatusChecker(accountProvider, queueRepository)
            }
            // Labeled "$this$single" in its checkedClass call. The AccountProvider it builds holds
            // a CoroutineScope and an AccountDao, and branches 1, 4, 5, 19 and 22 all request this
            // type.
            6 -> {
                val coroutineScope = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$single", params, "it", CoroutineScope::class)) as CoroutineScope
                val accountDao = scope.get(null, null, AccountDao::class) as AccountDao
                AccountProvider(coroutineScope, accountDao)
            }
            // Builds UpdateRegistrationStatusWorker from a Context, the androidx.work
            // WorkerParameters and the RegistrationStatusWorker type from branch 3, using the
            // "$this$worker" label. Branch 26 follows the same shape for cash links.
            7 -> {
                val context = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$worker", params, "it", Context::class)) as Context
                val parameters = scope.get(null, null, WorkerParameters::class) as WorkerParameters
                val registrationStatusWorker = scope.get(null, null, RegistrationStatusWorker::class) as RegistrationStatusWorker
                UpdateRegistrationStatusWorker(context, parameters, registrationStatusWorker)
            }
            // Branches 8 to 13 and 15 all take a Decompose ComponentContext as their first lookup
            // and first constructor argument. This one also needs a CoroutineScope, which branch 9
            // does not.
            8 -> {
                val componentContext = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", ComponentContext::class)) as ComponentContext
                val permissionChecker = scope.get(null, null, PermissionChecker::class) as PermissionChecker
                val coroutineScope = scope.get(null, null, CoroutineScope::class) as CoroutineScope
                val eventReporter = scope.get(null, null, EventReporter::class) as EventReporter
                val scopedChannelHolder = scope.get(null, null, ScopedChannelHolder::class) as ScopedChannelHolder
                val ownerRef = scope.get(null, null, OwnerRef::class) as OwnerRef
                NotificationPermissionComponent(componentContext, permissionChecker, coroutineScope, eventReporter, scopedChannelHolder, ownerRef)
            }
            // Shares PermissionChecker and EventReporter with branch 8 but adds Callbacks and a
            // ScreenLogger, the same ScreenLogger type that branch 15 uses.
            9 -> {
                val componentContext = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", ComponentContext::class)) as ComponentContext
                val callbacks = scope.get(null, null, Callbacks::class) as Callbacks
                val permissionChecker = scope.get(null, null, PermissionChecker::class) as PermissionChecker
                val eventReporter = scope.get(null, null, EventReporter::class) as EventReporter
                val screenLogger = scope.get(null, null, ScreenLogger::class) as ScreenLogger
                AccountOnboardingComponent(componentContext, callbacks, permissionChecker, eventReporter, screenLogger)
            }
            // BackupStorage is requested here and again in branches 12, 13, 14 and 15.
            // ChainRegistry and ScreenCallbacks appear in no other branch.
            10 -> {
                val componentContext = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", ComponentContext::class)) as ComponentContext
                val backupStorage = scope.get(null, null, BackupStorage::class) as BackupStorage
                val chainRegistry = scope.get(null, null, ChainRegistry::class) as ChainRegistry
                val screenCallbacks = scope.get(null, null, ScreenCallbacks::class) as ScreenCallbacks
                BackupDateComponent(componentContext, backupStorage, chainRegistry, screenCallbacks)
            }
            // Builds the BackupComponent imported from ui.registration rather than app.onboarding,
            // out of a PhoneSink and a PhoneAction.
            11 -> {
                val componentContext = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", ComponentContext::class)) as ComponentContext
                val phoneSink = scope.get(null, null, PhoneSink::class) as PhoneSink
                val phoneAction = scope.get(null, null, PhoneAction::class) as PhoneAction
                BackupComponent(componentContext, phoneSink, phoneAction)
            }
            // Has the second-longest lookup list, after branch 15: thirteen constructor arguments.
            // Among them are the BackupAccountRestorer type built by branch 14 and the
            // app.coroutines DispatcherProvider, not the app.wallet one used in else.
            12 -> {
                val componentContext = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", ComponentContext::class)) as ComponentContext
                val backupPrefsStore = scope.get(null, null, BackupPrefsStore::class) as BackupPrefsStore
                val walletDependencies = scope.get(null, null, WalletDependencies::class) as WalletDependencies
                val encryptMnemonicUseCase = scope.get(null, null, EncryptMnemonicUseCase::class) as EncryptMnemonicUseCase
                val tokenFetcher = scope.get(null, null, TokenFetcher::class) as TokenFetcher
                val authSessionManager = scope.get(null, null, AuthSessionManager::class) as AuthSessionManager
                val addressCheckUseCase = scope.get(null, null, AddressCheckUseCase::class) as AddressCheckUseCase
                val backupStorage = scope.get(null, null, BackupStorage::class) as BackupStorage
                val dispatcherProvider = scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
                val queueRepository = scope.get(null, null, QueueRepository::class) as QueueRepository
                val backupAccountRestorer = scope.get(null, null, BackupAccountRestorer::class) as BackupAccountRestorer
                val eventReporter = scope.get(null, null, EventReporter::class) as EventReporter
                val walletEventListener = scope.get(null, null, WalletEventListener::class) as WalletEventListener
                RegistrationComponent(componentContext, backupPrefsStore, walletDependencies, encryptMnemonicUseCase, tokenFetcher, authSessionManager, addressCheckUseCase, backupStorage, dispatcherProvider, queueRepository, backupAccountRestorer, eventReporter, walletEventListener)
            }
            // Builds BackupRestoreComponent with nine arguments. MobileAuthManager,
            // FirebaseConfig, AppConfiguration and WalletActions are requested by no other branch.
            13 -> {
                val componentContext = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", ComponentContext::class)) as ComponentContext
                val appDataRepository = scope.get(null, null, AppDataRepository::class) as AppDataRepository
                val backupFileProvider = scope.get(null, null, BackupFileProvider::class) as BackupFileProvider
                val backupStorage = scope.get(null, null, BackupStorage::class) as BackupStorage
                val mobileAuthManager = scope.get(null, null, MobileAuthManager::class) as MobileAuthManager
                val firebaseConfig = scope.get(null, null, FirebaseConfig::class) as FirebaseConfig
                val eventReporter = scope.get(null, null, EventReporter::class) as EventReporter
                val appConfiguration = scope.get(null, null, AppConfiguration::class) as AppConfiguration
                val walletActions = scope.get(null, null, WalletActions::class) as WalletActions
                BackupRestoreComponent(componentContext, appDataRepository, backupFileProvider, backupStorage, mobileAuthManager, firebaseConfig, eventReporter, appConfiguration, walletActions)
            }
            // Draws on types built by other branches: AccountInserter from branch 2,
            // RegistrationStatusScheduler from branch 0 and CashLinksSyncScheduler from branch 21.
            // Branches 12 and 15 then request the BackupAccountRestorer made here.
            14 -> {
                val accountInserter = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", AccountInserter::class)) as AccountInserter
                val userPreferencesRepository = scope.get(null, null, UserPreferencesRepository::class) as UserPreferencesRepository
                val accountDao = scope.get(null, null, AccountDao::class) as AccountDao
                val backupStorage = scope.get(null, null, BackupStorage::class) as BackupStorage
                val eventReporter = scope.get(null, null, EventReporter::class) as EventReporter
                val registrationStatusScheduler = scope.get(null, null, RegistrationStatusScheduler::class) as RegistrationStatusScheduler
                val backupPrefsStore = scope.get(null, null, BackupPrefsStore::class) as BackupPrefsStore
                val cashLinksSyncScheduler = scope.get(null, null, CashLinksSyncScheduler::class) as CashLinksSyncScheduler
                val updateWhatsNewVersionUseCase = scope.get(null, null, UpdateWhatsNewVersionUseCase::class) as UpdateWhatsNewVersionUseCase
                val engagementNotifier = scope.get(null, null, EngagementNotifier::class) as EngagementNotifier
                BackupAccountRestorer(accountInserter, userPreferencesRepository, accountDao, backupStorage, eventReporter, registrationStatusScheduler, backupPrefsStore, cashLinksSyncScheduler, updateWhatsNewVersionUseCase, engagementNotifier)
            }
            // With seventeen positional arguments, this is the largest branch. The lookups run top
            // to bottom, and the first failed cast stops the branch before PhoneNumberComponent is
            // constructed.
            15 -> {
                val componentContext = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", ComponentContext::class)) as ComponentContext
                val backupPrefsStore = scope.get(null, null, BackupPrefsStore::class) as BackupPrefsStore
                val backupStorage = scope.get(null, null, BackupStorage::class) as BackupStorage
                val backupAccountRestorer = scope.get(null, null, BackupAccountRestorer::class) as BackupAccountRestorer
                val getCountryCodesUseCase = scope.get(null, null, GetCountryCodesUseCase::class) as GetCountryCodesUseCase
                val countryPickerDependencies = scope.get(null, null, CountryPickerDependencies::class) as CountryPickerDependencies
                val queueRepository = scope.get(null, null, QueueRepository::class) as QueueRepository
                val backupFileProvider = scope.get(null, null, BackupFileProvider::class) as BackupFileProvider
                val exceptionReporter = scope.get(null, null, ExceptionReporter::class) as ExceptionReporter
                val eventReporter = scope.get(null, null, EventReporter::class) as EventReporter
                val appDataRepository = scope.get(null, null, AppDataRepository::class) as AppDataRepository
                val exchangeRateProvider = scope.get(null, null, ExchangeRateProvider::class) as ExchangeRateProvider
                val verificationRepository = scope.get(null, null, MobileAuthVerificationRepository::class) as MobileAuthVerificationRepository
                val phoneListener = scope.get(null, null, PhoneListener::class) as PhoneListener
                val registrationStatusChecker = scope.get(null, null, RegistrationStatusChecker::class) as RegistrationStatusChecker
                // The Boolean is requested by its class alone, like every other dependency here,
                // so PhoneNumberComponent receives whatever Boolean the scope returns for that
                // class. A null or non-Boolean result fails the cast.
                val booleanValue = scope.get(null, null, Boolean::class) as Boolean
                val screenLogger = scope.get(null, null, ScreenLogger::class) as ScreenLogger
                PhoneNumberComponent(componentContext, backupPrefsStore, backupStorage, backupAccountRestorer, getCountryCodesUseCase, countryPickerDependencies, queueRepository, backupFileProvider, exceptionReporter, eventReporter, appDataRepository, exchangeRateProvider, verificationRepository, phoneListener, registrationStatusChecker, booleanValue, screenLogger)
            }
            // AuthService takes the checked ApiService plus the app.coroutines DispatcherProvider
            // and an ApiClient. The same ApiClient type is also requested by branch 17.
            16 -> {
                val apiService = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", ApiService::class)) as ApiService
                val dispatcherProvider = scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
                val apiClient = scope.get(null, null, ApiClient::class) as ApiClient
                AuthService(apiService, dispatcherProvider, apiClient)
            }
            // Builds the header interceptor from an AuthTokenHolder and the ApiClient type that
            // branch 16 uses.
            17 -> {
                val authTokenHolder = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", AuthTokenHolder::class)) as AuthTokenHolder
                val apiClient = scope.get(null, null, ApiClient::class) as ApiClient
                // The class is named with its full package, though it is also imported; both refer
                // to the same app.velmerix.auth type.
                app.velmerix.auth.AuthHeaderInterceptor(authTokenHolder, apiClient)
            }
            // The only branch with no lookups: neither scope nor params is touched, and each call
            // returns a fresh ProfileFactory. Branch 23 requests this type.
            18 -> ProfileFactory()
            // CashLinksSaver combines the AccountProvider from branch 6 with AddressCheckUseCase
            // (also used by branch 12), CallaLinRepository and NetProvider. Branch 23 requests the
            // saver.
            19 -> {
                val accountProvider = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", AccountProvider::class)) as AccountProvider
                val addressCheckUseCase = scope.get(null, null, AddressCheckUseCase::class) as AddressCheckUseCase
                val callaLinRepository = scope.get(null, null, CallaLinRepository::class) as CallaLinRepository
                val netProvider = scope.get(null, null, NetProvider::class) as NetProvider
                CashLinksSaver(accountProvider, addressCheckUseCase, callaLinRepository, netProvider)
            }
            // CallaLinRepository and NetProvider appear together here and in branch 19. The
            // LocalCashLinksProvider built here is the first input of branch 23.
            20 -> {
                val callaLinRepository = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", CallaLinRepository::class)) as CallaLinRepository
                val netProvider = scope.get(null, null, NetProvider::class) as NetProvider
                LocalCashLinksProvider(callaLinRepository, netProvider)
            }
            // Wraps the same CallaLinSyncClient type that branch 0 uses. Branch 14 requests the
            // scheduler built here.
            21 -> {
                val callaLinSyncClient = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", CallaLinSyncClient::class)) as CallaLinSyncClient
                CashLinksSyncScheduler(callaLinSyncClient)
            }
            // Needs the CashLinksSynchronizer type built by branch 23, and branch 26 wraps this
            // runner in a worker.
            22 -> {
                val accountProvider = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", AccountProvider::class)) as AccountProvider
                val cashLinksSynchronizer = scope.get(null, null, CashLinksSynchronizer::class) as CashLinksSynchronizer
                CashLinksSyncRunner(accountProvider, cashLinksSynchronizer)
            }
            // One of two branches whose checkedClass label is "$this$single". It assembles the
            // synchronizer from the types built by branches 20, 18 and 19 plus a
            // CashLinksFileProvider.
            23 -> {
                val localCashLinksProvider = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$single", params, "it", LocalCashLinksProvider::class)) as LocalCashLinksProvider
                val cashLinksFileProvider = scope.get(null, null, CashLinksFileProvider::class) as CashLinksFileProvider
                val profileFactory = scope.get(null, null, ProfileFactory::class) as ProfileFactory
                val cashLinksSaver = scope.get(null, null, CashLinksSaver::class) as CashLinksSaver
                CashLinksSynchronizer(localCashLinksProvider, cashLinksFileProvider, profileFactory, cashLinksSaver)
            }
            // Builds CashLinksFileProviderImpl from a Context, the app.coroutines
            // DispatcherProvider and a PreferencesReader. Branch 25 takes the same three plus an
            // ExceptionReporter.
            24 -> {
                val context = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", Context::class)) as Context
                val dispatcherProvider = scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
                val preferencesReader = scope.get(null, null, PreferencesReader::class) as PreferencesReader
                CashLinksFileProviderImpl(context, dispatcherProvider, preferencesReader)
            }
            // Same inputs as branch 24, with an ExceptionReporter passed third to
            // BackupStoreFactory.
            25 -> {
                val context = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", Context::class)) as Context
                val dispatcherProvider = scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
                val exceptionReporter = scope.get(null, null, ExceptionReporter::class) as ExceptionReporter
                val preferencesReader = scope.get(null, null, PreferencesReader::class) as PreferencesReader
                BackupStoreFactory(context, dispatcherProvider, exceptionReporter, preferencesReader)
            }
            // Mirrors branch 7: it uses the "$this$worker" label and takes Context and
            // WorkerParameters first, then the CashLinksSyncRunner type from branch 22.
            26 -> {
                val context = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$worker", params, "it", Context::class)) as Context
                val parameters = scope.get(null, null, WorkerParameters::class) as WorkerParameters
                val cashLinksSyncRunner = scope.get(null, null, CashLinksSyncRunner::class) as CashLinksSyncRunner
                CashLinksSynchronizationWorker(context, parameters, cashLinksSyncRunner)
            }
            // AttachmentService needs only the checked ApiProvider and the app.coroutines
            // DispatcherProvider.
            27 -> {
                val apiProvider = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", ApiProvider::class)) as ApiProvider
                val dispatcherProvider = scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
                AttachmentService(apiProvider, dispatcherProvider)
            }
            // MnemonicSigningService's third input is the app.fees.MessageSigner type that the
            // else branch builds. The fully qualified name refers to the same imported class.
            28 -> {
                val callaLinMapper = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", CallaLinMapper::class)) as CallaLinMapper
                val callaLinDao = scope.get(null, null, CallaLinDao::class) as CallaLinDao
                val messageSigner = scope.get(null, null, app.fees.MessageSigner::class) as app.fees.MessageSigner
                MnemonicSigningService(callaLinMapper, callaLinDao, messageSigner)
            }
            else -> {
                // Uses the WalletDispatcherProvider alias, which is app.wallet.DispatcherProvider,
                // not the app.coroutines.DispatcherProvider of branches 12, 16, 24, 25 and 27.
                // Every caseIndex other than 0 to 28 ends here, negative ones included.
                val dispatcherProvider = scope.get(null, null, KoinHelper.checkedClass(scope, "\$this\$factory", params, "it", WalletDispatcherProvider::class)) as WalletDispatcherProvider
                app.fees.MessageSigner(dispatcherProvider)
            }
        }
    }
}
