package com.opera.velmerix.ui

import Z1.x_2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.arkivanov.decompose.retainedComponent
import common.FeatureFlags
import mobileauth.ServiceLookup
import hooks.dispatchActivityCreated
import intents.isViewDeepLink
import intents.normalizeIntentData
import links.toWebUrl
import main.AppInitializer
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.IntentUrlListener
import main.InteractionType
import app.velmerix.ui.LocalNotificationHandler
import navigation.Url

class MainActivity : x_2() {
    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        // Reading the lazy value forces app initialization before onCreate resolves any service.
        appInitializer.lazyInitializers.value
    }

    private val featureFlags: FeatureFlags by lazy {
        ServiceLookup.get()
    }

    private val analyticsTracker : LocalNotificationHandler by lazy {
        ServiceLookup.get()
    }

    private val appInitializer: AppInitializer by lazy {
        ServiceLookup.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dispatched before super.onCreate so listeners see the activity before its own creation
        // runs.
        application.dispatchActivityCreated(this)
        super.onCreate(savedInstanceState)
        // Data is normalized before resolveDeepLink reads it.
        setIntent(intent?.apply { normalizeIntentData() })
        val url = resolveDeepLink(intent)
        enableEdgeToEdge()
        // Read once so the root component and the intent listener get the same value.
        val isLoggingInterceptorEnabled = featureFlags.isLoggingInterceptorEnabled
        // Survives configuration changes; the factory only runs when no retained instance exists.
        val rootRetained = retainedComponent { componentContext ->
            DefaultRootComponent(
                componentContext = componentContext,
                activity = this,
                webUrl = url,
                featureFlags = isLoggingInterceptorEnabled,
            )
        }
        addOnNewIntentListener(
            IntentUrlListener(
                this,
                rootRetained,
                isLoggingInterceptorEnabled,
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
        // Normalized before super.onNewIntent so the URL listener sees the same form as onCreate.
        super.onNewIntent(intent)
    }

    // A view intent must carry data; every non-null intent is reported as a click.
    fun resolveDeepLink(intent: Intent?): Url? {
        val url = intent
            ?.let { if (isViewDeepLink(it)) requireNotNull(it.data) else null }
            ?.toWebUrl()
        intent?.let { analyticsTracker.onNotificationInteraction(it, InteractionType.CLICK) }
        return url
    }
}
