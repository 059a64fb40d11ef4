/*
 * Checks whether the device can show a biometric or device-credential prompt, and shows it,
 * routing results through AuthenticationCallback to an AuthCallbacks2. When allowDeviceCredential
 * is false, both methods skip the platform: canAuthenticate reports true and authenticate calls
 * onCancel at once. Both pick the same authenticator set by API level, so the check matches what
 * the prompt allows.
 */
package app.auth2

import android.content.Context
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators
import androidx.biometric.BiometricPrompt
import util.findFragmentActivity

class BiometricAuthenticator(
    internal val context: Context,
    private val allowDeviceCredential: Boolean,
) {
    fun canAuthenticate(): Boolean {
        if (!allowDeviceCredential) return true
        val status = BiometricManager.from(context).canAuthenticate(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Authenticators.BIOMETRIC_STRONG or Authenticators.DEVICE_CREDENTIAL
            } else {
                Authenticators.BIOMETRIC_WEAK or Authenticators.DEVICE_CREDENTIAL
            }
        )
        // Any other status, such as no enrolled biometrics, gives false.
        return status == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun authenticate(
        message: String,
        callbacks: AuthCallbacks2,
    ) {
        // Without the prompt enabled the authentication succeeds right away
        if (!allowDeviceCredential) {
            callbacks.onCancel()
            return
        }
        // BiometricPrompt needs a FragmentActivity, which is looked up from the context.
        val activity = findFragmentActivity(context)
        val activityCallbacks = AuthenticationCallback(callbacks)
        val prompt = BiometricPrompt(activity, activityCallbacks)
        // No negative button is set, since the library does not allow one when device credential
        // is an allowed authenticator.
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(message)
            .setAllowedAuthenticators(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Authenticators.BIOMETRIC_STRONG or Authenticators.DEVICE_CREDENTIAL
                } else {
                    Authenticators.BIOMETRIC_WEAK or Authenticators.DEVICE_CREDENTIAL
                }
            )
            .build()
        prompt.authenticate(info)
    }
}
