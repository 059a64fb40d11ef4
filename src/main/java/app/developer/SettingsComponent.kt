/*
 * Drives the developer settings screen as a Decompose component. remoteState merges the stored
 * spec with the last test page url into Preferences. It starts at SettingsLoading and is collected
 * eagerly in the component scope. resultFlow holds a single pending message: onClearBackup and
 * PnsFetchJob write it, and onMessageShown clears it. Setting changes and the test page url go
 * into the developer preferences data store in launched coroutines, so those calls return before
 * the write ends. Other SettingsHandler calls go to handler, while openUrl is overridden here.
 */
package app.developer

import app.account.sync.AccountProvider
import app.analytics.ProfileStore
import app.appdata.AppDataRepository
import app.backup.BackupFileProvider
import app.backup.Failure
import app.backup.Success
import app.coroutines.DispatcherProvider
import app.coroutines2.CampaignRepository2
import app.lifecycle.componentScope
import app.inject.AppConfiguration
import app.message.CopyResource
import app.push.PnsService
import app.resources.Res
import app.resources.strings.clear_backup_error
import app.resources.strings.clear_backup_success
import app.settings.PreferencesReader
import app.settings.StoreSpecApplier
import app.settings2.Setting
import app.strings.StrCompose
import app.util5.toMessage
import com.arkivanov.decompose.ComponentContext
import firebase.config.FirebaseConfigs as FirebaseRemoteConfigDataProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SettingsComponent(
    componentContext: ComponentContext,
    private val developerRepository: PreferencesReader,
    private val accountProvider: AccountProvider,
    private val backupFileProvider: BackupFileProvider,
    private val handler: SettingsHandler,
    private val firebaseRemoteConfigDataProvider: FirebaseRemoteConfigDataProvider,
    private val campaignRepository: CampaignRepository2,
    internal val dispatchers: DispatcherProvider,
    private val configuration: AppConfiguration,
    internal val pnsService: PnsService,
    private val appDataRepository: AppDataRepository,
    internal val statsInstallationIdProvider: ProfileStore,
) : SettingsHandler by handler, ComponentContext by componentContext {
    /**
     * Null means no message is pending; a written value stays until onMessageShown resets it.
     */
    internal val resultFlow = MutableStateFlow<CopyResource?>(null)
    val uiState: StateFlow<CopyResource?> = resultFlow.asStateFlow()
    /**
     * combine emits nothing until both flows have emitted once, so the state stays SettingsLoading
     * until then; getInstallationId is called again on every combined emission.
     */
    val remoteState: StateFlow<SettingsState> =
        combine(developerRepository.specFlow, developerRepository.preferencesFlow.map { it.lastTestPageUrl.orEmpty() }) { settings, testPageUrl ->
            Preferences(settings, statsInstallationIdProvider.getInstallationId(), testPageUrl)
        }.stateIn(componentScope(), SharingStarted.Eagerly, SettingsLoading)

    companion object {
        suspend fun fetchBackup(settings: SettingsComponent): Result<Any?> {
            // Reads only the current account; a null account or a missing backupAccount fails with
            // "No account".
            val account = settings.accountProvider.accountFlow.first()?.backupAccount
                ?: return Result.failure(IllegalStateException("No account"))
            val accountId = account.id
            // An empty id counts as no backup account, so remove() is never reached for it.
            if (accountId.isEmpty()) {
                return Result.failure(IllegalStateException("No backup account"))
            }
            // Success becomes Result.success with its value; any other outcome is taken as a
            // Failure, and its cause becomes the failure.
            return when (val result = settings.backupFileProvider.createBackupStore(account).remove()) {
                is Success -> Result.success(result.value)
                else -> Result.failure((result as Failure).cause)
            }
        }
    }

    /** A setting's new value written into the developer preferences (the network and the environment among them). */
    fun onSettingChange(setting: Setting<*>) {
        // The setting's type parameter is widened to Any, so one applier type serves every
        // setting.
        @Suppress("UNCHECKED_CAST")
        val applier = StoreSpecApplier(setting as Setting<Any>)
        // updateData applies the spec to the current stored preferences as one read-modify-write
        // inside a launched coroutine, so this returns before the write completes.
        componentScope().launch { developerRepository.dataStore.updateData { applier.applySpec(it) } }
    }

    /** The test page: its url kept for the next time, and the page opened. */
    fun onLoadTestPage(url: String) {
        // The url save is launched and not awaited, so the page opens without waiting for it.
        componentScope().launch { developerRepository.dataStore.updateData { it.copy(lastTestPageUrl = url) } }
        handler.openUrl(url)
    }

    /** Removes the account's cloud backup; the outcome becomes the message. */
    fun onClearBackup() = componentScope().launch {
        // Both outcomes end in resultFlow: success shows the success string, and any failure shows
        // the resolved error string whatever its cause.
        resultFlow.value = fetchBackup(this@SettingsComponent).toMessage(StrCompose(Res.string.clear_backup_success, emptyList())) {
            StrCompose(Res.string.clear_backup_error, emptyList()).resolve()
        }
    }

    fun onMessageShown() {
        resultFlow.value = null
    }

    /**
     * Each call also launches a PnsFetchJob that uses the url as the push key, and that job's
     * message lands in resultFlow. onLoadTestPage calls handler.openUrl directly and so skips this
     * step.
     */
    override fun openUrl(url: String) {
        componentScope().launch {
            PnsFetchJob(this@SettingsComponent, url).fetch()
        }
        handler.openUrl(url)
    }
}
