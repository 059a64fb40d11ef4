/*
 * Opens an account's backup store, restores its data into local storage and reports the outcome
 * both as a SignInState flow and through the WalletActions delegate. resolveBackupFile reads the
 * store and, when no data comes back, checks the file's size. performBackup then clears or
 * restores local storage. On iOS, when the stored data differs, it writes that data back to the
 * store. resultState is shared by these methods and by reportFailure, which also reports a failed
 * sign-in step.
 */
package app.onboarding

import app.account.sync.BackupAccount as SignedInAccount
import velmerix.stats.events.OnboardingStepResult as EventOutcome
import velmerix.stats.events.OnboardingStep as EventScreen
import app.appdata.AppDataRepository
import mobileauth.MobileAuthRepositoryImpl as MobileAuthLoginUseCase
import app.backup.RecoverableError as BackupAccountError
import app.backup.Backup as BackupData
import app.backup.Failure as BackupFailure
import app.backup.RemoteBackupStore as BackupFile
import app.backup.BackupFileProvider
import app.backup.ErrorFailure as BackupIoError
import app.backup.ThrowableFailure as BackupRejected
import app.backup.Success as BackupSuccess
import com.arkivanov.decompose.ComponentContext
import app.inject.AppConfiguration
import app.di2.FirebaseConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.analytics.EventReporter
import app.analytics.Step as ScreenEvent

internal class BackupRestoreComponent(
    componentContext: ComponentContext,
    val appDataRepository: AppDataRepository,
    val backupFileProvider: BackupFileProvider,
    val backupStore: BackupStorage,
    val mobileAuthLoginUseCase: MobileAuthLoginUseCase,
    val googleSignInConfig: FirebaseConfig,
    val eventReporter: EventReporter,
    configuration: AppConfiguration,
    private val handler: WalletActions,
) : ComponentContext by componentContext, WalletActions by handler {
    /**
     * Starts idle; every performBackup path that ends in onDone or onToggle resets it to
     * SignInIdle, while reportFailure sets SignInFailed.
     */
    internal val resultState = MutableStateFlow<SignInState>(SignInIdle)
    internal val resultFlow = resultState.asStateFlow()
    var loadJob: Job? = null
    internal val isEnabled = configuration.backupDisabled.not()

    internal suspend fun resolveBackupFile(account: SignedInAccount): BackupLookup {
        val file = this.backupFileProvider.createBackupStore(account)
        val result = file.get()
        // Only a Success can yield data, and even then its value may be null, which performBackup
        // treats as having no backup.
        val backup = if (result is BackupSuccess) result.value as BackupData? else null
        var isLarge: Boolean? = null
        // No backup data was read: fall back to the size of the file.
        if (result is BackupSuccess && backup == null) {
            val size = file.available().getOrNull()
            if (size != null) {
                // For example a size of 200 gives true and 100 gives false; if the size cannot be
                // read, isLarge stays null.
                isLarge = size > 160L
            }
        }
        // Failures return before the file is wrapped, so BackupOpened never carries a failed read.
        if (result is BackupFailure) {
            return BackupFailed(result)
        }
        return BackupOpened(file, backup, isLarge)
    }

    internal suspend fun performBackup(file: BackupFile, backup: BackupData?, isLarge: Boolean?) {
        // With no backup, local storage is cleared and isLarge is passed on unchanged to onToggle
        // to choose the next step.
        if (backup == null) {
            this.backupStore.clear()
            this.resultState.value = SignInIdle
            onToggle(isLarge)
            return
        }
        // A failed restore sets SignInFailed, reports the failure and returns without calling any
        // navigation action.
        val stored = this.backupStore.restore(backup).getOrElse {
            reportFailure(it)
            return
        }
        // Off iOS, or when restoring returned the backup unchanged, nothing needs writing back.
        if (!BackupData.isIosPlatform || stored == backup) {
            this.resultState.value = SignInIdle
            onDone()
            return
        }
        // The stored data may only be written back when it describes the same backup.
        require(stored.mnemonic == backup.mnemonic)
        // Compares only the lowest bit of flags, so 3 and 1 match while 2 and 1 do not; any
        // mismatch throws IllegalArgumentException.
        require((stored.flags and 1 == 1) == (backup.flags and 1 == 1))
        require(stored.phoneNumber == backup.phoneNumber)
        // A recoverable save error reports failure and cancels, while a rejected, I/O or
        // successful save all count as done.
        when (val result = file.save(stored)) {
            is BackupAccountError -> {
                reportFailure(result.cause)
                onCancel()
            }
            is BackupRejected, is BackupIoError, is BackupSuccess -> {
                this.resultState.value = SignInIdle
                onDone()
            }
        }
    }

    private fun reportFailure(e1: Throwable) {
        this.resultState.value = SignInFailed(e1)

        this.eventReporter.report(
            ScreenEvent(
                EventScreen.SIGN_IN,
                EventOutcome.FAIL,
            ),
        )
    }
}
