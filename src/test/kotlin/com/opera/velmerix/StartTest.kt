package com.opera.velmerix

import android.content.Intent
import android.os.Looper
import androidx.work.WorkManager
import app.appdata.AppDataRepository
import app.messaging.TokenRefreshManager
import app.notification.NotificationDataStore
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.OnboardingRoute
import com.arkivanov.decompose.retainedComponent
import com.opera.velmerix.ui.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Application's onCreate starts Koin, WorkManager and the start-up jobs; MainActivity's root leaves Splash. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartTest {
    @Test
    fun coldStartRunsTheStartupJobsAndLaunchesMainActivity() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        WorkManager.getInstance(RuntimeEnvironment.getApplication())

        // The start-up job reads the install referrer once (there is no Play Store here) and records it. The
        // store works on the main thread, so the main looper turns while the read waits off it.
        val repository = GlobalContext.get().get<AppDataRepository>()
        val handled = CoroutineScope(Dispatchers.Default).async { repository.cache.first { it.didReadInstallReferrer } }
        repeat(200) {
            if (handled.isCompleted) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(handled.isCompleted)

        // The root that MainActivity built starts at Splash and, with no account yet, moves on to Onboarding.
        val root = activity.retainedComponent<DefaultRootComponent> { error("MainActivity built no root") }
        repeat(100) {
            if (root.navController.value.active.configuration == OnboardingRoute.INSTANCE) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(OnboardingRoute.INSTANCE, root.navController.value.active.configuration)
    }

    @Test
    fun theAppsTokenRefreshManagerHandsANewPushTokenToTheTokenStore() {
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val koin = GlobalContext.get()
        koin.get<TokenRefreshManager>().onNewToken("token-1")
        val store = koin.get<NotificationDataStore>()
        val saved = CoroutineScope(Dispatchers.Default).async { store.data.first { NotificationDataStore.getToken(it) == "token-1" } }
        repeat(200) {
            if (saved.isCompleted) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(saved.isCompleted)
    }
}
