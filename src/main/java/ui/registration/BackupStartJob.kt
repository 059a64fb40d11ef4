/*
 * Starts an SMS code request for an account. Unless silent, it first checks whether the number is
 * already registered. A registered number shows a dialog, and a failed check shows the error; both
 * reset the screen to InitialState and stop. Otherwise the error is cleared and a code is
 * requested.
 */
package ui.registration

import kotlinx.coroutines.flow.update
import mobileauth.MobileAuthVerificationMethod
import devmode.phone.PhoneNumberVerifierExtra
import app.resources.Res
import resources.generic_error
import app.util5.toErrorResult

internal class BackupStartJob(
  private val silent: Boolean,
  private val store: PhoneNumberComponent2,
  private val accountId: String,
  private val navigation: MobileAuthVerificationMethod,
  private val options: PhoneNumberVerifierExtra,
) {

  suspend fun run() {
    if (!silent) {
      val statusResult = store.isPhoneNumberRegisteredUseCase.checkRegistrationStatus(accountId)
      val statusError = statusResult.exceptionOrNull()
      when {
        // an already registered number shows a dialog instead of requesting a code
        statusResult.getOrNull() == true -> {
          store.setScreenState(InitialState)
          store.alreadyRegisteredDialog.update { AlreadyRegisteredDialog(accountId, store.dialogHandler) }
          return
        }
        // A false status with no error falls through to the request.
        statusError != null -> {
          store.setError(statusError.toErrorResult(Res.string.generic_error))
          store.setScreenState(InitialState)
          return
        }
      }
    }

    store.setError(null)
    // No request is made when getPhoneNumber returns null.
    store.getPhoneNumber()?.let { store.requestSmsCode(navigation, it, options, isAutomated = false) }
  }

}
