package app.settings3

import backup.BackupArgs
import com.arkivanov.decompose.router.stack.push

/** Settings actions that forward to the root component or push settings destinations. */
class AuthActions(val host: SettingsRootComponent2) : SettingsActions {
  /**
   * onBack, openFaq and openSupport leave settings through the root callbacks; the rest push onto
   * the settings stack.
   */
  override fun onBack() {
    host.callbacks.root.onBack()
  }

  override fun openFaq() {
    host.callbacks.root.openFaq()
  }

  override fun openLicenses() {
    host.navigation.push(SettingsNavigationLicenses)
  }

  override fun openDeleteAccount() {
    host.navigation.push(SettingsNavigationDeleteAccount)
  }

  override fun openPhrase() {
    host.navigation.push(SettingsNavigationPhrase)
  }

  /**
   * A null value is passed through unchanged inside BackupArgs.
   */
  override fun openBackup(email: String, value: Boolean?) {
    host.navigation.push(SettingsNavigationBackup(BackupArgs(email, value)))
  }

  override fun openCloud() {
    host.navigation.push(SettingsNavigationCloud)
  }

  override fun openSupport() {
    host.callbacks.root.openSupport()
  }

  override fun openDeveloper() {
    host.navigation.push(SettingsNavigationDeveloper)
  }
}
