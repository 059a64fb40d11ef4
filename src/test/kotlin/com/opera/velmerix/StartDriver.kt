package com.opera.velmerix

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ComposeHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import app.analytics.STATS_SERVER_URL
import app.backup.DriveBackupRepository
import app.fees.Network
import app.push.LeanplumAppId
import app.queue.localHost
import app.velmerix.auth.AuthBackendServer
import app.velmerix.ui.DefaultRootComponent
import com.arkivanov.decompose.retainedComponent
import Z1.x_2
import drive.DriveServer
import exchangerates.ExchangeRateServer
import firebase.config.ConfigEntry
import firebase.config.RemoteConfigRepository
import gateway.GatewayStandIn
import mobileauth.MobileAuthServer
import node.LocalNode
import notifications.NotificationServer
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import pns.PushServiceStandIn
import queueserver.LookupServer
import stats.StatsServer

/**
 * The start command (README): runs the app in Robolectric, creating the Application and launching MainActivity,
 * then takes the steps of -Dsteps, separated by ';': `tap:TEXT`, `type:TEXT`, `back`, `link:URL`, `wait:MILLIS`.
 * After the launch and after each step it prints the text on screen and writes target/start/NN.png.
 * Every server the app calls is a stand-in on 127.0.0.1 that the app is pointed at before MainActivity starts, as the
 * tests point it: the Koin properties of the gateway, auth, mobile-auth and push clients, the rpc_node_configuration
 * remote config, the Drive root URL, the stats URL, and the hosts of Network.baseUrl answered by the lookup server.
 */
@RunWith(RobolectricTestRunner::class)
class StartDriver {
    private val production = GatewayStandIn().start()
    private val staging = GatewayStandIn().start()
    private val node = LocalNode(Network.MAIN.chainId).start()
    private val drive = DriveServer()
    private val mobileAuth = MobileAuthServer()
    private val auth = AuthBackendServer()
    private val pns = PushServiceStandIn(LeanplumAppId.APP_ID, LeanplumAppId.CLIENT_KEY)
    private val stats = StatsServer()
    private val lookup = LookupServer()
    // Started too, though no client that the app's Koin builds calls them yet.
    private val rates = ExchangeRateServer()
    private val notifications = NotificationServer()

    private fun pointTheAppAtTheStandIns() {
        GlobalContext.get().apply {
            setProperty("gateway.production.url", production.baseUrl)
            setProperty("gateway.staging.url", staging.baseUrl)
            setProperty("auth.url", auth.baseUrl)
            setProperty("pns.url", pns.baseUrl)
            setProperty("mobileauth.production.url", mobileAuth.baseUrl)
            setProperty("mobileauth.staging.url", mobileAuth.baseUrl)
            // The hosts of Network.baseUrl (queue and number lookup) are the lookup server, as a hosts entry would make them.
            val hosts = Network.entries.map { it.baseUrl.toHttpUrl().host }.toTypedArray()
            loadModules(listOf(module { single<Interceptor> { localHost(lookup.authority, *hosts) } }))
            get<RemoteConfigRepository>().apply {
                @Suppress("UNCHECKED_CAST")
                val entry = entries.single { it.key == "rpc_node_configuration" } as ConfigEntry<Any?>
                entry.flow.value = entry.parser("""{"mainNetUrl":"${node.url}","testNetUrl":"${node.url}"}""")
            }
        }
        DriveBackupRepository.rootUrl = drive.rootUrl
        STATS_SERVER_URL = stats.baseUrl
    }

    @Test
    fun start() {
        pointTheAppAtTheStandIns()
        try {
            run()
            println("gateway calls: ${production.calls + staging.calls}; lookup calls: ${lookup.calls}")
        } finally {
            listOf(production, staging, drive, mobileAuth, auth, pns, stats, lookup, rates, notifications).forEach { it.close() }
            node.stop()
        }
    }

    private fun run() {
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName("com.opera.velmerix.ui.MainActivity") as Class<Activity>
        val controller = Robolectric.buildActivity(activityClass, Intent(Intent.ACTION_MAIN)).setup()
        val steps = System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
        show(controller.get(), 0, "launch")
        steps.forEachIndexed { i, step ->
            val host = ComposeHost.of(controller.get())
            val arg = step.substringAfter(':', "")
            when (step.substringBefore(':')) {
                "tap" -> host.tap(arg)
                "type" -> host.type(arg)
                "back" -> host.back()
                "link" -> controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(arg)))
                "wait" -> {
                    // Lets the main looper's delayed work and the screen's frames run for that long.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(arg.toLong()))
                    host.advance(arg.toLong())
                }
                else -> throw IllegalArgumentException("unknown step: $step")
            }
            show(controller.get(), i + 1, step)
        }
    }

    private fun show(activity: Activity, n: Int, step: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val host = ComposeHost.of(activity)
        host.idle()
        val png = host.writePng(File("target/start/%02d.png".format(n)))
        val screen = (activity as x_2).retainedComponent<DefaultRootComponent> { error("no root") }.navController.value.active.configuration
        println("[$n] $step -> $png (root: $screen)")
        host.texts().forEach { println("    $it") }
        activity.findViewById<View>(android.R.id.content)?.let(::viewTexts).orEmpty().forEach { println("    $it") }
    }

    /** The texts of the Android views under [view] (the activity's content views, beside the Compose scene). */
    private fun viewTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
