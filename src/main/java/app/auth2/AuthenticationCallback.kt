/*
 * Adapts BiometricPrompt results to AuthCallbacks2. A prompt error goes to onSelect with the
 * platform's error text, a rejected attempt calls onRetry, and a successful authentication calls
 * onCancel, which starts the submit.
 */
package app.auth2

import androidx.biometric.BiometricPrompt
import app.strings.StrStatic
import events.EventArgs

internal class AuthenticationCallback(
    private val callbacks: AuthCallbacks2,
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        callbacks.onSelect(
            EventArgs(
                message = StrStatic(errString.toString(), emptyList()),
                null,
            )
        )
    }

    override fun onAuthenticationFailed() {
        callbacks.onRetry()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        callbacks.onCancel()
    }
}
