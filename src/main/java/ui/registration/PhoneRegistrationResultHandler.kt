/*
 * Applies an SMS code result to PhoneNumberComponent2. A received code goes into the code field,
 * which may auto-submit; a failure resets to the initial step and shows an error.
 */
package ui.registration

import app.resources.strings.AppConfig
import app.resources.strings.registrationErrorMessage
import app.util5.toErrorResult
import sms.SmsCode

internal class PhoneRegistrationResultHandler(
    private val component: PhoneNumberComponent2
) {
    suspend fun handle(result: Result<SmsCode>) {
        result
            .onSuccess {
                component.updateSmsCode(it.code)
            }
            .onFailure { error ->
                component.setScreenState(ScreenState.InitialState)
                component.setError(
                    error.toErrorResult(AppConfig.registrationErrorMessage)
                )
            }
    }
}
