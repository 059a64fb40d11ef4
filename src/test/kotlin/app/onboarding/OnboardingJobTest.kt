package app.onboarding

import android.Manifest
import app.analytics.EventReporter
import app.analytics.Step
import app.crashlytics.ChildStackCrashlyticsLogReporter
import app.data.ScopedChannelHolder
import app.send.ui.SendComposables
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velmerix.stats.events.OnboardingStep
import velmerix.stats.events.OnboardingStep.DIGITAL_DOLLAR
import velmerix.stats.events.OnboardingStep.ENTER_PHONE_NUMBER
import velmerix.stats.events.OnboardingStep.NOTIFICATION_PERMISSION
import velmerix.stats.events.OnboardingStep.SECURE_WALLET
import velmerix.stats.events.OnboardingStep.SIGN_IN
import velmerix.stats.events.OnboardingStep.STARTED

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OnboardingJobTest {
    private val steps = mutableListOf<OnboardingStep>()
    private var finished = 0
    private val onboarding = AccountOnboardingComponent(
        DefaultComponentContext(LifecycleRegistry().apply { resume() }),
        Callbacks({}, {}, { finished++ }, {}),
        GlobalContext.get().get(),
        object : EventReporter {
            override fun report(event: SendComposables) { (event as? Step)?.let { steps += it.name } }
        },
        ChildStackCrashlyticsLogReporter(),
    )

    private fun active() = onboarding.childStack.value.active.instance

    /**
     * Onboarding starts at sign-in and steps forward by its steps' callbacks: no backup found goes to securing a
     * new wallet, a new wallet to phone registration, a registered number (notifications allowed) to the "digital
     * dollars" explainer, and understanding it ends onboarding. Each step shown is reported once, then the start.
     */
    @Test
    fun onboardingStepsForwardAndReportsEachStep() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue(active() is SignIn)

        SignInCallbackHandler(onboarding).onToggle(null)
        assertTrue(active() is SecureWallet)
        PermissionCallback(onboarding).onResult(false, false)
        assertTrue(active() is RegisterPhoneNumber)
        OnboardingActions(onboarding, 0).onFinish()
        val explainer = active() as DigitalDollars
        explainer.onUnderstood()

        assertEquals(listOf(SIGN_IN, STARTED, SECURE_WALLET, ENTER_PHONE_NUMBER, DIGITAL_DOLLAR, DIGITAL_DOLLAR), steps)
        assertEquals(1, finished)
    }

    /**
     * Without POST_NOTIFICATIONS the finished phone step leads to the permission step; once the permission is
     * granted, the held-back notifications are released (the tracker gets true) and onboarding goes on to the
     * explainer.
     */
    @Test
    fun notificationStepReleasesHeldNotificationsOnceGranted() = runBlocking {
        OnboardingActions(onboarding, 0).onFinish()
        val step = (active() as NotificationPermission).component
        assertEquals(listOf(SIGN_IN, STARTED, NOTIFICATION_PERMISSION), steps)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val released = async(start = CoroutineStart.UNDISPATCHED) { GlobalContext.get().get<ScopedChannelHolder>().channel.first() }
        NotificationPermissionCoroutine(step)(this)

        assertEquals(true, released.await())
        assertTrue(active() is DigitalDollars)
        assertEquals(listOf(SIGN_IN, STARTED, NOTIFICATION_PERMISSION, DIGITAL_DOLLAR), steps)
    }
}
