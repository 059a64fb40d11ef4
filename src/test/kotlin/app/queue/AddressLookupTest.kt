/*
 * Runs AddressLookupImpl against LookupServer over real OkHttp. An interceptor redirects every
 * request to the server's local authority. One test checks that an unmapped number gives NotFound
 * after exactly one GET. The other switches the server to failing and expects Failed carrying a
 * ConfigException with code 500.
 */
package app.queue

import app.coroutines.DefaultDispatchers
import app.error.ConfigException
import app.fees.Network
import firebase.config.RemoteConfigRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import lottie.events.NetProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import queueserver.LookupServer
import subscription.SubscriptionService

/** A typed number is looked up through the app's queue API; a number with no mapping is flagged as not registered. */
class AddressLookupTest {
    /**
     * Records each request in calls and can be switched to failing.
     */
    private val server = LookupServer()
    // The backend's host is the local stand-in, as a hosts entry would make it.
    private val http = HttpClient(OkHttp) {
        // Response fields the model does not declare are ignored instead of failing decoding.
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
        // localHost is given no host list, so every request is redirected to the server.
        engine { addInterceptor(localHost(server.authority)) }
    }
    /**
     * The lookup always uses the TEST network.
     */
    private val netProvider = NetProvider(MutableStateFlow(Network.TEST))
    private val lookup = AddressLookupImpl(
        KtorfitApiProvider(netProvider, http), DefaultDispatchers(), OdisIdentifierVerifier(),
        SubscriptionService(RemoteConfigRepository(FirebaseRemoteConfig.getInstance(), Json), netProvider), netProvider,
    )

    /**
     * The client is closed before the server.
     */
    @After
    fun stop() {
        http.close()
        server.close()
    }

    @Test
    fun aNumberWithNoMappingIsNotFound() = runBlocking {
        // Exactly one request is made, with the number as given in its path.
        assertEquals(NotFound, lookup.lookup("+15555550123"))
        assertEquals(listOf("GET /lookup/+15555550123/identifier"), server.calls)
    }

    @Test
    fun aFailingBackendGivesFailedWithTheStatus() = runBlocking {
        // Every request now fails, and the HTTP status is carried in the exception's code.
        server.failing = true
        val result = lookup.lookup("+15555550123")
        assertTrue(result is Failed)
        assertEquals(500, ((result as Failed).exception as ConfigException).code)
    }
}
