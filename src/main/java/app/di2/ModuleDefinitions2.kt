/*
 * Implements one (Any?) -> Any? function whose behaviour is picked by caseIndex: most indices
 * register dependency-injection definitions into the LazyValue passed in, a few run fixed SQL
 * against the history table, and the rest are small predicates and builders. Every registering
 * branch repeats the same chain: a definition lambda goes into a BeanDefinition with the root
 * qualifier and an empty secondary-type list, that goes into a FactoryBinding or SingletonBinding,
 * the binding is added to the module, and extra interface types may then be attached through
 * BeanModuleBinding or KoinHelper. The definition lambdas are other indexed function objects
 * (ModuleDefinitions, the app.di ModuleDefinitions and DefinitionLambda). They are only
 * constructed and handed over here, never invoked. The only state an instance holds is caseIndex,
 * and the type the argument must have depends entirely on that index.
 */
package app.di2

import android.content.res.AssetManager
import app.activity2.AttachmentRecord
import app.activity2.BlockchainRecord
import app.activity2.HistoryContext
import app.activity2.HistoryFacade
import app.activity2.HistoryFetcher
import app.activity2.HistoryRecord
import app.activity2.HistoryRepository
import app.activity2.HistoryRepository2
import app.activity2.HistoryService
import app.activity2.RampRecord
import app.activity2.SignMessageType
import app.activity2.SwapRecord
import app.activity2.TransactionConverters
import app.activity2.TransactionRepository
import app.activity2.WithdrawToExchangeRecord
import app.api.ApiClient
import app.appsflyer.ActivityHandler
import app.attribution.AttributionManager
import app.builders.ApiClientBuilder
import app.config.ConfigStore
import currency.Fiat
import currency.SwitchFunction
import currency.Token3
import app.datetime.AndroidDateFormatter
import app.datetime.ChainRegistry
import app.db.ChangeEvent
import app.db.ColumnIndexHelper
import app.db.DatabaseConnection
import app.di.ModuleDefinitions as AppModuleDefinitions
import app.di.core.BeanDefinition
import app.di.core.BeanModuleBinding
import app.di.core.BeanScope
import app.di.core.FactoryBinding
import app.di.core.KoinRegistry
import app.di.core.LazyValue
import app.di.core.add
import app.di.core.SingletonBinding
import app.di.helpers.KoinHelper
import org.koin.dsl.bind
import org.koin.dsl.binds as doBind
import app.fees.Address2
import app.fees.HexQuantity2
import app.http.PluginConfig
import app.http.PluginRequest
import app.icons2.LazyIconFactory
import app.inject.ContextCallbacks
import app.inject.ContextProvider
import app.inject.DefinitionLambda
import app.inject.LocaleModule
import app.installer.InstallerDelegate
import app.locale.LocaleInfo
import app.messaging.MessageTypeSource
import app.net.MessageBuilder
import app.net.MessageRecipients
import app.rpc.ApiConfig
import app.rpc.ClientInfoFactory
import app.rpc.EnvironmentClients
import app.rpc.KtorGrpcClient
import app.rpc.RpcAuthPlugin
import app.scope.AppScope
import app.settings.SettingsBinding
import app.settings.SettingsProvider
import app.settings.SettingsRepository
import app.settings3.DispatchingCallable
import app.slot.SlotState
import app.ui.screens.ScreenState
import app.wallet.signing.AccountRequestHandler
import app.wallet.signing.ChainIdRequestHandler
import app.wallet.signing.JsonHolder
import app.wallet.signing.MethodValidator
import app.wallet.signing.ReaderHolder
import app.wallet.signing.RemoteRequestHandler
import app.wallet.signing.TransactionRequestHandler
import app.wallet.signing.TypedMessageSigningDeps
import app.wallet.signing.WriterHolder

import java.math.BigInteger
import java.util.ArrayList
import java.util.Locale
import kotlin.random.Random
import kotlin.reflect.KClass

import com.appsflyer.AppsFlyerConversionListener
import com.squareup.wire.GrpcClient
import okhttp3.OkHttpClient

// One function object per index: module definitions, history queries and small helper lambdas.
public class ModuleDefinitions2(@JvmField val caseIndex: Int) : (Any?) -> Any? {

    // Always selects the history list query.
    constructor(converters: TransactionConverters) : this(13)

    /**
     * Dispatches on caseIndex. Each branch casts p1 with an unchecked-type `as`, so an argument of
     * the wrong type, or null where a non-null type is expected, makes the cast throw before any
     * work is done. Only branch 5 accepts null. Registration branches return Unit, branches 1 and
     * 5 return a Boolean, 4 returns an Int, 6 and 11 return an object or null, and 13 returns the
     * list of history records. Any index outside 0..16, negative ones included, falls through to
     * the else branch.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val moduleArg = p1 as LazyValue
            // Registers the attribution module. ModuleDefinitions(1) is the definition lambda for
            // the listener, and it is not called here.
            val appsFlyerListenerStub = ModuleDefinitions(1)
            // These three locals are shared by every definition in this branch: the root
            // qualifier, the factory scope, and an empty list of secondary types that is filled in
            // later through bind calls instead.
            val anyQualifier = KoinRegistry.rootQualifier
            val factoryScope = BeanScope.Factory
            val emptySecondaryTypes = emptyList<KClass<*>>()
            val appsFlyerListenerDef = BeanDefinition(anyQualifier, AppsFlyerListener::class, null, appsFlyerListenerStub, factoryScope, emptySecondaryTypes)
            val appsFlyerListenerBinding = FactoryBinding(appsFlyerListenerDef)
            moduleArg.add(appsFlyerListenerBinding)
            val appsFlyerListenerModuleBinding = BeanModuleBinding(moduleArg, appsFlyerListenerBinding)
            // Exposes the listener under the AppsFlyerConversionListener type too, so a lookup by
            // that library interface resolves to this factory definition.
            appsFlyerListenerModuleBinding.bind(AppsFlyerConversionListener::class)
            val attributionDef1Stub = AppModuleDefinitions(2, 24)
            val singletonScope = BeanScope.Singleton
            // AttributionManager is the one definition in this branch declared with singleton
            // scope and wrapped in SingletonBinding. The other two use the factory scope.
            val attributionDef2 = BeanDefinition(qualifier = anyQualifier, kClazz = AttributionManager::class, scopeQualifier = null, definition = attributionDef1Stub, scope = singletonScope, secondaryTypes = emptySecondaryTypes)
            val attributionMgrSingleton = SingletonBinding(attributionDef2)
            moduleArg.add(attributionMgrSingleton)
            val attributionDefM = BeanModuleBinding(moduleArg, attributionMgrSingleton)
            // AttributionManager is also reachable as ActivityHandler. This secondary type is
            // attached to the singleton binding, not to a separate definition.
            attributionDefM.bind(ActivityHandler::class)
            val startupDef1Stub = AppModuleDefinitions(2, 23)
            val startupDef2 = BeanDefinition(qualifier = anyQualifier, kClazz = StartupComponents::class, scopeQualifier = null, definition = startupDef1Stub, scope = factoryScope, secondaryTypes = emptySecondaryTypes)
            val startupBind = FactoryBinding(startupDef2)
            // StartupComponents has no separate add call. KoinHelper.register receives the module
            // and the binding twice along with the "<this>" label, and the branch attaches no
            // extra types to it.
            KoinHelper.register(moduleArg, startupBind, moduleArg, startupBind, "<this>")
            Unit
        }
        1 -> {
            val _this = p1 as ChangeEvent
            // Branch 1 is a predicate that returns the change event's isNew() result unchanged.
            val isNewBind = _this.isNew()
            isNewBind
        }
        2 -> {
            val moduleArg = p1 as LazyValue
            // The same two-type array is attached to both client definitions below. The production
            // and staging entries then each answer lookups for GrpcClient and for KtorGrpcClient.
            val interfaceClasses = arrayOf(GrpcClient::class, KtorGrpcClient::class)
            val prodGrpcClientStub = ModuleDefinitions(4)
            val anyQualifier = KoinRegistry.rootQualifier
            val factoryScope = BeanScope.Factory
            val emptySecondaryTypes = emptyList<KClass<*>>()
            // The third positional argument is the scopeQualifier slot, matching the named calls
            // elsewhere. ApiConfig.productionKey is what separates this definition from the
            // staging one, because both share the root qualifier and the primary type GrpcClient.
            val prodGrpcClientDef = BeanDefinition(anyQualifier, GrpcClient::class, ApiConfig.productionKey, prodGrpcClientStub, factoryScope, emptySecondaryTypes)
            val prodGrpcClientFactory = FactoryBinding(prodGrpcClientDef)
            moduleArg.add(prodGrpcClientFactory)
            val prodGrpcClientBindM = BeanModuleBinding(moduleArg, prodGrpcClientFactory)
            prodGrpcClientBindM.doBind(interfaceClasses)
            val stagingGrpcClientStub = ModuleDefinitions(5)
            // This is the staging counterpart. It is identical except that scopeQualifier is
            // ApiConfig.stagingKey and the definition lambda is ModuleDefinitions(5).
            val stagingGrpcClientDef = BeanDefinition(anyQualifier, GrpcClient::class, scopeQualifier = ApiConfig.stagingKey, definition = stagingGrpcClientStub, scope = factoryScope, secondaryTypes = emptySecondaryTypes)
            val stagingGrpcClientFactory = FactoryBinding(stagingGrpcClientDef)
            moduleArg.add(stagingGrpcClientFactory)
            val stagingGrpcClientBindM = BeanModuleBinding(moduleArg, stagingGrpcClientFactory)
            stagingGrpcClientBindM.doBind(interfaceClasses)
            val httpClientProdStub = AppModuleDefinitions(2, 25)
            val httpClientProdDef = BeanDefinition(anyQualifier, RpcAuthPlugin::class, null, httpClientProdStub, factoryScope, emptySecondaryTypes)
            val httpClientProdBind = FactoryBinding(httpClientProdDef)
            // For RpcAuthPlugin no add call is made before this. KoinHelper.bind takes the module
            // and binding, and the value it returns receives the SettingsBinding type on the next
            // line. Branch 7 binds SettingsRepository to SettingsBinding as well.
            val httpClientProdBindM = KoinHelper.bind(moduleArg, httpClientProdBind, moduleArg, httpClientProdBind, "<this>")
            httpClientProdBindM.bind(SettingsBinding::class)
            val envClientsStub = ModuleDefinitions(6)
            // EnvironmentClients and ClientInfoFactory are plain factory definitions with no
            // secondary types.
            val envClientsDef = BeanDefinition(anyQualifier, EnvironmentClients::class, null, envClientsStub, factoryScope, emptySecondaryTypes)
            val envClientsFactory = FactoryBinding(envClientsDef)
            moduleArg.add(envClientsFactory)
            val clientInfoFactoryStub = ModuleDefinitions(7)
            val clientInfoFactoryDef = BeanDefinition(qualifier = anyQualifier, kClazz = ClientInfoFactory::class, scopeQualifier = null, definition = clientInfoFactoryStub, scope = factoryScope, secondaryTypes = emptySecondaryTypes)
            val clientInfoFactoryFactory = FactoryBinding(clientInfoFactoryDef)
            moduleArg.add(clientInfoFactoryFactory)
            Unit
        }
        3 -> {
            val moduleArg = p1 as LazyValue
            // Registers the three What's New use cases, all with factory scope.
            val updateWhatsNewStub = AppModuleDefinitions(2, 26)
            val anyQualifier = KoinRegistry.rootQualifier
            val factoryScope = BeanScope.Factory
            val emptySecondaryTypes = emptyList<KClass<*>>()
            val updateWhatsNewDef = BeanDefinition(anyQualifier, UpdateWhatsNewVersionUseCase::class, null, updateWhatsNewStub, factoryScope, emptySecondaryTypes)
            val updateWhatsNewFactory = FactoryBinding(updateWhatsNewDef)
            moduleArg.add(updateWhatsNewFactory)
            // The BeanModuleBinding built here is not kept and nothing is bound through it, so
            // UpdateWhatsNewVersionUseCase is reachable only by its own type. The same holds for
            // ShouldShowWhatsNewUseCase below.
            BeanModuleBinding(moduleArg, updateWhatsNewFactory)
            val shouldShowWhatsNewStub = AppModuleDefinitions(2, 27)
            val shouldShowWhatsNewDef = BeanDefinition(qualifier = anyQualifier, kClazz = ShouldShowWhatsNewUseCase::class, scopeQualifier = null, definition = shouldShowWhatsNewStub, scope = factoryScope, secondaryTypes = emptySecondaryTypes)
            val shouldShowWhatsNewFactory = FactoryBinding(shouldShowWhatsNewDef)
            moduleArg.add(shouldShowWhatsNewFactory)
            BeanModuleBinding(moduleArg, shouldShowWhatsNewFactory)
            val whatsNewComponentStub = AppModuleDefinitions(2, 28)
            val whatsNewComponentDef = BeanDefinition(anyQualifier, WhatsNewComponent::class, null, whatsNewComponentStub, factoryScope, emptySecondaryTypes)
            val whatsNewComponentFactory = FactoryBinding(whatsNewComponentDef)
            // WhatsNewComponent goes through KoinHelper.register instead of add, like
            // StartupComponents in branch 0.
            KoinHelper.register(moduleArg, whatsNewComponentFactory, moduleArg, whatsNewComponentFactory, "<this>")
            Unit
        }
        4 -> {
            val rand = Random.Default
            // nextInt(2147418112) yields 0 through 2147418111. Adding 65536 moves the result to
            // the range 65536 through 2147483647, which is Int.MAX_VALUE, so the sum cannot
            // overflow. For example, a draw of 0 returns 65536.
            val nb = rand.nextInt(2147418112)
            nb + 65536
        }
        5 -> {
            // Branch 5 is the only cast to a nullable type. It returns true exactly when the
            // argument is null, and any non-null object gives false.
            val _this = p1 as Any?
            _this == null
        }
        6 -> {
            val state = p1 as SlotState
            // Returns LazyIconFactory(10) only when the slot has content. An empty slot yields
            // null, so callers must handle a null result.
            if (state.content != null) { LazyIconFactory(10) } else null
        }
        7 -> {
            val moduleArg = p1 as LazyValue
            // LocaleModule.module is included before the definitions below are added, so this
            // module carries that module's definitions along with its own.
            moduleArg.includes(LocaleModule.module)
            val localeInfoStub = ModuleDefinitions(10)
            val anyQualifier = KoinRegistry.rootQualifier
            val factoryScope = BeanScope.Factory
            val emptySecondaryTypes = emptyList<KClass<*>>()
            val localeInfoDef = BeanDefinition(qualifier = anyQualifier, kClazz = LocaleInfo::class, scopeQualifier = null, definition = localeInfoStub, scope = factoryScope, secondaryTypes = emptySecondaryTypes)
            val localeInfoFactory = FactoryBinding(localeInfoDef)
            moduleArg.add(localeInfoFactory)
            val coroutineScopeStub = ModuleDefinitions(11)
            // AppScope is the only definition in this file given a non-null scopeQualifier other
            // than the two client keys. It uses LocaleModule.scopeQualifier together with
            // singleton scope.
            val coroutineScopeDef = BeanDefinition(qualifier = anyQualifier, kClazz = AppScope::class, scopeQualifier = LocaleModule.scopeQualifier, definition = coroutineScopeStub, scope = BeanScope.Singleton, secondaryTypes = emptySecondaryTypes)
            val coroutineScopeFactory = SingletonBinding(coroutineScopeDef)
            moduleArg.add(coroutineScopeFactory)
            val hexdApiClientStub = ModuleDefinitions(12)
            val hexdApiClientDef = BeanDefinition(qualifier = anyQualifier, kClazz = ApiClient::class, scopeQualifier = null, definition = hexdApiClientStub, scope = factoryScope, secondaryTypes = emptySecondaryTypes)
            val hexdApiClientFactory = FactoryBinding(hexdApiClientDef)
            moduleArg.add(hexdApiClientFactory)
            val configStoreStub = ModuleDefinitions(13)
            // ConfigStore is declared with singleton scope. The neighbouring LocaleInfo, ApiClient
            // and SettingsRepository definitions use factory scope.
            val configStoreDef = BeanDefinition(qualifier = anyQualifier, kClazz = ConfigStore::class, scopeQualifier = null, definition = configStoreStub, scope = BeanScope.Singleton, secondaryTypes = emptySecondaryTypes)
            val configStoreFactory = SingletonBinding(configStoreDef)
            moduleArg.add(configStoreFactory)
            val settingsRepositoryStub = ModuleDefinitions(14)
            val settingsRepositoryDef = BeanDefinition(qualifier = anyQualifier, kClazz = SettingsRepository::class, scopeQualifier = null, definition = settingsRepositoryStub, scope = factoryScope, secondaryTypes = emptySecondaryTypes)
            val settingsRepositoryBinding = FactoryBinding(settingsRepositoryDef)
            moduleArg.add(settingsRepositoryBinding)
            val bindingMod = BeanModuleBinding(moduleArg, settingsRepositoryBinding)
            // SettingsRepository is exposed as SettingsBinding. Branch 2 also binds RpcAuthPlugin
            // to SettingsBinding, so two definitions provide that secondary type.
            bindingMod.bind(SettingsBinding::class)
            Unit
        }
        8 -> {
            val moduleArg = p1 as LazyValue
            val localeStub = ModuleDefinitions(15)
            val anyQualifier = KoinRegistry.rootQualifier
            val factoryScope = BeanScope.Factory
            val emptySecondaryTypes = emptyList<KClass<*>>()
            // Registers platform and networking objects: Locale, ContextProvider, AssetManager,
            // SettingsProvider, OkHttpClient, AndroidDateFormatter and a second ContextProvider.
            val localeDef = BeanDefinition(anyQualifier, Locale::class, null, localeStub, factoryScope, emptySecondaryTypes)
            val localeFactory = FactoryBinding(localeDef)
            moduleArg.add(localeFactory)
            val contextProviderStub = AppModuleDefinitions(2, 29)
            val contextProviderDef = BeanDefinition(anyQualifier, ContextProvider::class, null, contextProviderStub, factoryScope, emptySecondaryTypes)
            val contextProviderFactory = FactoryBinding(contextProviderDef)
            moduleArg.add(contextProviderFactory)
            // Nothing is bound through this handle, so the first ContextProvider definition has no
            // secondary types.
            val bm = BeanModuleBinding(moduleArg, contextProviderFactory)
            val assetManagerStub = ModuleDefinitions(16)
            val assetManagerDef = BeanDefinition(anyQualifier, AssetManager::class, null, assetManagerStub, factoryScope, emptySecondaryTypes)
            val assetManagerFactory = FactoryBinding(assetManagerDef)
            moduleArg.add(assetManagerFactory)
            val settingsProviderStub = ModuleDefinitions(17)
            val settingsProviderDef = BeanDefinition(anyQualifier, SettingsProvider::class, null, settingsProviderStub, factoryScope, emptySecondaryTypes)
            val settingsProviderFactory = FactoryBinding(settingsProviderDef)
            moduleArg.add(settingsProviderFactory)
            val okHttpClientStub = ModuleDefinitions(18)
            // OkHttpClient is the only singleton in this branch. Every other definition here uses
            // factory scope.
            val okHttpClientDef = BeanDefinition(anyQualifier, OkHttpClient::class, null, okHttpClientStub, BeanScope.Singleton, emptySecondaryTypes)
            val okHttpClientFactory = SingletonBinding(okHttpClientDef)
            moduleArg.add(okHttpClientFactory)
            val chainRegistryStub = DefinitionLambda(2, 0)
            val androidDateFormatterDef = BeanDefinition(anyQualifier, AndroidDateFormatter::class, null, chainRegistryStub, factoryScope, emptySecondaryTypes)
            val androidDateFormatterBinding = FactoryBinding(androidDateFormatterDef)
            // The AndroidDateFormatter definition, built from DefinitionLambda(2, 0), is exposed
            // as ChainRegistry through the handle KoinHelper.bind returns.
            val androidDateFormatterM = KoinHelper.bind(moduleArg, androidDateFormatterBinding, moduleArg, androidDateFormatterBinding, "<this>")
            androidDateFormatterM.bind(ChainRegistry::class)
            val contextProviderStub2 = DefinitionLambda(2, 1)
            // This is a second ContextProvider definition with a different lambda,
            // DefinitionLambda(2, 1). It is the only one of the two exposed as ContextCallbacks,
            // and both share the primary type ContextProvider with the root qualifier.
            val contextProviderDef2 = BeanDefinition(anyQualifier, ContextProvider::class, null, contextProviderStub2, factoryScope, emptySecondaryTypes)
            val contextProviderFactory2 = FactoryBinding(contextProviderDef2)
            val contextProviderFactoryM = KoinHelper.bind(moduleArg, contextProviderFactory2, moduleArg, contextProviderFactory2, "<this>")
            contextProviderFactoryM.bind(ContextCallbacks::class)
            Unit
        }
        9 -> {
            val install = p1 as PluginConfig
            // Replaces the plugin configuration's request with a PluginRequest built from
            // ApiClient.Default and SwitchFunction(23). Any request set earlier is overwritten.
            install.request = PluginRequest(ApiClientBuilder.build(ApiClient.Default, SwitchFunction(23)))
            Unit
        }
        10 -> {
            val builder = p1 as MessageBuilder
            // Sets the delegate and sends to MessageRecipients.ALL. Both fields are assigned on
            // every call, whatever they held before.
            builder.delegate = InstallerDelegate(22)
            builder.recipients = MessageRecipients.ALL
            Unit
        }
        11 -> {
            val _this = p1 as ScreenState
            // The callable is produced only when the screen has two or more items. For example,
            // with one item or with none the size check fails and null is returned.
            if (_this.items.size > 1) { DispatchingCallable(_this, 23) } else null
        }
        12 -> {
            val _db = p1 as DatabaseConnection
            // Removes every history row whose id does not start with "provisional:", so only
            // provisional rows remain.
            val query = "DELETE FROM history WHERE id NOT LIKE 'provisional:%'"
            val st = _db.prepare(query)
            // A single step runs the DELETE. The finally block closes the statement even if step
            // throws, and the step result is not used.
            try {
                st.step()
            } finally {
                st.close()
            }
            Unit
        }
        13 -> {
            val _db = p1 as DatabaseConnection
            // Reads the whole history table, newest first by the time column. Rows with equal time
            // values have no defined relative order.
            val query = "SELECT * FROM history ORDER BY time DESC"
            val st = _db.prepare(query)
            try {
                // All column positions are looked up once before the loop, and each row then reads
                // by index. Every lookup here must name a real column of the SELECT * result.
                val cursorType = ColumnIndexHelper.getColumnIndex(st, "type")
                val cursorId = ColumnIndexHelper.getColumnIndex(st, "id")
                val cursorHash = ColumnIndexHelper.getColumnIndex(st, "hash")
                val cursorTime = ColumnIndexHelper.getColumnIndex(st, "time")
                val cursorTitle = ColumnIndexHelper.getColumnIndex(st, "title")
                val cursorIconUrl = ColumnIndexHelper.getColumnIndex(st, "icon_url")
                val cursorAccountId = ColumnIndexHelper.getColumnIndex(st, "account_id")
                val cursorRecipient = ColumnIndexHelper.getColumnIndex(st, "recipient")
                val cursorSender = ColumnIndexHelper.getColumnIndex(st, "sender")
                val cursorStatus = ColumnIndexHelper.getColumnIndex(st, "status")
                val cursorValueAmount = ColumnIndexHelper.getColumnIndex(st, "value_amount")
                val cursorValueCurrency = ColumnIndexHelper.getColumnIndex(st, "value_currency")
                val cursorBlockchainTokenAmount = ColumnIndexHelper.getColumnIndex(st, "blockchain_token_amount")
                val cursorBlockchainTokenCurrency = ColumnIndexHelper.getColumnIndex(st, "blockchain_token_currency")
                val cursorBlockchainAttachmentName = ColumnIndexHelper.getColumnIndex(st, "blockchain_attachment_name")
                val cursorBlockchainAttachmentPhoneNumber = ColumnIndexHelper.getColumnIndex(st, "blockchain_attachment_phone_number")
                val cursorBlockchainAttachmentMessage = ColumnIndexHelper.getColumnIndex(st, "blockchain_attachment_message")
                val cursorRampProviderName = ColumnIndexHelper.getColumnIndex(st, "ramp_provider_name")
                val cursorRampStatus = ColumnIndexHelper.getColumnIndex(st, "ramp_status")
                val cursorRampTokenAmount = ColumnIndexHelper.getColumnIndex(st, "ramp_token_amount")
                val cursorRampTokenCurrency = ColumnIndexHelper.getColumnIndex(st, "ramp_token_currency")
                val cursorSwapTokenInAmount = ColumnIndexHelper.getColumnIndex(st, "swap_token_in_amount")
                val cursorSwapTokenInCurrency = ColumnIndexHelper.getColumnIndex(st, "swap_token_in_currency")
                val cursorSwapTokenOutAmount = ColumnIndexHelper.getColumnIndex(st, "swap_token_out_amount")
                val cursorSwapTokenOutCurrency = ColumnIndexHelper.getColumnIndex(st, "swap_token_out_currency")
                val cursorWithdrawToExchangeExchange = ColumnIndexHelper.getColumnIndex(st, "withdraw_to_exchange_exchange")
                val cursorWithdrawToExchangeDepositAddress = ColumnIndexHelper.getColumnIndex(st, "withdraw_to_exchange_deposit_address")
                // Records are collected eagerly into this list while the statement is open. The
                // list is complete before the finally block closes the statement.
                val result = ArrayList<HistoryRecord>()
                // Each successful step moves to the next row, and the loop ends when step reports
                // no more rows. An empty table returns an empty list.
                while (st.step()) {
                    // The type, status, currency and enum-like columns are turned into domain
                    // values by TransactionConverters. Text they do not recognise is handled
                    // there.
                    val txType = TransactionConverters.parseTransactionType(st.getText(cursorType))
                    val id = st.getText(cursorId)
                    // The hash is optional. A NULL column leaves internalHash null, while stored
                    // text is parsed as a base-10 integer and then wrapped in HexQuantity2. For
                    // example, the text "255" becomes BigInteger 255. Non-numeric text makes
                    // BigInteger throw NumberFormatException.
                    var hashHex = if (st.isNull(cursorHash)) null else st.getText(cursorHash)
                    var txHash = if (hashHex != null) { BigInteger(hashHex, 10) } else null
                    var internalHash = if (txHash == null) null else HexQuantity2(txHash)
                    val time = st.getLong(cursorTime)
                    val title = st.getText(cursorTitle)
                    val iconUrl = if (st.isNull(cursorIconUrl)) null else st.getText(cursorIconUrl)
                    val accountId = st.getLong(cursorAccountId)
                    var address = if (st.isNull(cursorRecipient)) null else st.getText(cursorRecipient)
                    // Recipient and sender are each optional. A NULL column gives null, while any
                    // stored text goes through Address2.fromHex.
                    var recipient = if (address == null) null else Address2.fromHex(address)
                    var address2 = if (st.isNull(cursorSender)) null else st.getText(cursorSender)
                    var sender = if (address2 == null) null else Address2.fromHex(address2)
                    val status = TransactionConverters.parseOutcome(st.getText(cursorStatus))
                    val amountHex = if (st.isNull(cursorValueAmount)) null else st.getText(cursorValueAmount)
                    // The value amount is required. A NULL value_amount column produces a null
                    // amount, and the next line turns that into an IllegalStateException that
                    // aborts the whole read.
                    val amount = if (amountHex != null) { BigInteger(amountHex, 10) } else { null }
                    if (amount == null) { throw IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.") }
                    val currency = st.getText(cursorValueCurrency)
                    // The fiat value pairs the parsed amount with the currency parsed from
                    // value_currency.
                    val fiat = Fiat(amount, TransactionConverters.parseCurrency(currency))
                    // The blockchain part is null only when all five of its columns are NULL. A
                    // single non-NULL column, even just an attachment message, makes the code
                    // build a record, and building one requires a token amount.
                    val blockchain = if (st.isNull(cursorBlockchainTokenAmount) && st.isNull(cursorBlockchainTokenCurrency) && st.isNull(cursorBlockchainAttachmentName) && st.isNull(cursorBlockchainAttachmentPhoneNumber) && st.isNull(cursorBlockchainAttachmentMessage)) null else {
                        var tokenAmountHex = if (st.isNull(cursorBlockchainTokenAmount)) null else st.getText(cursorBlockchainTokenAmount)
                        var tokenAmount = if (tokenAmountHex != null) { BigInteger(tokenAmountHex, 10) } else null
                        // For example, a row with only blockchain_attachment_message set reaches
                        // this check with a null token amount and throws. A row with amount
                        // "1500", a currency and no attachment columns yields
                        // BlockchainRecord(Token3(1500, ...), null).
                        if (tokenAmount == null) { throw IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.") }
                        val tokenCurrency = st.getText(cursorBlockchainTokenCurrency)
                        var token = Token3(tokenAmount, TransactionConverters.stablecoinFrom(tokenCurrency))
                        // The attachment is null only when its name, phone number and message
                        // columns are all NULL. Otherwise all three are read as text, even if some
                        // of them are NULL.
                        var attachment = if (st.isNull(cursorBlockchainAttachmentName) && st.isNull(cursorBlockchainAttachmentPhoneNumber) && st.isNull(cursorBlockchainAttachmentMessage)) null else AttachmentRecord(st.getText(cursorBlockchainAttachmentName), st.getText(cursorBlockchainAttachmentPhoneNumber), st.getText(cursorBlockchainAttachmentMessage))
                        BlockchainRecord(token, attachment)
                    }
                    // The ramp part follows the same rule over its four columns. It is null when
                    // all four are NULL, and otherwise requires ramp_token_amount.
                    val ramp = if (st.isNull(cursorRampProviderName) && st.isNull(cursorRampStatus) && st.isNull(cursorRampTokenAmount) && st.isNull(cursorRampTokenCurrency)) null else {
                        val provider = st.getText(cursorRampProviderName)
                        val status2 = TransactionConverters.parseRampStatus(st.getText(cursorRampStatus))
                        val rampAmountHex = if (st.isNull(cursorRampTokenAmount)) null else st.getText(cursorRampTokenAmount)
                        val rampAmount = if (rampAmountHex != null) { BigInteger(rampAmountHex, 10) } else null
                        if (rampAmount == null) { throw IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.") }
                        val rampCurrency = st.getText(cursorRampTokenCurrency)
                        // The RampRecord arguments are provider, token and status, which differs
                        // from the order the columns are read in.
                        RampRecord(provider, Token3(rampAmount, TransactionConverters.stablecoinFrom(rampCurrency)), status2)
                    }
                    // The swap part exists unless all four swap columns are NULL. Once it exists,
                    // both the in-amount and the out-amount are required, and either one missing
                    // throws.
                    val swap = if (st.isNull(cursorSwapTokenInAmount) && st.isNull(cursorSwapTokenInCurrency) && st.isNull(cursorSwapTokenOutAmount) && st.isNull(cursorSwapTokenOutCurrency)) null else {
                        val swapInAmountHex = if (st.isNull(cursorSwapTokenInAmount)) null else st.getText(cursorSwapTokenInAmount)
                        val swapInAmount = if (swapInAmountHex != null) { BigInteger(swapInAmountHex, 10) } else null
                        if (swapInAmount == null) { throw IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.") }
                        val swapInCurrency = st.getText(cursorSwapTokenInCurrency)
                        var swapInToken = Token3(swapInAmount, TransactionConverters.stablecoinFrom(swapInCurrency))
                        var swapOutAmountHex = if (st.isNull(cursorSwapTokenOutAmount)) null else st.getText(cursorSwapTokenOutAmount)
                        var swapOutAmount = if (swapOutAmountHex != null) { BigInteger(swapOutAmountHex, 10) } else null
                        if (swapOutAmount == null) { throw IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.") }
                        val swapOutCurrency = st.getText(cursorSwapTokenOutCurrency)
                        SwapRecord(swapInToken, Token3(swapOutAmount, TransactionConverters.stablecoinFrom(swapOutCurrency)))
                    }
                    // The withdraw part exists unless both of its columns are NULL. The exchange
                    // may be null on its own, but the deposit address is always read and passed to
                    // Address2.fromHex.
                    val withdraw = if (st.isNull(cursorWithdrawToExchangeExchange) && st.isNull(cursorWithdrawToExchangeDepositAddress)) null else {
                        val exchange = if (st.isNull(cursorWithdrawToExchangeExchange)) null else TransactionConverters.parseExchange(st.getText(cursorWithdrawToExchangeExchange))
                        val depositHex = st.getText(cursorWithdrawToExchangeDepositAddress)
                        WithdrawToExchangeRecord(exchange, Address2.fromHex(depositHex))
                    }
                    // The arguments are positional, and their order differs from the column read
                    // order (for example, fiat comes before accountId). When adding a column,
                    // follow HistoryRecord's parameter order rather than the read sequence.
                    val weRecord = HistoryRecord(txType, id, internalHash, time, title, iconUrl, fiat, accountId, blockchain, ramp, swap, withdraw, recipient, sender, status)
                    result.add(weRecord)
                }
                result
            } finally {
                // The statement is closed both after the list is returned and when any parse or
                // check above throws.
                st.close()
            }
        }
        14 -> {
            val _db = p1 as DatabaseConnection
            // Deletes provisional rows whose hash also belongs to a non-provisional row. Inside
            // the subquery, history.hash refers to the outer row being tested. For example, given
            // "provisional:1" with hash 42 and "abc" with hash 42, the provisional row is removed,
            // while "provisional:2" with hash 43 and no match stays. Provisional rows with a NULL
            // hash never match IN and are kept.
            val query = "\n            DELETE\n              FROM history\n             WHERE id LIKE 'provisional:%'\n               AND hash IN \n                   (SELECT h.hash\n                      FROM history AS h\n                     WHERE id NOT LIKE 'provisional:%'\n                       AND history.hash = h.hash)\n        "
            val st = _db.prepare(query)
            try {
                // One step executes the statement, and finally always closes it.
                st.step()
            } finally {
                st.close()
            }
            Unit
        }
        15 -> {
            val _db = p1 as DatabaseConnection
            // Deletes every row in history, provisional ones included, unlike branch 12.
            val query = "DELETE FROM history"
            val st = _db.prepare(query)
            try {
                st.step()
            } finally {
                st.close()
            }
            Unit
        }
        16 -> {
            val _bmod = p1 as LazyValue
            // Registers the history layer: fetcher, facade, message-type source, context, service
            // and repository.
            val historyFetcherStub = DefinitionLambda(2, 2)
            val historyFetcherDef = BeanDefinition(KoinRegistry.rootQualifier, HistoryFetcher::class, null, historyFetcherStub, BeanScope.Factory, emptyList<KClass<*>>())
            val historyFetcherBinding = FactoryBinding(historyFetcherDef)
            _bmod.add(historyFetcherBinding)
            BeanModuleBinding(_bmod, historyFetcherBinding)
            val historyFacadeStub = DefinitionLambda(2, 3)
            // The primary type is TransactionRepository, and through the bind below it also
            // answers lookups for HistoryFacade.
            val historyFacadeDef = BeanDefinition(qualifier = KoinRegistry.rootQualifier, kClazz = TransactionRepository::class, scopeQualifier = null, definition = historyFacadeStub, scope = BeanScope.Factory, secondaryTypes = emptyList<KClass<*>>())
            val historyFacadeBinding = FactoryBinding(historyFacadeDef)
            val historyFacadeM = KoinHelper.bind(_bmod, historyFacadeBinding, _bmod, historyFacadeBinding, "<this>")
            historyFacadeM.bind(HistoryFacade::class)
            val signMessageTypeStub = DefinitionLambda(2, 6)
            // SignMessageType is a singleton exposed as MessageTypeSource.
            val signMessageTypeDef = BeanDefinition(KoinRegistry.rootQualifier, SignMessageType::class, null, signMessageTypeStub, BeanScope.Singleton, emptyList<KClass<*>>())
            val signMessageTypeBinding = SingletonBinding(signMessageTypeDef)
            _bmod.add(signMessageTypeBinding)
            val signMessageTypeM = BeanModuleBinding(_bmod, signMessageTypeBinding)
            signMessageTypeM.bind(MessageTypeSource::class)
            val historyContextStub = DefinitionLambda(2, 7)
            // HistoryContext is the second singleton in this branch. It has no secondary types.
            val historyContextDef = BeanDefinition(qualifier = KoinRegistry.rootQualifier, kClazz = HistoryContext::class, scopeQualifier = null, definition = historyContextStub, scope = BeanScope.Singleton, secondaryTypes = emptyList<KClass<*>>())
            val historyContextBinding = SingletonBinding(historyContextDef)
            _bmod.add(historyContextBinding)
            BeanModuleBinding(_bmod, historyContextBinding)
            val historyServiceStub = DefinitionLambda(2, 4)
            val historyServiceDef = BeanDefinition(qualifier = KoinRegistry.rootQualifier, kClazz = HistoryService::class, scopeQualifier = null, definition = historyServiceStub, scope = BeanScope.Factory, secondaryTypes = emptyList<KClass<*>>())
            val historyServiceBinding = FactoryBinding(historyServiceDef)
            _bmod.add(historyServiceBinding)
            BeanModuleBinding(_bmod, historyServiceBinding)
            val historyRepoStub = DefinitionLambda(2, 5)
            // The definition's primary type is HistoryRepository2, and lookups by
            // HistoryRepository are routed to it through the bind two lines below.
            val historyRepoDef = BeanDefinition(KoinRegistry.rootQualifier, HistoryRepository2::class, null, historyRepoStub, BeanScope.Factory, emptyList<KClass<*>>())
            val historyRepoBinding = FactoryBinding(historyRepoDef)
            val historyRepoM = KoinHelper.bind(_bmod, historyRepoBinding, _bmod, historyRepoBinding, "<this>")
            historyRepoM.bind(HistoryRepository::class)
            Unit
        }
        else -> {
            // Registers the wallet signing handlers. This runs for every index not matched above.
            val _bmod = p1 as LazyValue
            val trhStub = DefinitionLambda(2, 13)
            // TransactionRequestHandler is the only singleton here. The remaining signing
            // definitions use factory scope.
            val trhDef = BeanDefinition(KoinRegistry.rootQualifier, TransactionRequestHandler::class, null, trhStub, BeanScope.Singleton, emptyList<KClass<*>>())
            val trhBind = SingletonBinding(trhDef)
            _bmod.add(trhBind)
            BeanModuleBinding(_bmod, trhBind)
            val jsonHolderStub = DefinitionLambda(2, 8)
            val jsonHolderDef = BeanDefinition(KoinRegistry.rootQualifier, JsonHolder::class, null, jsonHolderStub, BeanScope.Factory, emptyList<KClass<*>>())
            val jsonHolderBind = FactoryBinding(jsonHolderDef)
            _bmod.add(jsonHolderBind)
            BeanModuleBinding(_bmod, jsonHolderBind)
            // ReaderHolder and WriterHolder take their lambdas from ModuleDefinitions(21) and
            // ModuleDefinitions(22). The other definitions in this branch use DefinitionLambda.
            val readerHolderStub = ModuleDefinitions(21)
            val readerHolderDef = BeanDefinition(KoinRegistry.rootQualifier, ReaderHolder::class, null, readerHolderStub, BeanScope.Factory, emptyList<KClass<*>>())
            val readerHolderBind = FactoryBinding(readerHolderDef)
            _bmod.add(readerHolderBind)
            val msgSigningDepsStub = DefinitionLambda(2, 9)
            val msgSigningDepsDef = BeanDefinition(qualifier = KoinRegistry.rootQualifier, kClazz = TypedMessageSigningDeps::class, scopeQualifier = null, definition = msgSigningDepsStub, scope = BeanScope.Factory, secondaryTypes = emptyList<KClass<*>>())
            val msgSigningDepsBind = FactoryBinding(msgSigningDepsDef)
            _bmod.add(msgSigningDepsBind)
            BeanModuleBinding(_bmod, msgSigningDepsBind)
            val writerHolderStub = ModuleDefinitions(22)
            val writerHolderDef = BeanDefinition(qualifier = KoinRegistry.rootQualifier, kClazz = WriterHolder::class, scopeQualifier = null, definition = writerHolderStub, scope = BeanScope.Factory, secondaryTypes = emptyList<KClass<*>>())
            val writerHolderBind = FactoryBinding(writerHolderDef)
            _bmod.add(writerHolderBind)
            val remoteRequestHandlerStub = DefinitionLambda(2, 10)
            // The variable is named after RemoteRequestHandler, but the definition's primary type
            // is AccountRequestHandler.
            val remoteRequestHandlerDef = BeanDefinition(qualifier = KoinRegistry.rootQualifier, kClazz = AccountRequestHandler::class, scopeQualifier = null, definition = remoteRequestHandlerStub, scope = BeanScope.Factory, secondaryTypes = emptyList<KClass<*>>())
            val remoteRequestHandlerBind = FactoryBinding(remoteRequestHandlerDef)
            val remoteRequestHandlerM = KoinHelper.bind(_bmod, remoteRequestHandlerBind, _bmod, remoteRequestHandlerBind, "<this>")
            // AccountRequestHandler is exposed as MethodValidator.
            remoteRequestHandlerM.bind(MethodValidator::class)
            val methodValidatorStub = DefinitionLambda(2, 11)
            val methodValidatorDef = BeanDefinition(qualifier = KoinRegistry.rootQualifier, kClazz = ChainIdRequestHandler::class, scopeQualifier = null, definition = methodValidatorStub, scope = BeanScope.Factory, secondaryTypes = emptyList<KClass<*>>())
            val methodValidatorBind = FactoryBinding(methodValidatorDef)
            val methodValidatorM = KoinHelper.bind(_bmod, methodValidatorBind, _bmod, methodValidatorBind, "<this>")
            // ChainIdRequestHandler is exposed as MethodValidator too, so two definitions provide
            // that same secondary type.
            methodValidatorM.bind(MethodValidator::class)
            val remoteRequestHandlerStub2 = DefinitionLambda(2, 12)
            val remoteRequestHandlerDef2 = BeanDefinition(qualifier = KoinRegistry.rootQualifier, kClazz = RemoteRequestHandler::class, scopeQualifier = null, definition = remoteRequestHandlerStub2, scope = BeanScope.Factory, secondaryTypes = emptyList<KClass<*>>())
            val remoteRequestHandlerBind2 = FactoryBinding(remoteRequestHandlerDef2)
            // RemoteRequestHandler itself is registered last through KoinHelper.register, and no
            // secondary type is attached.
            KoinHelper.register(_bmod, remoteRequestHandlerBind2, _bmod, remoteRequestHandlerBind2, "<this>")
            Unit
        }
    }
}
