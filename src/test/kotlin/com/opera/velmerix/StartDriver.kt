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
import java.io.File
import java.time.Duration

/**
 * The start command (README): runs the app in Robolectric, creating the Application and launching MainActivity,
 * then takes the steps of -Dsteps, separated by ';': `tap:TEXT`, `type:TEXT`, `back`, `link:URL`, `wait:MILLIS`.
 * After the launch and after each step it prints the text on screen and writes target/start/NN.png.
 */
@RunWith(RobolectricTestRunner::class)
class StartDriver {
    @Test
    fun start() {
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
        println("[$n] $step -> $png")
        host.texts().forEach { println("    $it") }
    }
}
