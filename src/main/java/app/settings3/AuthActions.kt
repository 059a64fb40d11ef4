package app.settings3

import backup.BackupArgs
import com.arkivanov.decompose.router.stack.push

/** Settings actions that forward to the root component or push settings destinations. */
class AuthActions(val host: SettingsRootComponent2) : SettingsActions {
  /**
   * onback, openFaq, openSupport and openReport leave settings through the root callbacks; the rest
   * push onto the settings stack.
   */
  override fun onback() {
    host.callbacks.navigator.navigateBack()
  }

  override fun openFaq() {
    host.callbacks.navigator.openFaq()
  }

  override fun onAbout() {
    host.navigation.push(AboutConfig.INSTANCE)
  }

  override fun onInvite() {
    host.navigation.push(InviteConfig.INSTANCE)
  }

  override fun onLicenses() {
    host.navigation.push(LicensesConfig.INSTANCE)
  }

  override fun onDeleteAccount() {
    host.navigation.push(DeleteAccountConfig.INSTANCE)
  }

  override fun onPhraseClick() {
    host.navigation.push(PhraseConfig.INSTANCE)
  }

  /**
   * A null value is passed through unchanged inside BackupArgs.
   */
  override fun setFlag(email: String, value: Boolean?) {
    host.navigation.push(BackupConfig(BackupArgs(email, value)))
  }

  override fun onCloudStorage() {
    host.navigation.push(CloudStorageFullConfig.INSTANCE)
  }

  override fun openSupport() {
    host.callbacks.navigator.openSupport()
  }

  // A problem report from the help rows carries no error details.
  override fun openReport() {
    host.callbacks.navigator.openReport("")
  }

  override fun onLocalCurrency() {
    host.navigation.push(LocalCurrencyConfig.INSTANCE)
  }

  override fun onChangePhoneNumber() {
    host.navigation.push(ChangePhoneNumberConfig.INSTANCE)
  }

  override fun onDeveloperSettings() {
    host.navigation.push(DeveloperSettingsConfig.INSTANCE)
  }
}
