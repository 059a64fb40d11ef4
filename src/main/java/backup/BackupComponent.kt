/*
 * Holds the backup screen's state and builds a Backup from an account's encrypted secret. Callers
 * write mutableState directly, and observers read the read-only stateFlow made from it in init.
 * pendingState holds a backup kept for a later save, and initialState says whether a backup is
 * known, starting from the args.
 */
package backup

import app.account.sync.Account2
import app.account.sync.AccountProvider
import app.backup.Backup
import app.backup.BackupFileProvider
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.wallet.DecryptMnemonicUseCase

internal class BackupComponent(
    componentContext: ComponentContext,
    handler: DownloadContinuation,
    val accountProvider: AccountProvider,
    val backupFileProvider: BackupFileProvider,
    private val decryptMnemonicUseCase: DecryptMnemonicUseCase,
    args: BackupArgs
) : ComponentContext by componentContext, DownloadContinuation by handler {

    internal var pendingState: Backup? = null

    val stateFlow: StateFlow<BackupState>
    internal val mutableState = MutableStateFlow<BackupState>(BackupIdle)

    /**
     * A null hasBackup is treated like false and gives BackupNotFound; a backup saved here makes it BackupFound.
     */
    val initialState = MutableStateFlow<BackupSearchResult>(if (args.hasBackup == true) BackupFound(args.email) else BackupNotFound)

    init {
        stateFlow = mutableState.asStateFlow()
    }

    /**
     * Decrypts the secret to a mnemonic, stamps the Backup with the current time, then applies the
     * account's backup account to it.
     */
    suspend fun decryptBackup(account: Account2): Result<Backup> {
        // A decryption failure is passed on unchanged.
        val decrypted = decryptMnemonicUseCase.decrypt(account.secret.bytes).getOrElse { return Result.failure(it) }
        return Result.success(
            Backup(
                mnemonic = decrypted,
                phoneNumber = account.phoneNumber,
                timeStamp = System.currentTimeMillis(),
            ).applyAccount(account.backupAccount)
        )
    }

}
