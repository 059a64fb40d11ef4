package com.opera.velmerix

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.opera.velmerix.world.homeWorld
import java.io.File
import com.opera.velmerix.world.sendWorld
import com.opera.velmerix.world.onboardingWorld
import com.opera.velmerix.world.FundsWorld
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): runs the app in Robolectric, creating the Application and launching MainActivity,
 * then takes the steps of -Dsteps, separated by ';': `tap:TEXT`, `type:TEXT`, `back`, `link:URL`, `wait:MILLIS`,
 * `waitFor:TEXT` (waits, up to 10 s, until TEXT is on screen, as a user waits for the network),
 * `sms:PHONE` (types the code of the last SMS the mobile-auth stand-in sent to that number, as the user reads it).
 * After the launch and after each step it prints the text on screen and writes target/start/NN.png.
 * Every server the app calls is a stand-in on 127.0.0.1 that the app is pointed at before MainActivity starts (StandIns).
 * With -Daccount=PHONE the device already holds the account that onboarding made for that number (and -Dcusd=N whole
 * cUSD on the node for it); without it the run is a fresh install.
 */
@RunWith(RobolectricTestRunner::class)
class StartDriver {
    @Test
    fun start() {
        StandIns().use { standIns ->
            standIns.pointTheAppAtThem()
            System.getProperty("account")?.takeIf { it.isNotBlank() }?.let { phone ->
                val account = standIns.storeAccount(phone, System.getProperty("cusd", "0").toLong())
                println("account ${account.phoneNumber}: ${account.address.toHexString()}")
                if (System.getProperty("home") != null) standIns.homeWorld(account)
                if (System.getProperty("funds") != null) FundsWorld.stock(standIns, account.address.toHexString())
            }
            standIns.onboardingWorld()
            standIns.sendWorld()
            run(standIns, standIns.launch())
            println("gateway calls: ${standIns.production.calls + standIns.staging.calls}; lookup calls: ${standIns.lookup.calls}")
        }
    }

    private fun run(standIns: StandIns, app: AppRun) {
        val steps = System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
        show(app, 0, "launch")
        steps.forEachIndexed { i, step ->
            val arg = step.substringAfter(':', "")
            when (step.substringBefore(':')) {
                "tap" -> app.tap(arg)
                "type" -> app.type(arg)
                "back" -> app.back()
                "link" -> app.link(arg)
                "wait" -> app.wait(arg.toLong())
                "waitFor" -> app.waitFor(arg)
                "sms" -> app.type(standIns.mobileAuth.outbox[arg] ?: error("no SMS to $arg"))
                else -> throw IllegalArgumentException("unknown step: $step")
            }
            show(app, i + 1, step)
        }
    }

    private fun show(app: AppRun, n: Int, step: String) {
        app.settle()
        val png = app.host.writePng(File("target/start/%02d.png".format(n)))
        println("[$n] $step -> $png (root: ${app.root.navController.value.active.configuration})")
        app.host.texts().forEach { println("    $it") }
        app.activity.findViewById<View>(android.R.id.content)?.let(::viewTexts).orEmpty().forEach { println("    $it") }
    }

    /** The texts of the Android views under [view] (the activity's content views, beside the Compose scene). */
    private fun viewTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
