package app.onboarding

import events.EventArgs
import app.lifecycle.componentScope
import app.permissions.Permission
import funds.ConstantListMapper
import kotlinx.coroutines.launch

class PermissionCallback(private val viewModel: AccountOnboardingComponent) : WalletEventListener {
  override fun onResult(value: Boolean, inBackground: Boolean) {
      viewModel.componentScope().launch {
        // A false result (no registered number restored) goes on to phone registration. Otherwise the
        // notification permission screen comes first, and only while POST_NOTIFICATIONS is not granted.
        val next: WalletState = when {
          !value -> RegisterPhoneNumber2(inBackground)
          !viewModel.permissionChecker.isGranted(Permission.POST_NOTIFICATIONS) -> NotificationPermission2.INSTANCE
          else -> DigitalDollars2.INSTANCE
        }
        if (!value) {
          viewModel.stack.navigate(LoginStackFilter(next), { _, _ -> })
      } else {
          viewModel.stack.navigate(ConstantListMapper(arrayOf(next), 2) as (List<WalletState>) -> List<WalletState>, { _, _ -> })
      }
    }
  }

  override fun onError(error: EventArgs) {
    viewModel.callbacks.onErrorDetailsClick(error)
  }
}
