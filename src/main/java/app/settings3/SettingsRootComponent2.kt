package app.settings3

import app.velmerix.ui.HomeNavigatorHolder
import app.crashlytics.ChildStackCrashlyticsLogReporter
import app.developer.SettingsComponent
import app.developer.TimestampComponent
import app.licenses.LicenseComponent
import app.onboarding.OnboardingActions
import app.onboarding.CompletionListener
import app.onboarding.SessionLoader
import app.screen.DeveloperComponent
import app.velmerix.phrase.PhraseComponentImpl
import backup.BackupComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

class SettingsRootComponent2(
    componentContext: ComponentContext,
    initialConfig: SettingsType,
    internal val callbacks: HomeNavigatorHolder,
    childStackCrashlyticsLogReporter: ChildStackCrashlyticsLogReporter
) : ComponentContext by componentContext, KoinComponent {

    /**
     * All listeners push and pop through this; childStack follows it.
     */
    @JvmField
    internal val navigation = StackNavigation<SettingsType>()

    /**
     * The serializer lets the config stack be saved and restored with component state.
     */
    internal val childStack = childStack(
        source = navigation,
        serializer = SettingsType.Companion.serializer(),
        initialConfiguration = initialConfig,
        childFactory = ::child
    )

    init {
        // Each active screen is logged by its config's class name.
        childStackCrashlyticsLogReporter.logScreenName(childStack, { it::class.simpleName })
    }

    /**
     * Each config's screen component comes from the app's Koin with the child's context and the callbacks bound
     * to this component (as StackFactory gives them: BackHandler for the UTM viewer, ContextHolder for the licences,
     * HelpActions for About, a pop of this stack for Invite friends, SettingsWebListener for the developer settings
     * and the PNS link scanner, a pop for the local currency, BackupListener for the backup, onboarding's
     * CompletionListener and SessionLoader for the phrase, StackListener and UserProvider for the two cloud storage
     * screens, OnboardingActions for the phone number change).
     */
    private fun child(config: SettingsType, componentContext: ComponentContext): SettingsStackChild = when (config) {
        is UtmSettingsSchema -> SettingsStackChild(config, getKoin().get<TimestampComponent> { parametersOf(componentContext, BackHandler(this)) })
        is LicensesConfig -> SettingsStackChild(config, getKoin().get<LicenseComponent> { parametersOf(componentContext, ContextHolder(this)) })
        is AboutConfig -> SettingsStackChild(config, getKoin().get<DeveloperComponent> { parametersOf(componentContext, HelpActions(this)) })
        is InviteConfig -> SettingsStackChild(config, getKoin().get<InviteLinkComponent> { parametersOf(componentContext, ::navigateBack) })
        is SettingsSchema -> SettingsStackChild(config, getKoin().get<SettingsRootComponent> { parametersOf(componentContext, AuthActions(this)) })
        is DeveloperSettingsConfig, is PnsLinkScannerConfig -> SettingsStackChild(config, getKoin().get<SettingsComponent> { parametersOf(componentContext, SettingsWebListener(this)) })
        is LocalCurrencyConfig -> SettingsStackChild(config, getKoin().get<LocalCurrencyComponent> { parametersOf(componentContext, Action2 { navigation.pop() }) })
        is BackupConfig -> SettingsStackChild(config, getKoin().get<BackupComponent> { parametersOf(componentContext, BackupListener(this), config.args) })
        is PhraseConfig -> SettingsStackChild(config, getKoin().get<PhraseComponentImpl> { parametersOf(componentContext, CompletionListener(this, 2), SessionLoader(this, 1)) })
        is CloudStorageFullConfig -> SettingsStackChild(config, getKoin().get<ui.registration.BackupComponent> { parametersOf(componentContext, StackListener(this, 1), UserProvider(this, 0)) })
        is CloudStorageNoAccountConfig -> SettingsStackChild(config, getKoin().get<ui.registration.BackupComponent> { parametersOf(componentContext, StackListener(this, 0), UserProvider(this, 1)) })
        is ChangePhoneNumberConfig -> SettingsStackChild(config, getKoin().get<PhoneNumberSettingsComponent> { parametersOf(componentContext, OnboardingActions(this, 1)) })
        is DeleteAccountConfig -> SettingsStackChild(config, DeleteAccountComponent(componentContext, this))
        else -> SettingsStackChild(config, componentContext)
    }

    // Leaves the settings flow when there is no screen left to pop.
    internal fun navigateBack() {
        if (childStack.value.backStack.isEmpty()) {
            callbacks.navigator.navigateBack()
            return
        }
        navigation.pop()
    }
}
