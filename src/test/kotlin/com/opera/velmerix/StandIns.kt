package com.opera.velmerix

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.compose.ComposeHost
import app.account.sync.Account2
import app.account.sync.AccountInserter
import app.account.sync.AccountProvider
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.analytics.STATS_SERVER_URL
import app.backup.DriveBackupRepository
import app.data.ByteValue
import app.fees.Network
import app.push.LeanplumAppId
import app.queue.localHost
import app.velmerix.auth.AuthBackendServer
import app.velmerix.ui.DefaultRootComponent
import app.wallet.EncryptMnemonicUseCase
import app.wallet.GenerateWalletAction
import Z1.x_2
import com.arkivanov.decompose.retainedComponent
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import currency.Token2
import drive.DriveServer
import exchangerates.ExchangeRateServer
import firebase.config.ConfigEntry
import firebase.config.RemoteConfigRepository
import gateway.GatewayStandIn
import java.math.BigInteger
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mobileauth.MobileAuthServer
import node.LocalNode
import notifications.NotificationServer
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pns.PushServiceStandIn
import queueserver.LookupServer
import stats.StatsServer

/**
 * Every server the app calls, as a stand-in on 127.0.0.1, and the app pointed at them before MainActivity starts:
 * the Koin properties of the auth, mobile-auth and push clients, the rpc_node_configuration remote config, the Drive
 * root URL, the stats URL, and the gateway's hosts and those of Network.baseUrl answered by the gateway, lookup and
 * notification servers. The start command
 * and the screen tests run the app through this.
 */
class StandIns : AutoCloseable {
    val production = GatewayStandIn().start()
    val staging = GatewayStandIn().start()
    val node = LocalNode(Network.MAIN.chainId).start()
    val drive = DriveServer()
    val mobileAuth = MobileAuthServer()
    val auth = AuthBackendServer()
    val pns = PushServiceStandIn(LeanplumAppId.APP_ID, LeanplumAppId.CLIENT_KEY)
    val stats = StatsServer()
    val lookup = LookupServer()
    val rates = ExchangeRateServer()
    val notifications = NotificationServer()

    /** Points the app that Robolectric created at the stand-ins; call before MainActivity starts. */
    fun pointTheAppAtThem(): StandIns = apply {
        GlobalContext.get().apply {
            setProperty("auth.url", auth.baseUrl)
            setProperty("pns.url", pns.baseUrl)
            setProperty("rates.url", rates.baseUrl)
            setProperty("mobileauth.production.url", mobileAuth.baseUrl)
            setProperty("mobileauth.staging.url", mobileAuth.baseUrl)
            // The gateway's two hosts are the two gateway stand-ins; the hosts of Network.baseUrl are the lookup server (queue
            // and number lookup) and, for the push subscriptions' paths, the notification server: as a hosts entry and a
            // proxy would make them.
            val gateways = mapOf("crypto-gateway.grpc.api.example" to production, "crypto-gateway-staging.grpc.api.example" to staging)
                .mapValues { (_, gateway) -> gateway.baseUrl.toHttpUrl().let { "${it.host}:${it.port}" } }
            val hosts = (Network.entries.map { it.baseUrl.toHttpUrl().host } + gateways.keys).toTypedArray()
            loadModules(listOf(module {
                single<Interceptor> {
                    Interceptor { chain ->
                        val url = chain.request().url
                        val server = gateways[url.host]
                            ?: if (url.encodedPath.startsWith("/v2/subscriptions/")) "127.0.0.1:${notifications.port}" else lookup.authority
                        localHost(server, *hosts).intercept(chain)
                    }
                }
            }))
            get<RemoteConfigRepository>().apply {
                @Suppress("UNCHECKED_CAST")
                val entry = entries.single { it.key == "rpc_node_configuration" } as ConfigEntry<Any?>
                entry.flow.value = entry.parser("""{"mainNetUrl":"${node.url}","testNetUrl":"${node.url}"}""")
            }
        }
        DriveBackupRepository.rootUrl = drive.rootUrl
        STATS_SERVER_URL = stats.baseUrl
    }

    /**
     * The account that onboarding leaves on the device for [phoneNumber]: a new wallet made and encrypted by the app's
     * own wallet classes, its number registered. [cusd] whole cUSD are put on the node for its address.
     */
    fun storeAccount(phoneNumber: String = "+254700000001", cusd: Long = 0, backupAccount: BackupAccount = BackupAccount.EMPTY): Account2 = runBlocking {
        val koin = GlobalContext.get()
        val wallet = GenerateWalletAction(koin.get())()
        val secret = koin.get<EncryptMnemonicUseCase>().encrypt(wallet.mnemonic).getOrThrow()!!
        val account = AccountInserter(koin.get<VelmeRixRoomDatabase_Impl>().accountDao.value).insert(
            Account2(
                secret = ByteValue(secret),
                address = wallet.address,
                phoneNumber = phoneNumber,
                registration = RegistrationState(IdleStatus, System.currentTimeMillis()),
                backupAccount = backupAccount,
            ),
        )
        if (cusd > 0) {
            node.mint(Token2.CUSD.address(Network.MAIN).toHexString(), wallet.address.toHexString(), BigInteger.TEN.pow(18) * BigInteger.valueOf(cusd))
        }
        // The app, already started, reads the stored account before its launch (its Splash reads the account once).
        koin.get<AccountProvider>().accountFlow.first { it != null }
        account
    }

    /** Launches MainActivity as the launcher does and lets it settle. */
    fun launch(): AppRun = AppRun(Robolectric.buildActivity(MainActivity, Intent(Intent.ACTION_MAIN)).setup()).also { it.settle() }

    override fun close() {
        listOf(production, staging, drive, mobileAuth, auth, pns, stats, lookup, rates, notifications).forEach { it.close() }
        node.stop()
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        val MainActivity = Class.forName("com.opera.velmerix.ui.MainActivity") as Class<Activity>
    }
}

/** The running app as a user meets it: the screen's texts, taps by text, typing, back, links and waiting. */
class AppRun(val controller: ActivityController<Activity>) {
    val activity: Activity get() = controller.get()
    val host: ComposeHost get() = ComposeHost.of(activity)
    val root: DefaultRootComponent get() = (activity as x_2).retainedComponent<DefaultRootComponent> { error("no root") }

    fun texts(): List<String> = settle().host.texts()
    fun tap(text: String) = apply { host.tap(text); settle() }
    fun type(text: String) = apply { host.type(text); settle() }
    fun back() = apply { host.back(); settle() }
    fun link(url: String) = apply { controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url))); settle() }

    /** Lets the main looper's delayed work and the screen's frames run for [millis]. */
    fun wait(millis: Long) = apply {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        host.advance(millis)
        settle()
    }

    /** Waits, a little at a time, until [text] is on screen (work off the main thread may be under way). */
    fun waitFor(text: String, millis: Long = 10_000) = apply {
        val end = System.currentTimeMillis() + millis
        while (host.texts().none { it.contains(text) } && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            wait(16)
        }
        if (host.texts().none { it.contains(text) }) throw AssertionError("no \"$text\" on screen: ${host.texts()}")
    }

    fun settle() = apply {
        shadowOf(Looper.getMainLooper()).idle()
        host.idle()
    }
}
