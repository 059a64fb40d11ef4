package app.queue

import app.coroutines.DefaultDispatchers
import app.error.ConfigException
import app.fees.Address2
import app.fees.Network
import com.opera.velmerix.world.attestNumber
import firebase.config.ConfigEntry
import node.LocalNode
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

/** J24: a typed number is looked up through the app's queue API; a number with no mapping is flagged as not registered. */
class AddressLookupTest {
    private val server = LookupServer()
    // The backend's host is the local stand-in, as a hosts entry would make it.
    private val http = HttpClient(OkHttp) {
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
        engine { addInterceptor(localHost(server.authority)) }
    }
    private val netProvider = NetProvider(MutableStateFlow(Network.TEST))
    private val node = LocalNode(Network.TEST.chainId).start()
    private val configs = RemoteConfigRepository(FirebaseRemoteConfig.getInstance(), Json).apply {
        @Suppress("UNCHECKED_CAST")
        val entry = entries.single { it.key == "rpc_node_configuration" } as ConfigEntry<Any?>
        entry.flow.value = entry.parser("""{"mainNetUrl":"${node.url}","testNetUrl":"${node.url}"}""")
    }
    private val lookup = AddressLookupImpl(
        KtorfitApiProvider(netProvider, http), DefaultDispatchers(), OdisIdentifierVerifier(), SubscriptionService(configs, netProvider), netProvider,
    )

    @After
    fun stop() {
        http.close()
        server.close()
        node.stop()
    }

    @Test
    fun aSignedNumberWithTheIssuersAttestationIsRegisteredToItsAddress() = runBlocking {
        attestNumber(server, node, "+15555550123", "0x00000000000000000000000000000000000000ab")
        assertEquals(Address2.fromHex("00000000000000000000000000000000000000ab"), lookup.lookup("+15555550123").address)
    }

    @Test
    fun aNumberWithNoMappingIsNotFound() = runBlocking {
        assertEquals(NotFound, lookup.lookup("+15555550123"))
        assertEquals(listOf("GET /lookup/+15555550123/identifier"), server.calls)
    }

    @Test
    fun aFailingBackendGivesFailedWithTheStatus() = runBlocking {
        server.failing = true
        val result = lookup.lookup("+15555550123")
        assertTrue(result is Failed)
        assertEquals(500, ((result as Failed).exception as ConfigException).code)
    }
}
