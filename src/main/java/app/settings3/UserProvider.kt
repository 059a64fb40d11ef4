package app.settings3

import app.account.sync.AccountProvider
import app.account.sync.BackupAccount
import ui.registration.PhoneAction
import kotlinx.coroutines.flow.first
import org.koin.core.component.get

/** Provides the current account's backup account, or null when there is no account. */
class UserProvider(val host: SettingsRootComponent2, val kind: Int) : PhoneAction {
  override suspend fun run(): BackupAccount? {
    return if (kind == 0) {
      currentPhoneNumber()
    } else {
      currentPhoneNumber()
    }
  }

  private suspend fun currentPhoneNumber(): BackupAccount? {
    // The repository is resolved through Koin on every call.
    val accountRepository = host.get<AccountProvider>()
    // first() suspends until the account flow emits once and ignores later emissions.
    val account = accountRepository.accountFlow.first()
    // Null when there is no account.
    return account?.backupAccount
  }
}
