/*
 * Runs a verification call and applies its result to the phone-number component. A verified result
 * starts verification with an AuthToken built from the account id, a sent code moves the screen to
 * WaitingForCode, and each failure sets an error message, sometimes after resetting the step.
 */
package ui.registration

import app.strings.ErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import mobileauth.MobileAuthVerificationMethod
import devmode.phone.AuthResult
import devmode.phone.AuthToken
import phone.CodeSent
import phone.NetworkFailure
import devmode.phone.OtherFailure
import devmode.phone.PhoneResult
import phone.RequestThrottled
import phone.VerificationExpired
import phone.VerificationRejected
import devmode.phone.VerifiedAuth
import app.resources.Res
import resources.generic_error
import resources.network_error
import resources.request_throttled
import resources.verification_expired
import resources.verification_rejected
import texts.resourceText
import app.util5.toErrorResult

internal class BackupResultHandler(
  val invoke: suspend () -> AuthResult,
  val accountId: String,
  val store: PhoneNumberComponent2,
  val navigation: MobileAuthVerificationMethod,
) {

  suspend fun handle(scope: CoroutineScope) {
    val verificationResult = invoke()
    // Throws if the scope was cancelled while the call ran, so a late result never changes the
    // screen.
    scope.ensureActive()

    when (verificationResult) {
      is VerifiedAuth -> store.startVerification(
        navigation,
        accountId,
        authToken = AuthToken(accountId, verificationResult.backend, verificationResult.token),
      )

      is CodeSent -> store.setScreenState(
        WaitingForCode(navigation, accountId, verificationResult.state),
      )

      is PhoneResult -> {
        // a throttled request keeps the current step
        val isWaitingForCode = store.screenState.value is WaitingForCode
        // Example: NetworkFailure while WaitingForCode keeps that step; from any other step it
        // resets to InitialState, and the error is shown either way.
        if (!isWaitingForCode && verificationResult != RequestThrottled) {
          store.setScreenState(InitialState)
        }
        // This when has no else branch, so each new PhoneResult case must be handled here;
        // OtherFailure maps its exception with generic_error as the fallback text.
        val errorMessage = when (verificationResult) {
          VerificationRejected -> ErrorMessage(resourceText(Res.string.verification_rejected, emptyList()), null)
          RequestThrottled -> ErrorMessage(resourceText(Res.string.request_throttled, emptyList()), null)
          NetworkFailure -> ErrorMessage(resourceText(Res.string.network_error, emptyList()), null)
          VerificationExpired -> ErrorMessage(resourceText(Res.string.verification_expired, emptyList()), null)
          is OtherFailure -> verificationResult.exception.toErrorResult(Res.string.generic_error)
        }
        // Runs after any step reset, so the error goes with the new state.
        store.setError(errorMessage)
      }

    }
  }
}
