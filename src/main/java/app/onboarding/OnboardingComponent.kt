package app.onboarding

import app.analytics.EventReporter
import app.analytics.Step
import app.bridge.ScreenLogger
import ui.registration.EnterPhoneNumber2
import app.ui.registration.SelectedCountryCode2
import ui.registration.VerifyPhoneNumber2
import app.permissions.PermissionChecker
import velmerix.stats.events.OnboardingStep
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.MutableStateFlow

class AccountOnboardingComponent(
    private val componentContext: ComponentContext,
    private val callbacks: Callbacks,
    private val permissionChecker: PermissionChecker,
    private val eventReporter: EventReporter,
    childStackCrashlyticsLogReporter: ScreenLogger
) : ComponentContext by componentContext {
    private val stack = StackNavigation<Config>()

    /**
     * Starts at SubmitPhoneNumber2; Config needs its serializer so the stack can be saved and
     * restored.
     */
    val childStack: Value<ChildStack<Config, Child>> = childStack(
        source = stack,
        serializer = Config.serializer(),
        initialConfiguration = SubmitPhoneNumber2,
        childFactory = ::child,
    )

    init {
        childStackCrashlyticsLogReporter.logScreenName(childStack) { it.toString() }
        // Null steps skip reporting and leave lastStep unchanged, so a sequence A, null, A reports
        // A once.
        var lastStep: OnboardingStep? = null
        val currentStep = MutableStateFlow<OnboardingStep?>(null)
        // Reports each newly shown onboarding step once
        childStack.subscribe {
            val step = it.active.instance.toAnalyticsStep()
            currentStep.value = step
            if (step != null && step != lastStep) {
                lastStep = step
                eventReporter.report(Step(step))
            }
        }
        // Sent after subscribing, so a step for the initial child is reported before STARTED.
        eventReporter.report(Step(OnboardingStep.STARTED))
    }

    companion object {
        /**
         * Returns null for children without an analytics step, including a null child.
         */
        fun Child?.toAnalyticsStep(): OnboardingStep? = when (this) {
            is SignIn -> OnboardingStep.SIGN_IN
            is SecureWallet -> OnboardingStep.SECURE_WALLET
            is BackupFound -> OnboardingStep.BACKUP_FOUND
            is RegisterPhoneNumber -> when (phoneNumber.accountState.statesFlow.value.screen) {
                EnterPhoneNumber2 -> OnboardingStep.ENTER_PHONE_NUMBER
                is SelectedCountryCode2 -> null

                VerifyPhoneNumber2 -> OnboardingStep.VERIFY_PHONE_NUMBER
            }

            is NotificationPermission -> OnboardingStep.NOTIFICATION_PERMISSION
            is DigitalDollars -> OnboardingStep.DIGITAL_DOLLAR
            is Phrase -> null
            is CloudStorageNoAccount -> OnboardingStep.DRIVE_NO_ACCOUNT
            is CloudStorageFull -> OnboardingStep.DRIVE_FULL
            null -> null
        }
    }
}
