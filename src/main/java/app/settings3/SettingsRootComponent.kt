/*
 * Drives the settings screen through uiState, which starts with defaults and is then filled by
 * four flows that init starts in the component scope: the account, the stored user preferences,
 * the backup status and the developer spec. Each flow goes through a handler object built with
 * this component, and the mapped results are thrown away, so the flows run only for their side
 * effects and stop when the component scope ends. canSignOut finds the backup status once at
 * start, and it reaches the state through _dialogState. The toggles write the negated shown value
 * to the repository instead of editing uiState.
 */
package app.settings3

import app.account.sync.AccountProvider
import app.analytics.EventReporter
import app.backup.BackupFileProvider
import app.backup.FailureBase
import app.backup.RecoverableError
import app.backup.Success
import app.velmerix.ui.ErrorReporter
import app.currency.CurrencyInfoProvider
import app.currency.LocalCurrency
import app.inject.AppConfiguration
import app.resources.strings.Strings
import app.lifecycle.componentScope
import app.settings.PreferencesReader
import app.settings.UserPreferencesRepository
import kotlinx.collections.immutable.toPersistentList
import com.arkivanov.decompose.ComponentContext
import currency.Currency2
import kotlinx.coroutines.flow.MutableStateFlow
import app.account.sync.Account2
import app.settings.UserPreferences
import app.settings2.SettingsSnapshot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * eventReporter and userPreferencesRepository are public because PreferenceSaveAndReport receives
 * this whole component and reads both from it.
 */
class SettingsRootComponent(
    componentContext: ComponentContext,
    accountProvider: AccountProvider,
    val eventReporter: EventReporter,
    val userPreferencesRepository: UserPreferencesRepository,
    developerRepository: PreferencesReader,
    backupFileProvider: BackupFileProvider,
    private val signOutUseCase: SignOutUseCase,
    private val shortcutCreator: ErrorReporter,
    configuration: AppConfiguration,
    callbacks: SettingsActions,
    @JvmField val localCurrencyRepository: CurrencyInfoProvider,
) : ComponentContext by componentContext, SettingsActions by callbacks {

    /**
     * Kept as fields because canSignOut reads them after init, unlike developerRepository, which
     * is used only while init runs.
     */
    private val accountProvider = accountProvider
    private val backupFileProvider = backupFileProvider

    /**
     * These defaults show until the flows emit: no phone number, every Currency2 sorted, KES
     * selected, all switches off and the backup status Unknown.
     */
    @JvmField val uiState = MutableStateFlow(
        SettingsScreenState(
            phoneNumber = "",
            currencies = Currency2.entries.sorted().toPersistentList(),
            selectedCurrency = LocalCurrency(
                currency = Currency2.KES,
                name = Strings.cl_title_kes,
                null,
            ),
            stealthMode = false,
            backupStatus = BackupStatus.Unknown,
            showEmptyPockets = false,
            isDeveloper = false,
            backupAccount = null,
        )
    )

    /**
     * As a StateFlow, it passes on a status only when it differs from the current one, so writing
     * the same status again does not reach ApplyErrorLambda.
     */
    private val _dialogState = MutableStateFlow<BackupStatus>(BackupStatus.Unknown)

    val initialized = true

    init {
        accountProvider.accountFlow
            .map(UpdateFieldsLambda(this, null) as suspend (Account2?) -> Unit)
            .launchIn(this.componentScope())

        userPreferencesRepository.data
            .map(ApplyResultLambda(this, null) as suspend (UserPreferences) -> Unit)
            .launchIn(this.componentScope())

        _dialogState.map(ApplyErrorLambda(this, null) as suspend (BackupStatus) -> Unit)
            .launchIn(this.componentScope())

        developerRepository.specFlow
            .map(ApplyFlagLambda(this, null) as suspend (SettingsSnapshot) -> Unit)
            .launchIn(this.componentScope())

        // The backup status that canSignOut finds goes into the screen state through ApplyErrorLambda.
        componentScope().launch { _dialogState.value = canSignOut() }
    }

    /** The stealth mode row: the stored stealth mode turned over. */
    fun onStealthModeToggle() {
        componentScope().launch { userPreferencesRepository.setStealthMode(!uiState.value.stealthMode) }
    }

    /** The show empty pockets row: the new value stored and reported. */
    fun onShowEmptyPocketsToggle() {
        componentScope().launch { PreferenceSaveAndReport(this@SettingsRootComponent, !uiState.value.showEmptyPockets) }
    }

    /** The backup row: the Backup screen for the account's backup e-mail, with whether the check found the backup. */
    fun onBackupClick() {
        val state = uiState.value
        // With no backup account, the e-mail passed is empty. Unknown, Failed and any other status
        // pass null instead of true or false.
        setFlag(state.backupAccount?.email.orEmpty(), when (state.backupStatus) {
            BackupStatus.BackedUp -> true
            BackupStatus.NotBackedUp -> false
            else -> null
        })
    }

    /**
     * Sign out, offered only while the backup check finds the cloud backup: the wallet's local data goes, and the root,
     * which watches the account, returns to Splash and so to onboarding.
     */
    fun onSignOut() {
        componentScope().launch { signOutUseCase() }
    }

    private suspend fun canSignOut(): BackupStatus {
        // Suspends until the account flow emits; a null account gives NotBackedUp without touching
        // the backup store.
        val account = accountProvider.accountFlow.first()
            ?: return BackupStatus.NotBackedUp

        val backupAccount = account.backupAccount
        // An empty id skips the store check and falls through to NotBackedUp at the end.
        if (!backupAccount.isIdEmpty()) {
            when (val backupResult = backupFileProvider.createBackupStore(
                backupAccount
            ).exists()) {
                is Success -> if (backupResult.value == true) {
                    // a backup is present
                    return BackupStatus.BackedUp
                } else {
                    // no backup is present
                    return BackupStatus.NotBackedUp
                }
                is RecoverableError -> {
                    // RecoverableError is matched before FailureBase, so a recoverable failure
                    // reports NotBackedUp rather than Failed.
                    return BackupStatus.NotBackedUp
                }
                is FailureBase -> {
                    return BackupStatus.Failed
                }
            }
        }
        return BackupStatus.NotBackedUp

    }
}
