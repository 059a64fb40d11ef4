// Stands in for androidx.biometric's BiometricManager (not served): no biometric hardware; device-credential authentication is available when the device's keyguard is secure (Robolectric's KeyguardManager), else BIOMETRIC_ERROR_NO_HARDWARE.
package androidx.biometric

import android.app.KeyguardManager
import android.content.Context

class BiometricManager private constructor(private val context: Context) {
    fun canAuthenticate(authenticators: Int): Int =
        if (authenticators and Authenticators.DEVICE_CREDENTIAL != 0 && isDeviceSecure(context)) BIOMETRIC_SUCCESS else BIOMETRIC_ERROR_NO_HARDWARE

    interface Authenticators {
        companion object {
            const val BIOMETRIC_STRONG: Int = 0x000F
            const val BIOMETRIC_WEAK: Int = 0x00FF
            const val DEVICE_CREDENTIAL: Int = 0x8000
        }
    }

    companion object {
        const val BIOMETRIC_SUCCESS: Int = 0
        const val BIOMETRIC_ERROR_NO_HARDWARE: Int = 12

        @JvmStatic
        fun from(context: Context): BiometricManager = BiometricManager(context)

        internal fun isDeviceSecure(context: Context): Boolean =
            (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure
    }
}
