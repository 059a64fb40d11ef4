/*
 * A two-argument function picked by caseIndex that serves both as Koin definition bodies and as
 * small helper lambdas. Definition cases take the Scope as their first argument, ignore the
 * second, and build repositories, APIs and DataStores. The store cases take a
 * DataStoreFileProvider index for the file and, in three of them, a CorruptionHandlerFactory index
 * for the fallback. Many cases defer dependencies through synchronized lazy DependencyResolver
 * lookups. The helper cases index strings, fold coroutine contexts, compare values and map sheet
 * states; every branch returns directly, and any index above 28 or below 0 updates a StoreState.
 */
package app.cache

import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope
import kotlin.coroutines.CoroutineContext
import android.content.Context
import app.notification.JsonModule
import app.notification.KtorfitServiceProvider
import app.notification.NotificationDataStore
import app.notification.SubscriptionRequester
import app.notification.TransactionEventHandler
import app.push.PnsRepository
import app.push.PnsService
import app.push.PushApiClient
import app.settings.PreferencesReader
import app.serialization.TypeTaggedHolder
import app.coroutines.DispatcherProvider
import app.rpc.subscription.SubscriptionRepository
import app.data.ActiveNetworkNameResolver
import app.account.sync.AccountProvider
import app.analytics.EventReporter
import app.inject.LocaleModule
import app.inject.BuildConstants
import app.inject.BuildType
import app.util3.CoreUtils
import app.datetime.ChainRegistry
import app.locale2.GetCountryCodesUseCase
import app.appdata.AppDataRepository
import app.di2.ExceptionReporter
import lottie.events.NetProvider
import app.core.InstanceProvider
import app.sheet.ModalBottomSheetState
import app.sheet.SheetStateSnapshot
import app.result.ResultHolder
import app.store.StoreState
import app.text.MatchedText
import app.ui.ComposeNode
import app.preferences.NotificationStoreFactory
import devmode.phone.PepperConfig
import mobileauth.MobileAuthApi
import mobileauth.MobileAuthRepositoryImpl
import mobileauth.MobileAuthProtoSerializer
import mobileauth.DependencyResolver
import mobileauth.DataStoreHolder
import mobileauth.MobileAuthVerificationRepository
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.okio.OkioStorage
import okio.FileSystem
import okio.Path
import io.ktor.client.HttpClient
import com.opera.velmerix.R
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.ResponseConverterFactory

/** Koin definitions and small helper lambdas, selected by [caseIndex]. */
class ServiceFactories(val caseIndex: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val sc = first as Scope
                // The unchecked cast only reinterprets the provider, so its result is checked as a
                // Path only when OkioStorage calls it to locate user_interests.pb through provider
                // case 0.
                val storage = OkioStorage(FileSystem.SYSTEM, TypeTaggedHolder(4), DataStoreFileProvider(sc, 0) as () -> Path)
                val migrations = listOf(StoreMigration(0))
                // Handler case 0 reports user-interests corruption and supplies a new
                // FeatureInterestProto, and StoreMigration(0) is the one migration that runs
                // before the store's data is first served.
                val store =
                    DataStoreFactory.create(
                        storage,
                        TypeTaggedHolder(CorruptionHandlerFactory(sc, 0)),
                        migrations,
                    )
                return FeatureInterestStore(store)
            }
            1 -> {
                val s = first as CharSequence
                // This returns the Char at the given index; for example, ("abc", 1) gives 'b', and
                // an out-of-range index throws.
                return s[second as Int]
            }
            2 -> {
                val m = first as MatchedText
                return m.value[second as Int]
            }
            3 -> {
                val sc = first as Scope
                val store = sc.get<DataStoreHolder>()

                // The repository receives the store now, but DependencyResolver case 0 is resolved
                // only on first access, a single time, under a lock.
                return MobileAuthRepositoryImpl(
                    store,
                    lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(sc, 0)),
                )
            }
            4 -> {
                val sc = first as Scope
                // Handler cases 1 and 2 build the plain and the consent-wrapped services from a
                // verification method, and provider case 1 is passed as a function that returns
                // MobileAuthSettings when called.
                return MobileAuthVerificationRepository(
                    lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(sc, 1)),
                    sc.get<DispatcherProvider>(),
                    CorruptionHandlerFactory(sc, 1),
                    DataStoreFileProvider(sc, 1),
                    CorruptionHandlerFactory(sc, 2),
                    lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(sc, 2)),
                )
            }
            5 -> {
                val sc = first as Scope
                // No corruption handler is passed, so a corrupt mobileauth.pb from provider case 2
                // surfaces as a read error instead of a default. The store runs on the
                // CoroutineScope qualified by LocaleModule.qualifier, not on the unqualified one
                // that cases 7 and 25 use.
                val store = DataStoreFactory.create(
                    OkioStorage(FileSystem.SYSTEM, MobileAuthProtoSerializer, DataStoreFileProvider(sc, 2) as () -> Path),
                    scope = sc.get<CoroutineScope>(LocaleModule.qualifier),
                )
                return DataStoreHolder(store)
            }
            6 -> {
                val sc = first as Scope
                return MobileAuthApi(
                    sc.get<PreferencesReader>(),
                    sc.get<HttpClient>(),
                )
            }
            7 -> {
                val sc = first as Scope
                return SubscriptionRepository(
                    lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(sc, 3)),
                    sc.get<CoroutineScope>(),
                    sc.get<DispatcherProvider>(),
                    sc.get<ActiveNetworkNameResolver>(),
                )
            }
            8 -> {
                // Fold step that keeps the accumulated flag and ignores the element.
                return first as Boolean
            }
            // Adding an element whose key is already present replaces the old one, so a
            // left-to-right fold keeps the last element for each key.
            9 -> return (first as CoroutineContext).plus(second as CoroutineContext.Element)
            10 -> return (first as CoroutineContext).plus(second as CoroutineContext.Element)
            11 -> {
                val sc = first as Scope
                return KtorfitServiceProvider(
                    sc.get<NetProvider>(),
                    lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(sc, 4)),
                )
            }
            12 -> {
                val sc = first as Scope
                val handler =
                    TransactionEventHandler(
                        sc.get<AccountProvider>(),
                        lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(sc, 5)),
                        sc.get<EventReporter>(),
                    )
                return handler
            }
            13 -> {
                val sc = first as Scope
                // The notification store is built from provider case 3 and handler case 3, which
                // reports notification-store corruption and returns CoreUtils.emptyState().
                val store =
                    NotificationStoreFactory.create(
                        OkioStorage(
                            FileSystem.SYSTEM,
                            NotificationStoreFactory.serializer,
                            DataStoreFileProvider(sc, 3) as () -> Path,
                        ),
                        TypeTaggedHolder(CorruptionHandlerFactory(sc, 3)),
                        scope = sc.get<CoroutineScope>(LocaleModule.qualifier),
                    )
                return NotificationDataStore(store)
            }
            14 -> {
                val sc = first as Scope
                // The String argument is the definition registered under JsonModule.qualifier.
                val requester =
                    SubscriptionRequester(
                        sc.get<String>(JsonModule.qualifier),
                        sc.get<NetProvider>(),
                    )
                return requester
            }
            15 -> {
                val a = first as Comparable<*>
                val b = second as Comparable<*>
                // true when a <= b: numbers compare numerically, anything else by its text
                return if (if (a is Number && b is Number) !(a.toDouble() < b.toDouble()) else a.toString() >= b.toString()) {
                    CoreUtils.isEqual(a, b, false)
                } else {
                    true
                }
            }
            16 -> {
                val a = first as Comparable<*>
                val b = second as Comparable<*>
                // true when a >= b: numbers compare numerically, anything else by its text
                return if (if (a is Number && b is Number) !(a.toDouble() > b.toDouble()) else a.toString() <= b.toString()) {
                    CoreUtils.isEqual(a, b, false)
                } else {
                    true
                }
            }
            17 -> {
                val state = second as SheetStateSnapshot
                // Only the current detent's identifier is kept, and the first argument is ignored.
                return mapOf("detent" to state.currentDetent.identifier)
            }
            18 -> {
                val modalBottomSheetState = second as ModalBottomSheetState
                return mapOf("detent" to modalBottomSheetState.currentDetent.identifier)
            }
            // The second argument is passed straight through and fails the cast if it is not a
            // ResultHolder; case 20 ignores both arguments and makes ResultHolder(0).
            19 -> return second as ResultHolder
            20 -> return ResultHolder(0)
            21 -> {
                val sc = first as Scope
                // Resources.getString throws if the resource is absent, and both the string and
                // the ChainRegistry are read once, when this definition runs.
                val fakePhoneSecret = sc.get<Context>().resources.getString(R.string.velmerix_fake_phone_auth_secret)
                val chainRegistry = sc.get<ChainRegistry>()

                return PepperConfig(fakePhoneSecret, chainRegistry)
            }
            22 -> return InstanceProvider.provide()
            // This uses structural equality through equals, so two null arguments give true.
            23 -> return first == second
            24 -> {
                val sc = first as Scope
                // The PnsRepository store is built from provider case 4 and handler case 4, which
                // reports pns corruption and returns a new PnsProto.
                val store =
                    DataStoreFactory.create(
                        OkioStorage(FileSystem.SYSTEM, ComposeNode(12), DataStoreFileProvider(sc, 4) as () -> Path),
                        TypeTaggedHolder(CorruptionHandlerFactory(sc, 4)),
                        scope = sc.get<CoroutineScope>(LocaleModule.qualifier),
                    )
                return PnsRepository(store)
            }
            25 -> {
                val sc = first as Scope
                // PnsRepository is taken from scope, so the case 24 definition must be registered.
                // The mobile-auth repository and the beta migration use case are resolved lazily
                // through DependencyResolver cases 6 and 7.
                return PnsService(
                    scope = sc.get<CoroutineScope>(),
                    dispatcherProvider = sc.get<DispatcherProvider>(),
                    exceptionReporter = sc.get<ExceptionReporter>(),
                    pnsRepository = sc.get<PnsRepository>(),
                    accountProvider = sc.get<AccountProvider>(),
                    fetchCountryCodesUseCase = sc.get<GetCountryCodesUseCase>(),
                    appDataRepository = sc.get<AppDataRepository>(),
                    mobileAuthRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(sc, 6)),
                    betaMigrationUseCase = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(sc, 7)),
                )
            }
            26 -> {
                val sc = first as Scope
                // A DEBUG build gets the staging endpoint, and every other build type gets the
                // production one.
                val api =
                    Ktorfit.Builder()
                        .httpClient(sc.get<HttpClient>())
                        .baseUrl(
                            if (BuildConstants.buildType ==
                                BuildType.DEBUG
                            ) {
                                "https://sdk-endpoint.staging.example/"
                            } else {
                                "https://pns-sdk.production.example/"
                            },
                        )
                        .converterFactories(ResponseConverterFactory())
                        .build()
                        .let(::PushApiClient)
                return api
            }
            27 -> {
                // Counts context elements during a fold.
                return (first as Int) + 1
            }
            28 -> {
                val sc = first as Scope
                // This store also has no corruption handler, so a corrupt developer_preferences.pb
                // from provider case 5 is not replaced with a default.
                val store =
                    DataStoreFactory.create(
                        OkioStorage(FileSystem.SYSTEM, ComposeNode(13), DataStoreFileProvider(sc, 5) as () -> Path),
                        scope = sc.get<CoroutineScope>(LocaleModule.qualifier),
                    )
                return PreferencesReader(store)
            }
            else -> {
                val store = first as StoreState
                // enabled == true maps null and false alike to false, so copy receives true only
                // for an explicit true.
                val enabled = second as Boolean?
                return store.copy(enabled == true)
            }
        }
    }
}
