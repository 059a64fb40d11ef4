/*
 * Serves several roles, and the constructor used decides which. It can send log messages to a
 * static method found by reflection, with a fallback logger. It can handle the install referrer
 * setup callback. It can print window insets animation bounds. The two untyped fields hold
 * whatever the active role needs, and each method casts them back to the types it expects.
 */
package app.net

import android.os.RemoteException
import android.view.WindowInsetsAnimation
import app.di2.DataFlushJob
import app.di2.StartupComponents
import app.di2.StartupTask
import app.campaign.buildCampaignParams
import app.dispatch.DeepLink
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import androidx.core.graphics.Insets as InsetValues
import io.ktor.http.parseUrl
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import values.IntBox

// kind selects the role: 0 = logger with reflective log method, 1 = pair of values, 3 = insets bounds.
// As an install referrer listener, target holds the client and method holds the startup components.
class TaggedHandler : BridgeController, InstallReferrerStateListener {
    private val kind: Int
    private val target: Any?
    private val method: Any?

    constructor(
        logClass: Class<*>,
        fallback: com.google.firebase.messaging.g_2,
    ) {
        kind = 0
        target = fallback
        // Looks up a static i(String, String) method. Any failure leaves method null, and onLog
        // then uses the fallback logger.
        method = try {
            logClass.getDeclaredMethod("i", String::class.java, String::class.java)
        } catch (_: Throwable) {
            null
        }
    }

    constructor() {
        kind = 1
        target = IntBox(0)
        method = IntBox(0)
    }

    override fun onLog(message: String) {
        // Assumes the logging constructor, which puts the fallback logger in target.
        val fallback = target as com.google.firebase.messaging.g_2
        val logMethod = method as? Method
        if (logMethod == null) {
            fallback.d(message)
        } else {
            try {
                // The null receiver makes this a static call tagged Ktor Client. If it throws, the
                // message goes to the fallback instead.
                logMethod.invoke(null, "Ktor Client", message)
            } catch (_: Throwable) {
                fallback.d(message)
            }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Relies on the three-argument constructor having stored the referrer client in target and
        // the startup components in method.
        val client = target as InstallReferrerClient
        val startup = method as StartupComponents
        val scope = startup.mainScope
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                val response = try {
                    client.installReferrer
                } catch (_: RemoteException) {
                    return
                }
                // The referrer string is appended as a query to a fixed base URL so parseUrl can
                // read its parameters. If parsing fails, utmData is null and StartupTask still
                // runs.
                val parsedUri = parseUrl("https://wallet.example/?${response.installReferrer}")
                val utmData = parsedUri?.let { DeepLink(it.toString()).buildCampaignParams() }
                scope.launch { StartupTask(utmData, startup).run() }
            }

            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                // When referrer support is missing, the flush job runs instead of the startup
                // task. Other response codes launch nothing.
                scope.launch { DataFlushJob(startup).run() }
            }
        }

        // Reached on every path that does not return early above.
        client.endConnection()
    }

    constructor(
        tag: Int,
        lower: Any?,
        upper: Any?,
    ) {
        // Stores the tag without checking it. Only kind 3 changes toString, and onLog and the
        // referrer callback cast the fields whatever the kind.
        kind = tag
        target = lower
        method = upper
    }

    override fun toString(): String {
        // Kind 3 prints both insets. Every other kind falls back to the default Object string.
        return when (kind) {
            3 -> "Bounds{lower=${
                target as InsetValues
            } upper=${method as InsetValues}}"

            else -> super.toString()
        }
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 3
        // Both platform bounds are converted to compat Insets, so toString can print them through
        // one type.
        target = InsetValues.toCompatInsets(bounds.lowerBound)
        method = InsetValues.toCompatInsets(bounds.upperBound)
    }
}
