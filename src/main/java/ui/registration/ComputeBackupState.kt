package ui.registration

import app.resources.Res
import resources.next_button
import resources.resend_countdown

/**
 * Computes the state of the next button.
 *
 * Initial state: enabled on a valid phone number.
 *
 * Waiting for a code: enabled when the entered number is the one the code was sent to,
 * or once the wait time is over.
 *
 * Any other step: enabled.
 *
 * While user input is blocked the button is disabled and shows loading.
 */
internal class ComputeBackupState(
  val store: PhoneNumberComponent2,
) {

  suspend operator fun invoke(
    accountState: EnterPhoneNumberScreenState,
    action: PhoneStep,
    waitTime: Long,
  ) : NextButtonState {

    // TODO: get the logic sanely refactored
    val enabled = when (action) {

      InitialState -> {
        store.formatPhoneNumber(accountState) != null
      }

      is WaitingForCode -> {
        val formattedPhone = store.formatPhoneNumber(accountState)
        // && binds tighter than ||, so once the wait is over the button is enabled even for a
        // changed or invalid number.
        formattedPhone != null && action.phoneNumber == formattedPhone || waitTime <= 0
      }

      else -> {
        true
      }
    }

    // if the button is not enabled and the wait time is not over, show the countdown
    val nextText = when {
      // Example: disabled with waitTime 30 shows the countdown; disabled with waitTime 0 shows the
      // next text.
      enabled || waitTime <= 0 -> { Res.string.next_button }
      else -> { Res.string.resend_countdown }
    }

    // waitTimeSeconds is set only while the countdown text is shown.
    return NextButtonState(
      enabled = enabled && !action.isUserInputBlocked(),
      isLoading = action.isUserInputBlocked(),
      text = nextText,
      waitTimeSeconds = if (nextText != Res.string.resend_countdown) null else waitTime,
    )
  }
}
