/*
 * Builds one object per call for a dependency-injection container: invoke reads the factoryIndex
 * fixed when the instance was made and runs the matching branch. That branch fetches each
 * constructor argument from the given scope by type, then returns the new object as Any?. Indices
 * 0 to 28 each build one fixed type, and any other index, negative ones included, falls to the
 * else branch and builds SettingsRootComponent2. Several branches ask the scope for types that
 * other branches construct, such as ExchangeRateFormatter, EstimateTransactionUseCase,
 * SendTransactionUseCase, InviteLinkApi and InviteLinkRepository. The instance holds nothing
 * beyond factoryIndex and its arity, so each call constructs a fresh object.
 */
package app.velmerix.send

import app.account.sync.AccountProvider
import app.analytics.EventReporter
import app.developer.SettingsHandler
import app.appdata.AppDataRepository
import app.attachment.AttachmentService
import backup.BackupArgs
import backup.BackupComponent
import backup.BackupRepository
import app.coroutines2.CampaignRepository2
import app.belvatra.CallaLinConfirmComponent
import app.belvatra.CallaLinInteractor
import app.belvatra.ComponentContextWrapper
import app.belvatra.ConfirmCallbacks
import app.belvatra.ConfirmCallaLinArgs
import app.belvatra.ConfirmCallaLinCallbacks
import com.arkivanov.decompose.ComponentContext
import app.inject.AppConfiguration
import app.model.ContactsDao
import app.model.ContactsRepository
import kotlinx.coroutines.CoroutineScope
import app.locale2.GetCountryCodesUseCase
import app.wallet.AddressCheckUseCase
import app.wallet.AddressDeriver
import app.wallet.CallaLinDao
import app.wallet.CallaLinMapper
import app.wallet.DecryptMnemonicUseCase
import app.wallet.DerivationPathChecker
import app.wallet.MnemonicGenerator
import app.wallet.MnemonicValidator
import app.wallet.WalletDependencies
import app.wallet.WalletEncryptor
import app.currency.CountryFlagUrls
import app.currency.CurrencyInfoProvider
import app.coroutines.DispatcherProvider
import app.rpc.ClientInfoFactory
import app.rpc.EnvironmentClients
import exchange.CryptoDao
import currency.exchange.ExchangeRateDao
import currency.exchange.MoneyConverterUseCaseHolder
import currency.MoneyFormatter
import app.activity2.HistoryRepository
import http.ApiClient
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.licenses.CachedLicenseRepository
import app.di.DynamicLinkModule
import app.di.DynamicLinkResolver
import links.DynamicLinkSettings
import app.bridge.ScreenLogger
import lottie.events.NetProvider
import parameter.ParametersHolder
import app.permissions.PermissionChecker
import app.settings.PreferencesReader
import app.settings.UserPreferencesFlowHolder
import app.settings.UserPreferencesRepository
import app.settings3.Action2
import app.settings3.FirebaseStepsProvider
import app.settings3.InviteLinkApi
import app.settings3.InviteLinkBuilderImpl
import app.settings3.InviteLinkRepository
import app.settings3.InviteLinkRouter
import app.settings3.LocalCurrencyComponent
import app.settings3.SettingsRootComponent2
import app.settings3.SettingsType
import app.push.PnsService
import app.velmerix.di.RedeemState
import firebase.config.FirebaseConfigs
import app.velmerix.ui.ResourceFileLoader
import resources.SettingsRootHolder
import scope.Scope
import settings.DeveloperRepository
import app.developer.InstallDateHandler
import app.developer.SettingsComponent
import app.developer.TimestampComponent
import app.backup.BackupFileProvider
import time.TimestampProvider
import app.store.BalanceFetcher
import app.store.TokenDao
import app.store.TokenManager
import app.fees.PendingTransactions
import app.fees.TransactionCreator
import app.fees.TransactionSender

// Koin factory definitions, selected by index
class ServiceFactory(arity: Int, @JvmField val factoryIndex: Int) :
    Lambda<Any?>(arity), Function2<Scope, ParametersHolder, Any?> {
    /**
     * Returns Any? because one class serves every index, so callers must cast to the type their
     * index builds: index 1 yields an ExchangeRateFormatter and index 25 an InviteLinkApi. Within
     * a branch the lookups run top to bottom before the constructor call, so the scope sees
     * requests in the order written.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        // The when is exhaustive because of else, so factoryIndex 29 and factoryIndex -1 both
        // build SettingsRootComponent2. A wrong index therefore yields a settings component rather
        // than an error.
        return when (factoryIndex) {
            // Builds EstimateTransactionUseCase from four scope lookups. ConfirmPaymentComponent
            // at index 8 asks the scope for this same type.
            0 -> {
                val it = scope.get<NetProvider>()
                val accountManager = scope.get<AccountProvider>()
                val transactionCreator = scope.get<TransactionCreator>()
                val tokenDao = scope.get<TokenDao>()
                EstimateTransactionUseCase(
                    netProvider = it,
                    accountProvider = accountManager,
                    transactionCreator = transactionCreator,
                    tokenDao = tokenDao,
                )
            }

            // ExchangeRateFormatter takes only a MoneyFormatter. Branches 8 and 13 both request
            // ExchangeRateFormatter from the scope.
            1 -> {
                val it = scope.get<MoneyFormatter>()
                ExchangeRateFormatter(
                    it = it,
                )
            }

            // The MnemonicValidator resolved here, the type branch 17 constructs, goes into the
            // encryptionParams parameter. The other three values go to parameters that share their
            // names.
            2 -> {
                val it = scope.get<MnemonicValidator>()
                val transactionSender = scope.get<TransactionSender>()
                val tokenManager = scope.get<TokenManager>()
                val pendingTransactions = scope.get<PendingTransactions>()
                SendTransactionUseCase(
                    encryptionParams = it,
                    transactionSender = transactionSender,
                    tokenManager = tokenManager,
                    pendingTransactions = pendingTransactions,
                )
            }

            // Eleven lookups whose local names do not follow the resolved types, so trace each
            // value by get's type argument and the named argument. CurrencyInfoProvider reaches
            // currencyInfoProvider, UserPreferencesRepository reaches userPreferencesRepository
            // and FlowHolder reaches onClose. ActionParams reaches actionParams and
            // MoneyConverterUseCaseHolder reaches moneyConverterUseCaseHolder.
            3 -> {
                val componentContext = scope.get<ComponentContext>()
                val exchangeRateDao = scope.get<ExchangeRateDao>()
                val tokenDao = scope.get<TokenDao>()
                val contactsDao = scope.get<ContactsDao>()
                val payload = scope.get<ActionUrl>()
                val networkState = scope.get<FlowHolder>()
                val createRouterJob = scope.get<CurrencyInfoProvider>()
                val currencyInfoProvider = scope.get<UserPreferencesRepository>()
                val currencyPicker = scope.get<ActionParams>()
                val args = scope.get<MoneyConverterUseCaseHolder>()
                val handler = scope.get<MoneyFormatter>()
                QuotaContinuation(
                    componentContext = componentContext,
                    exchangeRateDao = exchangeRateDao,
                    tokenDao = tokenDao,
                    contactsDao = contactsDao,
                    actionUrl = payload,
                    onClose = networkState,
                    currencyInfoProvider = createRouterJob,
                    userPreferencesRepository = currencyInfoProvider,
                    actionParams = currencyPicker,
                    moneyConverterUseCaseHolder = args,
                    moneyFormatter = handler,
                )
            }

            // TokenDao is passed as tokenBalances and ExchangeRateDao as tokenRates. The settings
            // input is a UserPreferencesFlowHolder, not the UserPreferencesRepository that
            // branches 3, 10 and 28 resolve.
            4 -> {
                val componentContext = scope.get<ComponentContext>()
                val token = scope.get<TokenDao>()
                val tokenManager = scope.get<ExchangeRateDao>()
                val settingsReader = scope.get<UserPreferencesFlowHolder>()
                val moneyFormatter = scope.get<MoneyFormatter>()
                WalletComponent(
                    componentContext = componentContext,
                    tokenBalances = token,
                    tokenRates = tokenManager,
                    settingsReader = settingsReader,
                    moneyFormatter = moneyFormatter,
                )
            }

            // RouterContext combines the component context with Callbacks, a ScreenLogger and a
            // ComponentHolder. The else branch resolves the same ScreenLogger type.
            5 -> {
                val componentContext = scope.get<ComponentContext>()
                val callbacks = scope.get<Callbacks>()
                val logger = scope.get<ScreenLogger>()
                val componentHolder = scope.get<ComponentHolder>()
                RouterContext(
                    componentContext = componentContext,
                    callbacks = callbacks,
                    logger = logger,
                    componentHolder = componentHolder,
                )
            }

            // The smallest component branch: only the ComponentContext and a PaymentInfo are
            // resolved.
            6 -> {
                val componentContext = scope.get<ComponentContext>()
                val paymentInfo = scope.get<PaymentInfo>()
                CallaLinComponent2(
                    componentContext = componentContext,
                    paymentInfo = paymentInfo,
                )
            }

            // Thirteen lookups for ContactsComponent. PermissionChecker goes to permissionsHolder,
            // GetCountryCodesUseCase to currencyProvider, QueueRepository to attachmentApi,
            // ContactsDao to contactsDaoHolder and CoroutineScope to coroutineScopeHolder.
            // ContactsRepository and ContactsDao are both passed, as separate parameters.
            7 -> {
                val componentContext = scope.get<ComponentContext>()
                val permissionChecker = scope.get<PermissionChecker>()
                val wallet = scope.get<Wallet>()
                val currencyProvider = scope.get<GetCountryCodesUseCase>()
                val countryFlagUrls = scope.get<CountryFlagUrls>()
                val attachmentApi = scope.get<QueueRepository>()
                val contactsRepository = scope.get<ContactsRepository>()
                val contactsDao = scope.get<ContactsDao>()
                val coroutineDispatchers = scope.get<DispatcherProvider>()
                val analytics = scope.get<EventReporter>()
                val appConfiguration = scope.get<AppConfiguration>()
                val coroutineScope = scope.get<CoroutineScope>()
                val cryptoDao = scope.get<CryptoDao>()
                ContactsComponent(
                    componentContext = componentContext,
                    permissionsHolder = permissionChecker,
                    wallet = wallet,
                    currencyProvider = currencyProvider,
                    countryFlagUrls = countryFlagUrls,
                    attachmentApi = attachmentApi,
                    contactsRepository = contactsRepository,
                    contactsDaoHolder = contactsDao,
                    dispatchers = coroutineDispatchers,
                    eventReporter = analytics,
                    appConfig = appConfiguration,
                    coroutineScopeHolder = coroutineScope,
                    cryptoDao = cryptoDao,
                )
            }

            // Seventeen lookups, the most of any branch, and three of them are types that branches
            // 0, 2 and 1 construct. Mind the pairing at the end: ExchangeRateDao goes to tokenDao,
            // BalanceFetcher to tokenManager, TokenDao to exchangeFormatter and
            // ExchangeRateFormatter to balanceFormatter. Changing a type argument here changes
            // what each parameter receives even if the local name stays.
            8 -> {
                val componentContext = scope.get<ComponentContext>()
                val sendArgs = scope.get<EndReceiptArgs>()
                val sendCallbacks = scope.get<ConfirmPaymentCallbacks>()
                val moneyFormatter = scope.get<MoneyFormatter>()
                val contactsDao = scope.get<ContactsDao>()
                val estimateUseCase = scope.get<EstimateTransactionUseCase>()
                val sendUseCase = scope.get<SendTransactionUseCase>()
                val eventReporter = scope.get<EventReporter>()
                val accountProvider = scope.get<AccountProvider>()
                val historyRepository = scope.get<HistoryRepository>()
                val attachmentService = scope.get<AttachmentService>()
                val currencyProvider = scope.get<GetCountryCodesUseCase>()
                val countryFlagUrls = scope.get<CountryFlagUrls>()
                val tokenDao = scope.get<ExchangeRateDao>()
                val tokenManager = scope.get<BalanceFetcher>()
                val exchangeFormatter = scope.get<TokenDao>()
                val balanceFormatter = scope.get<ExchangeRateFormatter>()
                ConfirmPaymentComponent(
                    componentContext = componentContext,
                    sendArgs = sendArgs,
                    sendCallbacks = sendCallbacks,
                    moneyFormatter = moneyFormatter,
                    contactsDao = contactsDao,
                    estimateUseCase = estimateUseCase,
                    sendUseCase = sendUseCase,
                    eventReporter = eventReporter,
                    accountProvider = accountProvider,
                    historyRepository = historyRepository,
                    attachmentService = attachmentService,
                    currencyProvider = currencyProvider,
                    countryFlagUrls = countryFlagUrls,
                    tokenDao = tokenDao,
                    tokenManager = tokenManager,
                    exchangeFormatter = exchangeFormatter,
                    balanceFormatter = balanceFormatter,
                )
            }

            // RampType is passed as sendCallbacks and SelectionType as sendSelectedCallbacks. As a
            // result, the locals named recipientArgs and sendCallbacks land in parameters with
            // different names.
            9 -> {
                val componentContext = scope.get<ComponentContext>()
                val recipientArgs = scope.get<RampType>()
                val sendCallbacks = scope.get<SelectionType>()
                val moneyFormatter = scope.get<MoneyFormatter>()
                val contactsDao = scope.get<ContactsDao>()
                SendPresenter(
                    componentContext = componentContext,
                    sendCallbacks = recipientArgs,
                    sendSelectedCallbacks = sendCallbacks,
                    moneyFormatter = moneyFormatter,
                    contactsDao = contactsDao,
                )
            }

            // Args goes to balanceArgs, and the remaining five values fill parameters of matching
            // name. Branch 28 resolves the same UserPreferencesRepository, CurrencyInfoProvider
            // and DispatcherProvider trio for LocalCurrencyComponent.
            10 -> {
                val componentContext = scope.get<ComponentContext>()
                val balanceArgs = scope.get<Args>()
                val sendCallbacks = scope.get<SendCallbacks>()
                val userPreferencesRepository = scope.get<UserPreferencesRepository>()
                val currencyInfoProvider = scope.get<CurrencyInfoProvider>()
                val coroutineDispatchers = scope.get<DispatcherProvider>()
                CurrencyPickerComponent(
                    componentContext = componentContext,
                    balanceArgs = balanceArgs,
                    sendCallbacks = sendCallbacks,
                    userPreferencesRepository = userPreferencesRepository,
                    currencyInfoProvider = currencyInfoProvider,
                    coroutineDispatchers = coroutineDispatchers,
                )
            }

            // PaymentStatusComponent receives the same PendingTransactions type that branch 2
            // hands to SendTransactionUseCase, plus an AppDataRepository.
            11 -> {
                val componentContext = scope.get<ComponentContext>()
                val pendingArgs = scope.get<PaymentStatusArgs>()
                val pendingCallbacks = scope.get<PaymentStatusCallbacks>()
                val pendingTransactions = scope.get<PendingTransactions>()
                val appDataRepository = scope.get<AppDataRepository>()
                PaymentStatusComponent(
                    componentContext = componentContext,
                    pendingArgs = pendingArgs,
                    pendingCallbacks = pendingCallbacks,
                    pendingTransactions = pendingTransactions,
                    appDataRepository = appDataRepository,
                )
            }

            // The scope's ComponentContext is handed to ComponentContextWrapper as
            // originComponentContext, together with the ConfirmCallaLinCallbacks.
            12 -> {
                val componentContext = scope.get<ComponentContext>()
                val callaLinCallbacks = scope.get<ConfirmCallaLinCallbacks>()
                ComponentContextWrapper(
                    originComponentContext = componentContext,
                    callaLinCallbacks = callaLinCallbacks,
                )
            }

            // Eleven lookups. ExchangeRateFormatter is the type branch 1 builds, while
            // ExchangeRateDao, NetProvider, AccountProvider and TokenDao are also requested by
            // branches 0 and 8.
            13 -> {
                val componentContext = scope.get<ComponentContext>()
                val confirmCallaLinArgs = scope.get<ConfirmCallaLinArgs>()
                val confirmCallbacks = scope.get<ConfirmCallbacks>()
                val moneyFormatter = scope.get<MoneyFormatter>()
                val exchangeRateDao = scope.get<ExchangeRateDao>()
                val exchangeFormatter = scope.get<ExchangeRateFormatter>()
                val callaLinInteractor = scope.get<CallaLinInteractor>()
                val accountProvider = scope.get<AccountProvider>()
                val eventReporter = scope.get<EventReporter>()
                val netProvider = scope.get<NetProvider>()
                val tokenDao = scope.get<TokenDao>()
                CallaLinConfirmComponent(
                    componentContext = componentContext,
                    confirmCallaLinArgs = confirmCallaLinArgs,
                    confirmCallbacks = confirmCallbacks,
                    moneyFormatter = moneyFormatter,
                    exchangeRateDao = exchangeRateDao,
                    exchangeFormatter = exchangeFormatter,
                    callaLinInteractor = callaLinInteractor,
                    accountProvider = accountProvider,
                    eventReporter = eventReporter,
                    netProvider = netProvider,
                    tokenDao = tokenDao,
                )
            }

            // Branches 14 to 18 resolve no ComponentContext; where a local is named
            // componentContext, it holds another type. Here it holds the AddressDeriver, which is
            // passed to AddressCheckUseCase's componentContext parameter.
            14 -> {
                val componentContext = scope.get<AddressDeriver>()
                val coroutineDispatchers = scope.get<DispatcherProvider>()
                AddressCheckUseCase(
                    coroutineDispatchers = coroutineDispatchers,
                    componentContext = componentContext,
                )
            }

            // The WalletEncryptor goes into the componentContext parameter of
            // DecryptMnemonicUseCase, and the DispatcherProvider into coroutineDispatchers.
            15 -> {
                val componentContext = scope.get<WalletEncryptor>()
                val coroutineDispatchers = scope.get<DispatcherProvider>()
                DecryptMnemonicUseCase(
                    componentContext = componentContext,
                    coroutineDispatchers = coroutineDispatchers,
                )
            }

            // The DispatcherProvider fills DerivationPathChecker's componentContext parameter, and
            // the AddressDeriver fills addressDeriver.
            16 -> {
                val componentContext = scope.get<DispatcherProvider>()
                val addressDeriver = scope.get<AddressDeriver>()
                DerivationPathChecker(
                    componentContext = componentContext,
                    addressDeriver = addressDeriver,
                )
            }

            // Builds MnemonicValidator, the type branch 2 requests. Its DispatcherProvider is held
            // in a local named componentContext but passed as coroutineDispatchers.
            17 -> {
                val componentContext = scope.get<DispatcherProvider>()
                val callaLinMapper = scope.get<CallaLinMapper>()
                val callaLinDao = scope.get<CallaLinDao>()
                MnemonicValidator(
                    coroutineDispatchers = componentContext,
                    callaLinMapper = callaLinMapper,
                    callaLinDao = callaLinDao,
                )
            }

            // WalletDependencies gets the MnemonicGenerator as mnemonicGenerator. The
            // AddressDeriver is the same type branches 14 and 16 resolve.
            18 -> {
                val componentContext = scope.get<MnemonicGenerator>()
                val addressDeriver = scope.get<AddressDeriver>()
                val coroutineDispatchers = scope.get<DispatcherProvider>()
                WalletDependencies(
                    mnemonicGenerator = componentContext,
                    addressDeriver = addressDeriver,
                    coroutineDispatchers = coroutineDispatchers,
                )
            }

            // Index 19 resolves CallaLinMapper and CallaLinDao, the same types index 17 uses, plus
            // BackupArgs, which no branch here builds.
            19 -> {
                // BackupRepository is passed as backupApi and BackupArgs as args.
                // BackupFileProvider is also taken by branch 20.
                val componentContext = scope.get<ComponentContext>()
                val backupApi = scope.get<BackupRepository>()
                val accountProvider = scope.get<AccountProvider>()
                val backupFileProvider = scope.get<BackupFileProvider>()
                val callaLinMapper = scope.get<CallaLinMapper>()
                val callaLinDao = scope.get<CallaLinDao>()
                val backupArgs = scope.get<BackupArgs>()
                BackupComponent(
                    componentContext = componentContext,
                    backupApi = backupApi,
                    accountProvider = accountProvider,
                    backupFileProvider = backupFileProvider,
                    callaLinMapper = callaLinMapper,
                    callaLinDao = callaLinDao,
                    args = backupArgs,
                )
            }

            // Twelve lookups for SettingsComponent. PreferencesReader goes to settingsRepository,
            // PnsService to pushService and SettingsHandler to settingsHandlerHolder, while the
            // rest go to parameters of matching name.
            20 -> {
                val componentContext = scope.get<ComponentContext>()
                val settingsRepository = scope.get<PreferencesReader>()
                val accountProvider = scope.get<AccountProvider>()
                val backupFileProvider = scope.get<BackupFileProvider>()
                val developerRepository = scope.get<DeveloperRepository>()
                val redeemState = scope.get<RedeemState>()
                val campaignRepository = scope.get<CampaignRepository2>()
                val coroutineDispatchers = scope.get<DispatcherProvider>()
                val appConfiguration = scope.get<AppConfiguration>()
                val pushService = scope.get<PnsService>()
                val appDataRepository = scope.get<AppDataRepository>()
                val settingsHandlerHolder = scope.get<SettingsHandler>()
                SettingsComponent(
                    componentContext = componentContext,
                    settingsRepository = settingsRepository,
                    accountProvider = accountProvider,
                    backupFileProvider = backupFileProvider,
                    developerRepository = developerRepository,
                    redeemState = redeemState,
                    campaignRepository = campaignRepository,
                    coroutineDispatchers = coroutineDispatchers,
                    appConfiguration = appConfiguration,
                    pushService = pushService,
                    appDataRepository = appDataRepository,
                    settingsHandlerHolder = settingsHandlerHolder,
                )
            }

            // TimestampComponent takes the same AppDataRepository type as branches 11 and 20, plus
            // a TimestampProvider and an InstallDateHandler.
            21 -> {
                val componentContext = scope.get<ComponentContext>()
                val appDataRepository = scope.get<AppDataRepository>()
                val timestampProvider = scope.get<TimestampProvider>()
                val installDateHandler = scope.get<InstallDateHandler>()
                TimestampComponent(
                    componentContext = componentContext,
                    appDataRepository = appDataRepository,
                    timestampProvider = timestampProvider,
                    installDateHandler = installDateHandler,
                )
            }

            // The ApiClient is passed as client and the ResourceFileLoader as stringsProvider; no
            // ComponentContext is resolved.
            22 -> {
                val componentContext = scope.get<ApiClient>()
                val coroutineDispatchers = scope.get<DispatcherProvider>()
                val stringsProvider = scope.get<ResourceFileLoader>()
                CachedLicenseRepository(
                    client = componentContext,
                    coroutineDispatchers = coroutineDispatchers,
                    stringsProvider = stringsProvider,
                )
            }

            // FirebaseStepsProvider needs only FirebaseConfigs, which branch 27 also resolves.
            23 -> {
                val componentContext = scope.get<FirebaseConfigs>()
                FirebaseStepsProvider(
                    firebaseConfigs = componentContext,
                )
            }

            // The DynamicLinkSettings value is passed as componentContext. InviteLinkBuilderImpl
            // is the type branch 27 asks the scope for.
            24 -> {
                val componentContext = scope.get<DynamicLinkSettings>()
                val dynamicLinkModule = scope.get<DynamicLinkModule>()
                val dynamicLinkResolver = scope.get<DynamicLinkResolver>()
                val accountProvider = scope.get<AccountProvider>()
                InviteLinkBuilderImpl(
                    componentContext = componentContext,
                    dynamicLinkModule = dynamicLinkModule,
                    dynamicLinkResolver = dynamicLinkResolver,
                    accountProvider = accountProvider,
                )
            }

            // InviteLinkApi is built from EnvironmentClients and ClientInfoFactory, and it is the
            // type branch 26 requests.
            25 -> {
                val environmentClients = scope.get<EnvironmentClients>()
                val clientInfoFactory = scope.get<ClientInfoFactory>()
                InviteLinkApi(
                    environmentClients = environmentClients,
                    clientInfoFactory = clientInfoFactory,
                )
            }

            // InviteLinkRepository gets the InviteLinkApi type built at index 25 and an
            // AccountProvider. Branch 27 requests InviteLinkRepository.
            26 -> {
                val inviteLinkApi = scope.get<InviteLinkApi>()
                val accountProvider = scope.get<AccountProvider>()
                InviteLinkRepository(
                    inviteLinkApi = inviteLinkApi,
                    accountProvider = accountProvider,
                )
            }

            // Ends the invite chain: InviteLinkRouter takes FirebaseConfigs plus the
            // InviteLinkBuilderImpl and InviteLinkRepository types built at indices 24 and 26. If
            // the scope serves those types from this class, building index 27 also runs index 24,
            // then 26, which in turn runs 25.
            27 -> {
                val firebaseConfigs = scope.get<FirebaseConfigs>()
                val inviteLinkBuilder = scope.get<InviteLinkBuilderImpl>()
                val inviteLinkRepository = scope.get<InviteLinkRepository>()
                InviteLinkRouter(
                    firebaseConfigs = firebaseConfigs,
                    inviteLinkBuilder = inviteLinkBuilder,
                    inviteLinkRepository = inviteLinkRepository,
                )
            }

            // Action2 goes to action. The other three inputs match the ones branch 10 passes to
            // CurrencyPickerComponent.
            28 -> {
                val componentContext = scope.get<ComponentContext>()
                val action = scope.get<Action2>()
                val userPreferencesRepository = scope.get<UserPreferencesRepository>()
                val currencyInfoProvider = scope.get<CurrencyInfoProvider>()
                val coroutineDispatchers = scope.get<DispatcherProvider>()
                LocalCurrencyComponent(
                    componentContext = componentContext,
                    action = action,
                    userPreferencesRepository = userPreferencesRepository,
                    currencyInfoProvider = currencyInfoProvider,
                    coroutineDispatchers = coroutineDispatchers,
                )
            }

            else -> {
                // Reached for every index outside 0 to 28. SettingsType is passed as args,
                // alongside a SettingsRootHolder and the ScreenLogger type that branch 5 also
                // uses.
                val componentContext = scope.get<ComponentContext>()
                val args = scope.get<SettingsType>()
                val settingsRootHolder = scope.get<SettingsRootHolder>()
                val logger = scope.get<ScreenLogger>()
                SettingsRootComponent2(
                    componentContext = componentContext,
                    args = args,
                    settingsRootHolder = settingsRootHolder,
                    logger = logger,
                )
            }
        }
    }
}
