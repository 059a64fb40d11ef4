package app.activity2

import app.fees.Address2
import app.rpc.KtorGrpcClient
import com.opera.ls.rpc.crypto.v1.Token
import com.opera.ls.rpc.crypto.v1.TokenWithAmount
import com.opera.ls.rpc.history.v1.HistoryServiceClient
import gateway.GatewayStandIn
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class HistoryGatewayTest {
    private val gateway = GatewayStandIn().start()
    private val http = HttpClient(OkHttp)
    private val grpc = KtorGrpcClient(CoroutineScope(SupervisorJob() + Dispatchers.IO), http, gateway.baseUrl)

    @After
    fun stop() {
        http.close()
        gateway.close()
    }

    @Test
    fun publicHistoryComesBackForTheAddressThatReceived() = runBlocking {
        val alice = Address2.fromPrefixedHex("0x00000000000000000000000000000000000000a1")
        val bob = Address2.fromPrefixedHex("0x00000000000000000000000000000000000000b2")
        val usd = TokenWithAmount(Token(decimals = 18, symbol = "cUSD"), "2500000000000000000")
        gateway.recordTransfer(alice.toHexString(), bob.toHexString(), "0xfeed", usd, 1_700_000_000L, 2.5f)

        val client = grpc.createService(HistoryServiceClient::class) as HistoryServiceClient
        val history = FetchPublicRichHistory(bob).invoke(client)!!

        assertEquals(1, history.entries.size)
        assertEquals(alice.toHexString(), history.entries[0].receive!!.from!!.address)
        assertEquals("2500000000000000000", history.entries[0].receive!!.transaction!!.token!!.amount)
    }
}
