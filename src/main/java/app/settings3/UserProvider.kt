package app.settings3

import app.account.AccountRepository
import ui.registration.PhoneAction
import kotlinx.coroutines.flow.first
import org.koin.core.component.get

/** Provides the current account's phone number, or null when there is no account. */
class UserProvider(val host: SettingsRootComponent2, val kind: Int) : PhoneAction {
  override suspend fun run(): String? {
    return if (kind == 0) {
      currentPhoneNumber()
    } else {
      currentPhoneNumber()
    }
  }

  private suspend fun currentPhoneNumber(): String? {
    // The repository is resolved through Koin on every call.
    val accountRepository = host.get<AccountRepository>()
    // first() suspends until the account flow emits once and ignores later emissions.
    val account = accountRepository.account.first()
    // Null when there is no account or it has no phone number.
    return account?.phoneNumber
  }
}
