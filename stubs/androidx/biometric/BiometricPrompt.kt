// Stands in for androidx.biometric's BiometricPrompt (not served): no biometric hardware; the device-credential prompt passes at once when the device's keyguard is secure (Robolectric's KeyguardManager), else authenticate reports ERROR_HW_NOT_PRESENT to the callback.
package androidx.biometric

import fragments.HostActivity

class BiometricPrompt(
    private val activity: HostActivity,
    private val callback: AuthenticationCallback,
) {
    fun authenticate(info: PromptInfo) {
        if (info.allowedAuthenticators and BiometricManager.Authenticators.DEVICE_CREDENTIAL != 0 && BiometricManager.isDeviceSecure(activity)) {
            callback.onAuthenticationSucceeded(AuthenticationResult())
        } else {
            callback.onAuthenticationError(ERROR_HW_NOT_PRESENT, "No biometric hardware")
        }
    }

    abstract class AuthenticationCallback {
        open fun onAuthenticationError(errorCode: Int, errString: CharSequence) {}
        open fun onAuthenticationFailed() {}
        open fun onAuthenticationSucceeded(result: AuthenticationResult) {}
    }

    class AuthenticationResult

    class PromptInfo private constructor(val title: CharSequence, val allowedAuthenticators: Int) {
        class Builder {
            private var title: CharSequence = ""
            private var authenticators: Int = 0
            fun setTitle(title: CharSequence): Builder = apply { this.title = title }
            fun setAllowedAuthenticators(authenticators: Int): Builder = apply { this.authenticators = authenticators }
            fun build(): PromptInfo = PromptInfo(title, authenticators)
        }
    }

    companion object {
        const val ERROR_HW_NOT_PRESENT: Int = 12
    }
}
