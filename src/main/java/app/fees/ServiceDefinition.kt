/*
 * Builds objects on demand for a dependency scope and also acts as a two-argument callback for
 * serializer lookup, coroutine context folding, list item keys and composable rendering. The id
 * fixed at construction picks the behaviour. Most ids cast the first argument to a Scope and
 * resolve constructor arguments from it with get or getAll, so each result depends on what that
 * scope has registered. Several branches pass a synchronized lazy instead of a resolved value,
 * which defers that lookup to first use. No state is kept between calls apart from the id.
 */
package app.fees

import app.account.sync.AccountProvider
import notification.util.EventLogger
import android.app.AlarmManager
import android.content.Context
import appconfig.AppConfig
import appconfig.ScopeQualifiers
import async.AppCoroutineScope
import balances.BalanceRepository
import ciphers.CipherFactory
import common.ComposeContent
import common.SerializerExtensions
import composition.ComposeContext
import composition.ComposeFlags
import crypto.KeyStoreEncryptor
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.ResponseConverterFactory
import defaults.DefaultProvider
import dispatchers.DispatcherProvider
import exchangerates.ExchangeRateWorkScheduler
import currency.exchange.KtorfitExchangeRateApi
import exchangerates.ScheduleExchangeRateUpdateUseCase
import feedata.FeeRepository
import feedata.FeeService
import feedata.FeeSource
import filesystem.FileSystemProvider
import history.HistoryItem
import http.KtorClient
import lazyscope.LazyDependency
import modules.FeatureModule
import node.NodeClient
import app.velmerix.ui.NotificationCreator
import parameters.ParametersHolder
import persistence.DataStoreCreator
import pricing.PriceFeed
import rates.ExchangeRateCache
import currency.exchange.ExchangeRateRepository
import scope.Scope
import scoped.ScopedProvider
import screens.ScreenContent
import serializers.TypeArgumentSelector
import serialmodules.DefaultSerialModule
import serialresolve.SerializerResolver
import startup.AppInitializer
import startup.DefaultInitializer
import app.velmerix.ui.ImageLoaderInitializer
import app.velmerix.ui.InitializationHolder
import startup.Initializer
import app.velmerix.ui.LazyInitializers
import startup.ModuleRegistry
import app.velmerix.ui.ResourceFileLoader
import startup.StartupConfig
import storage.FileStorage
import tokens.TokenRepository
import app.wallet.AddressDeriver
import app.wallet.EncryptMnemonicUseCase
import app.wallet.MnemonicCodec
import app.wallet.MnemonicGenerator
import wallet.MnemonicRepository
import wallet.MnemonicStore
import work.WorkScheduler
import java.security.KeyStore
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType

// Two-argument functions (dependency definitions and others), selected by id.
class ServiceDefinition(val id: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded, so both constructors yield the same behaviour for the same
     * id.
     */
    constructor(unused: Int, id: Int) : this(id)

    /**
     * Each branch casts both arguments to the types its id expects, even when it does not use
     * them, so a call with mismatched arguments fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            0 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // The fee repository is built from the shared app coroutine scope and node client,
                // and the fee service in branch 1 takes it in turn.
                return FeeRepository(
                    scope.get(null, null, AppCoroutineScope::class) as AppCoroutineScope,
                    scope.get(null, null, NodeClient::class) as NodeClient,
                )
            }
            1 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return FeeService(
                    scope.get(null, null, AppCoroutineScope::class) as AppCoroutineScope,
                    scope.get(null, null, FeeRepository::class) as FeeRepository,
                    scope.getAll(FeeSource::class),
                )
            }
            2 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                val context = scope.get(null, null, Context::class) as Context
                // Delegates to the scheduler's own getInstance, so the object returned comes from
                // WorkScheduler rather than being built here.
                return WorkScheduler.getInstance(context)
            }
            3 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Receives all registered Initializer instances at once; their order is whatever
                // getAll returns.
                return InitializationHolder(scope.getAll(Initializer::class))
            }
            4 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return ModuleRegistry(scope.getAll(FeatureModule::class))
            }
            5 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // The lazy resolves its dependency once, under a lock, on first access, and then
                // keeps the value.
                return LazyInitializers(lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyDependency(scope, 8)))
            }
            6 -> {
                p1 as Scope
                p2 as ParametersHolder
                // Returns the DefaultInitializer object itself, so every call yields the same
                // instance.
                return DefaultInitializer
            }
            7 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // The whole scope is handed over, so this initializer resolves what it needs
                // itself.
                return ImageLoaderInitializer(scope)
            }
            8 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return ResourceFileLoader(scope)
            }
            9 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return AppInitializer(
                    scope.get(null, null, Context::class) as Context,
                    scope.get(null, null, DispatcherProvider::class) as DispatcherProvider,
                    scope.get(null, null, EventLogger::class) as EventLogger,
                    scope.get(null, null, AccountProvider::class) as AccountProvider,
                    scope.get(null, null, StartupConfig::class) as StartupConfig,
                    lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyDependency(scope, 9)),
                )
            }
            10 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return NotificationCreator(scope)
            }
            11 -> {
                // In this branch and the next, the arguments are a class and its type arguments,
                // not a scope and parameters.
                val clazz = p1 as KClass<*>
                val types = p2 as List<KType>
                // The non-null assertion throws NullPointerException if serializers cannot be
                // resolved for the type arguments.
                val serializers = SerializerResolver.forParameters(DefaultSerialModule.instance, types, true)!!
                // Selects type argument 0, and returns null when no parametrized serializer
                // matches the class.
                return SerializerResolver.parametrizedOrNull(clazz, serializers, TypeArgumentSelector(0, types))
            }
            12 -> {
                val clazz = p1 as KClass<*>
                val types = p2 as List<KType>
                val serializers = SerializerResolver.forParameters(DefaultSerialModule.instance, types, true)!!
                // Same lookup as branch 11, but it selects type argument 1.
                val serializer = SerializerResolver.parametrizedOrNull(clazz, serializers, TypeArgumentSelector(1, types))
                // A found serializer is wrapped to accept null values, while a missing one stays
                // null rather than failing.
                return if (serializer != null) SerializerExtensions.nullable(serializer) else null
            }
            13 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // The repository reads and writes through the MnemonicStore from branch 18 when
                // the scope maps that type to it.
                return MnemonicRepository(
                    scope.get(null, null, MnemonicStore::class) as MnemonicStore,
                    scope.get(null, null, DispatcherProvider::class) as DispatcherProvider,
                )
            }
            14 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return MnemonicGenerator(scope.get(null, null, DispatcherProvider::class) as DispatcherProvider)
            }
            15 -> {
                p1 as Scope
                p2 as ParametersHolder
                // Has no dependencies, so a fresh AddressDeriver is made on every call.
                return AddressDeriver()
            }
            16 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return MnemonicCodec(scope.get(null, null, DispatcherProvider::class) as DispatcherProvider)
            }
            17 -> {
                p1 as Scope
                p2 as ParametersHolder
                // The Android keystore must be loaded before use, and passing null loads it
                // without a password or stream.
                return KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            }
            18 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // The store's encryptor combines the keystore, the cipher factory, the fixed
                // string "mnemonic" and the key settings read from AppConfig.
                return MnemonicStore(
                    KeyStoreEncryptor(
                        scope.get(null, null, KeyStore::class) as KeyStore,
                        scope.get(null, null, CipherFactory::class) as CipherFactory,
                        "mnemonic",
                        (scope.get(null, null, AppConfig::class) as AppConfig).keyConfig,
                    )
                )
            }
            19 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return EncryptMnemonicUseCase(scope.get(null, null, DispatcherProvider::class) as DispatcherProvider)
            }
            20 -> {
                // The Int argument is checked but ignored, and only the item's own key is
                // returned, so keys stay stable when items move.
                p1 as Int
                val item = p2 as HistoryItem
                return item.key
            }
            21 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // Used as a fold over context elements: an empty accumulator yields just the
                // element, otherwise a comma joins them. For example, "" and A give "A", and then
                // "A" and B give "A, B".
                return if (acc.length == 0) element.toString() else "$acc, $element"
            }
            22 -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                var result: CoroutineContext = element
                // Removing the element's key from the accumulator drops any existing element of
                // the same kind, so the new element replaces it rather than duplicating it.
                val removed = acc.minusKey(element.key)
                if (removed !== EmptyCoroutineContext) {
                    // The continuation interceptor is kept as the last element
                    val interceptor = removed[ContinuationInterceptor]
                    // Without an interceptor, the element is simply paired with what remains.
                    if (interceptor == null) {
                        result = kotlin.coroutines.c_2(element, removed)
                    } else {
                        // The interceptor is taken out of the rest so that it can be placed
                        // separately. For example, with acc = [Job, Dispatcher] and element =
                        // Name, left becomes [Job] and the result is c_2(Dispatcher, c_2(Name,
                        // Job)).
                        val left = removed.minusKey(ContinuationInterceptor)
                        result = if (left === EmptyCoroutineContext) {
                            // When only the interceptor was left, the element alone is paired with
                            // it.
                            kotlin.coroutines.c_2(interceptor, result)
                        } else {
                            kotlin.coroutines.c_2(interceptor, kotlin.coroutines.c_2(element, left))
                        }
                    }
                }
                return result
            }
            23 -> {
                val composer = p1 as ComposeContext
                p2 as Int
                // The incoming Int is ignored, and the flags are always computed from 1.
                ScreenContent.render(ComposeFlags.updateChangedFlags(1), composer)
                return Unit
            }
            24 -> {
                val composer = p1 as ComposeContext
                p2 as Int
                // Same pattern as branch 23, but it renders ComposeContent.
                ComposeContent.render(ComposeFlags.updateChangedFlags(1), composer)
                return Unit
            }
            25 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return ExchangeRateRepository(
                    scope.get(null, null, AppCoroutineScope::class) as AppCoroutineScope,
                    scope.get(null, null, PriceFeed::class) as PriceFeed,
                    scope.get(null, null, TokenRepository::class) as TokenRepository,
                    scope.get(null, null, BalanceRepository::class) as BalanceRepository,
                    scope.get(null, null, ExchangeRateCache::class) as ExchangeRateCache,
                    scope.get(null, null, NodeClient::class) as NodeClient,
                    lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyDependency(scope, 10)),
                )
            }
            26 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return ExchangeRateCache(
                    DataStoreCreator.create(
                        FileStorage(FileSystemProvider.SYSTEM, DefaultProvider(19), ScopedProvider(scope, 11)),
                        null,
                        null,
                        scope.get(ScopeQualifiers.IO, null, AppCoroutineScope::class) as AppCoroutineScope,
                        6,
                    )
                )
            }
            27 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // The alarm manager comes from the context's system services rather than from the
                // scope.
                return (scope.get(null, null, Context::class) as Context).getSystemService(AlarmManager::class.java)
            }
            28 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return ScheduleExchangeRateUpdateUseCase(
                    lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyDependency(scope, 11)),
                    scope.get(null, null, ExchangeRateWorkScheduler::class) as ExchangeRateWorkScheduler,
                    scope.get(null, null, DispatcherProvider::class) as DispatcherProvider,
                )
            }
            else -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Every id not matched above lands here, including negative ones, and each call
                // builds a new Ktorfit instance over the scope's HTTP client.
                val ktorfit = Ktorfit.Builder()
                    .httpClient(scope.get(null, null, KtorClient::class) as KtorClient)
                    .baseUrl("https://exchange-rate.api.example/")
                    .converterFactories(ResponseConverterFactory())
                    .build()
                // The exchange-rate API is generated over that instance, with responses passed
                // through the response converter factory.
                return KtorfitExchangeRateApi(ktorfit)
            }
        }
    }
}
