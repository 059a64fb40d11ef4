package app.velmerix.auth

import android.os.Looper
import com.opera.velmerix.StandIns
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account's auth token goes on the app's gateway requests that ask for it (the gateway's auth plugin) and on
 * the wallet backend's, not elsewhere; a token that the gateway rejects is dropped from the account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AuthHeaderJobTest {
    init {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val standIns = StandIns().pointTheAppAtThem()
    private val koin = GlobalContext.get()
    // The auth header of each request by host; the gateway's hosts are the production stand-in, as a hosts entry would
    // make them, and a token "old" is refused as the gateway does (UNAUTHENTICATED in a 200 answer).
    private val seen = CopyOnWriteArrayList<Pair<String, String?>>()

    init {
        koin.loadModules(listOf(module {
            single<Interceptor> {
                Interceptor { chain ->
                    val request = chain.request()
                    val token = request.header("x-opera-satoshi-auth")
                    seen += request.url.host to token
                    if (token == "old" || !request.url.host.endsWith("grpc.api.example")) {
                        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .header("grpc-status", if (token == "old") "16" else "0").body(ByteArray(0).toResponseBody()).build()
                    } else {
                        val local = standIns.production.baseUrl.toHttpUrl()
                        chain.proceed(request.newBuilder().url(request.url.newBuilder().scheme("http").host(local.host).port(local.port).build()).build())
                    }
                }
            }
        }))
    }

    @After
    fun stop() = standIns.close()

    @Test
    fun theTokenGoesOnTheGatewaysRequestsAndARejectedOneIsDropped() = runBlocking {
        val dao = koin.get<VelmeRixRoomDatabase_Impl>().accountDao.value
        val account = standIns.storeAccount()
        dao.updateAuthToken(account.id, "good")
        // The history the app syncs for the account: a gateway request that carries the token.
        withTimeout(10_000) { while (seen.none { it.second == "good" }) { shadowOf(Looper.getMainLooper()).idle(); delay(20) } }
        assertEquals("crypto-gateway.grpc.api.example" to "good", seen.first { it.second == "good" })

        // The wallet backend's requests that ask for it get the token too; other hosts do not.
        val client = koin.get<HttpClient>()
        client.get("https://wallet.api.example/v1/balance") { header("x-opera-satoshi-auth", "") }
        client.get("https://api.other.example/v1/balance") { header("x-opera-satoshi-auth", "") }
        assertEquals(listOf("wallet.api.example" to "good", "api.other.example" to ""), seen.takeLast(2))

        dao.updateAuthToken(account.id, "old")
        koin.get<cash.history.HistoryUpdater>().updateAndSync()
        withTimeout(10_000) { while (dao.getAccounts().single().authToken != null) delay(10) }
    }
}
