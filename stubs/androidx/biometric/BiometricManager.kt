// Stands in for androidx.biometric's BiometricManager (not served): no biometric hardware, every check answers BIOMETRIC_ERROR_NO_HARDWARE.
package androidx.biometric

import android.content.Context

class BiometricManager private constructor() {
    fun canAuthenticate(authenticators: Int): Int = BIOMETRIC_ERROR_NO_HARDWARE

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
        fun from(context: Context): BiometricManager = BiometricManager()
    }
}
