/*
 * Hosts the app's Compose UI. On creation it normalizes the launch intent, turns a view deep link
 * into a URL, and builds a retained root component whose dependencies come from Koin and which
 * starts at that link. Later intents are normalized in onNewIntent before the base class passes
 * them on, and an added listener feeds their URLs to the same root component. Lazy Koin lookups
 * supply the app initializers and the notification interaction handler.
 */
package com.opera.velmerix.ui

import fragments.HostActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.arkivanov.decompose.retainedComponent
import org.koin.mp.KoinPlatform
import intents.isViewDeepLink
import intents.normalizeIntentData
import links.toWebUrl
import app.velmerix.ui.LazyInitializers as AppInitializer
import app.velmerix.ui.DeepLinkData
import app.velmerix.ui.NotificationInteraction as InteractionType
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.IntentUrlListener
import app.velmerix.ui.LocalNotificationHandler
import app.dispatch.DeepLink as Url

class MainActivity : HostActivity() {
    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        // Reading the lazy value forces the app's lazy initializers to run as soon as the base
        // context is attached, before onCreate.
        appInitializer.lazyInitializers.value
    }

    private val analyticsTracker : LocalNotificationHandler by lazy {
        KoinPlatform.getKoin().get()
    }

    private val appInitializer: AppInitializer by lazy {
        KoinPlatform.getKoin().get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent is normalized in place and set back, so resolveDeepLink and later getIntent
        // calls see the normalized data.
        setIntent(intent?.apply { normalizeIntentData() })
        val url = resolveDeepLink(intent)
        enableEdgeToEdge()
        // Survives configuration changes; the factory only runs when no retained instance exists.
        val rootRetained = retainedComponent { componentContext ->
            // The launch link is applied with its back stack rebuilt.
            val koin = KoinPlatform.getKoin()
            DefaultRootComponent(
                componentContext = componentContext,
                args = DefaultRootComponent.Args(deepLinkData = url?.let { DeepLinkData(it, true) }),
                accountProvider = koin.get(),
                feedbackUrlProvider = koin.get(),
                deepLinkHolder = koin.get(),
                shouldShowWhatsNewScreenUseCase = koin.get(),
                appsFlyer = koin.get(),
                deepLinkParser = koin.get(),
                childStackCrashlyticsLogReporter = koin.get(),
                eventReporter = koin.get(),
                configuration = koin.get(),
                developerRepository = koin.get(),
                firebaseConfigs = koin.get(),
            )
        }
        addOnNewIntentListener(
            IntentUrlListener(
                this,
                rootRetained,
                true,
            ),
        )
        this.setContent {
            PayAppRoot(
                root = rootRetained,
                activity = this@MainActivity,
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        intent.normalizeIntentData()
        // Normalized before super so the new-intent listeners added in onCreate receive the
        // normalized data.
        super.onNewIntent(intent)
    }

    // A view intent must carry data; every non-null intent is reported as a click.
    fun resolveDeepLink(intent: Intent?): Url? {
        // A view deep link yields its data converted with toWebUrl; any other intent, or a null
        // one, yields null.
        val url = intent
            ?.let { if (isViewDeepLink(it)) requireNotNull(it.data) else null }
            ?.toWebUrl()
        intent?.let { analyticsTracker.onNotificationInteraction(it, InteractionType.OPEN_APP) }
        return url
    }
}
