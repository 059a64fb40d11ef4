package app.settings3

import app.account.sync.AccountProvider
import app.analytics.EventReporter
import app.backup.BackupFileProvider
import app.backup.FailureBase
import app.backup.RecoverableError
import app.backup.Result
import app.velmerix.ui.ErrorReporter
import app.currency.CurrencyInfoProvider
import app.currency.LocalCurrency
import app.inject.AppConfiguration
import app.resources.strings.CallaLinStringsAlt
import app.settings.PreferencesReader
import app.settings.UserPreferencesRepository
import velmerix.stats.events.ComposeUtils
import com.arkivanov.decompose.ComponentContext
import currency.Currency2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

/**
 * The ComponentContext and SettingsActions members come from the objects passed in, through
 * delegation.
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
    private val localCurrencyRepository: CurrencyInfoProvider,
) : ComponentContext by componentContext, SettingsActions by callbacks {

    private val accountProvider = accountProvider
    private val backupFileProvider = backupFileProvider

    /**
     * This state applies until the flows emit: an empty alias, KES as the currency, and sign-out
     * off. The currencies are sorted in Currency2's natural order.
     */
    private val _uiState = MutableStateFlow(
        SettingsScreenState(
            alias = "",
            availableCurrencies = ComposeUtils.toPersistentList(Currency2.entries.sorted()),
            currentCurrency = LocalCurrency(
                code = Currency2.KES,
                displayName = CallaLinStringsAlt.kesCurrencyName.value,
                null,
            ),
            canSignOut = false,
            developerFlow = NoDialog,
            restrictActions = false,
            findRegionPossible = false,
            updateDialogState = null,
        )
    )

    val uiState: StateFlow<SettingsScreenState> = _uiState.asStateFlow()
    private val _dialogState = MutableStateFlow(NoDialog)

    val initialized = true

    /**
     * These four collectors run until componentScope is cancelled. Each one maps its source
     * through a lambda that is given this component.
     */
    init {
        accountProvider.getAccountFlow()
            .map(UpdateFieldsLambda(this, null))
            .launchIn(this.componentScope())

        userPreferencesRepository.getData()
            .map(ApplyResultLambda(this, null))
            .launchIn(this.componentScope())

        _dialogState.map(ApplyErrorLambda(this, null))
            .launchIn(this.componentScope())

        developerRepository.specFlow
            .map(ApplyFlagLambda(this, null))
            .launchIn(this.componentScope())
    }

    /**
     * No account, an empty backup id, no backup or a recoverable error give CustomCurrency. An
     * existing backup gives ActionParams, and any other failure gives CurrencyUnit.
     */
    private suspend fun canSignOut(): Address2 {
        // first() suspends until the account flow emits. A null account returns at once.
        val account = accountProvider.getAccountFlow().first()
            ?: return CustomCurrency

        val backupAccount = account.backupAccount
        if (!backupAccount.isIdEmpty) {
            // when tests its branches from top to bottom, so RecoverableError has to stay ahead of
            // FailureBase for its own result to apply.
            when (val backupResult = backupFileProvider.createBackupStore(
                backupAccount
            ).exists()) {
                is Result.Success -> if (backupResult.value) {
                    // a backup is present
                    return ActionParams
                } else {
                    // no backup is present
                    return CustomCurrency
                }
                is RecoverableError -> {
                    return CustomCurrency
                }
                is FailureBase -> {
                    return CurrencyUnit
                }
            }
        }
        return CustomCurrency

    }
}
