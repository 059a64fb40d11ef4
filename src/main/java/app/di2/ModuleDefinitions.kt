/*
 * Packs many Koin definition bodies and navigation reducers into one Function2, choosing the body
 * by the index fixed at construction. Definition bodies take a Koin Scope as p1 and resolve their
 * dependencies from it, so those types must already be registered. Reducers take a state and an
 * event, and the child-list builders read only p2. HTTP setup chains through the scope: index 17
 * gathers interceptors, 18 builds the OkHttpClient from them, and 13 builds the Ktor client on
 * that OkHttpClient.
 */
package app.di2

import android.content.Context
import app.coroutines.DispatcherProvider
import app.engine.EngineSetup
import app.features.RepositoryWrapper
import app.features.ScopedInitializer
import app.http.InterceptorChain
import app.inject.AppConfiguration
import app.inject.HttpClientSetup
import app.locale.LocaleInfo
import app.navigation.Child
import app.network.ExcludedInterceptor
import app.network.HttpInterceptor
import app.network.NetworkDelegate
import app.network.NetworkDelegateWrapper
import app.network.OkHttpSetup
import app.repository.DefaultRepository
import app.rpc.ApiConfig
import app.rpc.ClientInfoFactory
import app.rpc.EnvironmentClients
import app.rpc.ServiceLazyInitializer
import app.serialization.JsonSetup
import app.settings.EnvironmentSettings
import app.slot.ChildSlot
import app.slot.SlotNavState
import app.slot.TransitionEvent
import app.stack.ChildStack
import app.stack.StackEvent
import app.stack.StackNavState
import app.wallet.signing.ReaderHolder
import app.wallet.signing.WriterHolder
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import org.koin.core.scope.Scope

/**
 * App-wide definition bodies and reducers; [index] selects which one runs.
 */
class ModuleDefinitions(private val index: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Arguments are cast without checks, so pairing an index with the wrong argument kinds fails
     * with ClassCastException. Any index above 21 or below 0 builds a WriterHolder.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            0 -> {
                val scope = p1 as Scope
                RepositoryWrapper(scope.get<DefaultRepository>())
            }
            1 -> {
                val scope = p1 as Scope
                // The lazy defers building the integration module until the listener's first
                // callback reads it, and SYNCHRONIZED makes concurrent callbacks share one
                // instance.
                AppsFlyerListener(lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopedInitializer(scope, 20)))
            }
            2 -> {
                val builder = p1 as URLBuilder
                // URL setup block: it forces HTTPS and resets the port to that protocol's default,
                // 443, so a port left from another scheme does not carry over.
                builder.protocol = URLProtocol.HTTPS
                builder.port = builder.protocol.defaultPort
                Unit
            }
            // A no-op body that only returns Unit.
            3 -> Unit
            4 -> {
                val scope = p1 as Scope
                // The production and staging API clients differ only in the host passed here. Both
                // share the scope's coroutine scope, dispatchers and HttpClient.
                ApiConfig.createApiClient(
                    scope.get<CoroutineScope>(),
                    scope.get<DispatcherProvider>(),
                    scope.get<HttpClient>(),
                    "crypto-gateway.grpc.api.example",
                )
            }
            5 -> {
                val scope = p1 as Scope
                ApiConfig.createApiClient(
                    scope.get<CoroutineScope>(),
                    scope.get<DispatcherProvider>(),
                    scope.get<HttpClient>(),
                    "crypto-gateway-staging.grpc.api.example",
                )
            }
            6 -> {
                val scope = p1 as Scope
                val mode = LazyThreadSafetyMode.SYNCHRONIZED
                // Both environment clients sit behind synchronized lazies, so neither is built
                // until EnvironmentClients reads it, and each is built at most once across
                // threads.
                val stagingClient = lazy(mode, ServiceLazyInitializer(scope, ApiConfig.stagingKey, 0))
                val productionClient = lazy(mode, ServiceLazyInitializer(scope, ApiConfig.productionKey, 1))
                EnvironmentClients(
                    stagingClient,
                    productionClient,
                    scope.get<EnvironmentSettings>(),
                )
            }
            7 -> {
                val scope = p1 as Scope
                ClientInfoFactory(
                    scope.get<String>(ApiConfig.productNameQualifier),
                    scope.get<AppConfiguration>().isDebug,
                )
            }
            8 -> {
                val state = p1 as SlotNavState
                val event = p2 as TransitionEvent
                // Slot reducer: the next state holds whatever the event's transformer returns for
                // the current configuration.
                SlotNavState(event.transformer.invoke(state.configuration))
            }
            9 -> {
                val children = p2 as List<*>
                // Only the first child is used. An empty list, or a first element that is not a
                // Child, yields a slot holding null.
                ChildSlot(children.firstOrNull() as? Child)
            }
            10 -> LocaleInfo()
            11 -> {
                val scope = p1 as Scope
                // The new SupervisorJob replaces the base scope's Job, which detaches this scope
                // from it and keeps one failed child from cancelling its siblings. Work runs on
                // the IO dispatcher.
                scope.get<CoroutineScope>() + scope.get<DispatcherProvider>().ioDispatcher() + SupervisorJob()
            }
            12 -> Json(Json.Default, JsonSetup(23))
            13 -> {
                val scope = p1 as Scope
                val json = scope.get<Json>()
                val client = scope.get<OkHttpClient>()
                val factory = scope.get<WebSocket.Factory>()
                // The engine setup receives the OkHttpClient and WebSocket factory resolved from
                // the scope.
                val engine = OkHttp.create(EngineSetup(8, client, factory))
                val interceptors = scope.getAll<HttpInterceptor>()
                val httpClient = HttpClient(engine, HttpClientSetup(json, 1))
                // Interceptors are installed on HttpSend only when some exist. The require then
                // throws IllegalArgumentException if any of them is an ExcludedInterceptor, so
                // none of them runs.
                if (interceptors.isNotEmpty()) {
                    require(interceptors.none { it is ExcludedInterceptor })
                    httpClient.plugin(HttpSend).intercept(InterceptorChain(interceptors, null, 11))
                }
                httpClient
            }
            14 -> {
                val scope = p1 as Scope
                NetworkDelegateWrapper(scope.get<NetworkDelegate>())
            }
            15 -> Locale.getDefault()
            16 -> {
                val scope = p1 as Scope
                scope.get<Context>().assets
            }
            17 -> {
                val scope = p1 as Scope
                OkHttpSetup(scope.get<Context>(), scope.getAll<Interceptor>())
            }
            18 -> {
                val scope = p1 as Scope
                val config = scope.get<OkHttpSetup>()
                val applicationContext = config.context
                val builder = OkHttpClient.Builder()
                // getExternalFilesDir returns null when shared storage is unavailable, and the
                // cache then falls back to the folder of the same name under internal files.
                val cacheDir = (applicationContext.getExternalFilesDir(HTTP_CACHE_DIR_NAME) ?: File(applicationContext.filesDir, HTTP_CACHE_DIR_NAME))
                builder.cache(Cache(cacheDir))
                // Connect, read and write timeouts are each 30 seconds.
                builder.connectTimeout(HTTP_CLIENT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                builder.readTimeout(HTTP_CLIENT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                builder.writeTimeout(HTTP_CLIENT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                // Interceptors are added in the order OkHttpSetup collected them, and OkHttp runs
                // application interceptors in that order.
                val iterator = config.interceptors.iterator()
                while (iterator.hasNext()) {
                    val interceptor = iterator.next()
                    builder.addInterceptor(interceptor)
                }
                builder.build()
            }
            19 -> {
                val state = p1 as StackNavState
                val event = p2 as StackEvent
                // Stack reducer: as with the slot reducer, the new state is the transformer's
                // result for the current configuration list.
                StackNavState(event.transformer.invoke(state.configurations))
            }
            20 -> {
                val children = p2 as List<*>
                // The last child becomes the first argument, and all earlier children, in order,
                // become the second. An empty list makes last() throw NoSuchElementException.
                ChildStack(
                    children.last() as Child,
                    children.dropLast(1),
                )
            }
            21 -> ReaderHolder(p1 as Scope)
            else -> WriterHolder(p1 as Scope)
        }
    }
}

/**
 * This is the folder name for the HTTP cache under either external or internal app files.
 */
private const val HTTP_CACHE_DIR_NAME = "http_cache"

private const val HTTP_CLIENT_TIMEOUT_IN_SECONDS = 30L
