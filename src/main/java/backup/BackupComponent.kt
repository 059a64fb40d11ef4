package backup

import accounts.Account
import app.account.sync.AccountProvider
import app.backup.Backup
import app.backup.BackupFileProvider
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.wallet.DecryptMnemonicUseCase
import app.wallet.DerivationPathChecker

internal class BackupComponent(
    componentContext: ComponentContext,
    handler: DownloadContinuation,
    val accountProvider: AccountProvider,
    val backupFileProvider: BackupFileProvider,
    private val decryptMnemonicUseCase: DecryptMnemonicUseCase,
    private val derivationPathCheck: DerivationPathChecker,
    args: BackupArgs
) : ComponentContext by componentContext, DownloadContinuation by handler {

    /**
     * Set by the collector after a recoverable load error so a later collect skips decryption.
     */
    internal var pendingState: Backup? = null

    val stateFlow: StateFlow<BackupState>
    /**
     * Stays idle until collect sets loading.
     */
    internal val mutableState = MutableStateFlow<BackupState>(BackupIdle)

    /**
     * A null hasBackup is treated like false and gives BackupNotFound.
     */
    val initialState = MutableStateFlow(if (args.hasBackup == true) BackupFound(args.email) else BackupNotFound)

    init {
        stateFlow = mutableState.asStateFlow()
    }

    suspend fun decryptBackup(account: Account): Result<Backup> {
        // A decryption failure is passed on unchanged, and the derivation check is skipped.
        val decrypted = decryptMnemonicUseCase.decryptPhrase(account.secret.bytes).getOrElse { return Result.failure(it) }
        val isDerivationPathValid = derivationPathCheck.checkDerivationPath(decrypted, account.address)
        // An invalid derivation path does not fail the result; it only feeds the status value.
        return Result.success(
            Backup(
                mnemonic = decrypted,
                phone = account.phoneNumber,
                timestamp = System.currentTimeMillis(),
                status = p0.b_2.F(1, 1, isDerivationPathValid)
            ).applyAccount(account.backupAccount)
        )
    }

}
