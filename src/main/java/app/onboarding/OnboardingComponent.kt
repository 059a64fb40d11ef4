/*
 * Runs the onboarding flow as a Decompose child stack of step configs. Navigation goes through
 * `stack`, and `child` turns each config into its step component, mostly obtained from Koin. At
 * setup the component logs screen names for crash reports and reports a STARTED step. It also
 * reports an analytics step whenever the active child maps to a step different from the last one
 * reported. toAnalyticsStep maps each child to that step and looks inside the phone flow's own
 * nested stack.
 */
package app.onboarding

import app.analytics.EventReporter
import app.analytics.Step
import app.crashlytics.ChildStackCrashlyticsLogReporter
import app.composition.SwitchingTask
import app.velmerix.phrase.PhraseComponentImpl
import ui.registration.BackupComponent
import ui.registration.PhoneNumberComponent2
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.onboarding.WalletState as Config
import app.onboarding.SwapComponentCallbacks as Child
import ui.registration.EnterPhoneNumber2
import ui.registration.SelectedCountryCodeConfig as SelectedCountryCode2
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
    internal val callbacks: Callbacks,
    internal val permissionChecker: PermissionChecker,
    internal val eventReporter: EventReporter,
    private val childStackCrashlyticsLogReporter: ChildStackCrashlyticsLogReporter
) : ComponentContext by componentContext, KoinComponent {
    /**
     * The single navigation source behind childStack; pushes and pops issued on it by other code
     * in the module change the active step.
     */
    @JvmField internal val stack = StackNavigation<Config>()

    /**
     * Starts at SignIn2; Config needs its serializer so the stack can be saved and
     * restored.
     */
    val childStack: Value<ChildStack<Config, Child>> = childStack(
        source = stack,
        serializer = ConfigSerializers.serializer(),
        initialConfiguration = SignIn2.INSTANCE,
        childFactory = ::child,
    )

    init {
        // Each screen is named by its config's toString.
        childStackCrashlyticsLogReporter.logScreenName(childStack) { it.toString() }
        // lastStep is captured by the subscriber below, so it lasts for the whole component.
        // Example: phone screen ENTER_PHONE_NUMBER is reported, then a country-code picker maps to
        // null, which reports nothing and leaves lastStep unchanged, so a return to
        // EnterPhoneNumber is not reported again.
        var lastStep: OnboardingStep? = null
        val currentStep = MutableStateFlow<OnboardingStep?>(null)
        // Reports each newly shown onboarding step once
        childStack.subscribe {
            // The step is re-read only when the outer childStack emits; changes inside the phone
            // flow's nested stack alone do not run this code.
            val step = it.active.instance.toAnalyticsStep()
            currentStep.value = step
            if (step != null && step != lastStep) {
                lastStep = step
                eventReporter.report(Step(step))
            }
        }
        eventReporter.report(Step(OnboardingStep.STARTED))
    }

    /**
     * Each step's component comes from the app's Koin with its context and the callbacks that
     * ActionFactory binds to this component; the phone step gets its listener, the restored flag and
     * the screen logger.
     */
    private fun child(config: Config, componentContext: ComponentContext): Child = when (config) {
        is SignIn2 -> SignIn(getKoin().get<BackupRestoreComponent> { ActionFactory(componentContext, this, 0).invoke() as ParametersHolder })
        is Phrase2 -> Phrase(getKoin().get<PhraseComponentImpl> { ActionFactory(componentContext, this, 1).invoke() as ParametersHolder })
        is BackupFound2 -> BackupFound(getKoin().get<BackupDateComponent> { ActionFactory(componentContext, this, 2).invoke() as ParametersHolder })
        is CloudStorageNoAccount2 -> CloudStorageNoAccount(getKoin().get<BackupComponent> { ActionFactory(componentContext, this, 3).invoke() as ParametersHolder })
        is CloudStorageFull2 -> CloudStorageFull(getKoin().get<BackupComponent> { ActionFactory(componentContext, this, 4).invoke() as ParametersHolder })
        is SecureWallet2 -> SecureWallet(getKoin().get<RegistrationComponent> { ActionFactory(componentContext, this, 5).invoke() as ParametersHolder })
        is NotificationPermission2 -> NotificationPermission(getKoin().get<NotificationPermissionComponent> { ActionFactory(componentContext, this, 6).invoke() as ParametersHolder })
        is RegisterPhoneNumber2 -> RegisterPhoneNumber(
            getKoin().get<PhoneNumberComponent2> {
                // The phone step gets OnboardingActions in place of an ActionFactory parameter
                // set, plus the isBackupRestored flag carried by its config.
                parametersOf(componentContext, OnboardingActions(this, 0), config.isBackupRestored, childStackCrashlyticsLogReporter)
            },
        )
        is DigitalDollars2 -> DigitalDollars(SwitchingTask(this, 10))
        else -> throw IllegalArgumentException("Unknown onboarding config $config")
    }

    companion object {
        /**
         * Null means the child has no analytics step: the Phrase step, the country-code picker,
         * any other nested phone config and an absent child. The subscriber in init never reports
         * these.
         */
        fun Child?.toAnalyticsStep(): OnboardingStep? = when (this) {
            is SignIn -> OnboardingStep.SIGN_IN
            is SecureWallet -> OnboardingStep.SECURE_WALLET
            is BackupFound -> OnboardingStep.BACKUP_FOUND
            is RegisterPhoneNumber -> when (component.stateHolder.value.active.configuration) {
                // The phone flow's singleton configs are matched by equality with their INSTANCE,
                // while SelectedCountryCode2 is matched by type.
                EnterPhoneNumber2.INSTANCE -> OnboardingStep.ENTER_PHONE_NUMBER
                is SelectedCountryCode2 -> null
                VerifyPhoneNumber2.INSTANCE -> OnboardingStep.VERIFY_PHONE_NUMBER
                else -> null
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
