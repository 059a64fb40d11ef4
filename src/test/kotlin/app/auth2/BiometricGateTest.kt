/*
 * Checks BiometricAuthenticator and AuthenticationCallback by recording, in order, which
 * AuthCallbacks2 method each call reaches.
 */
package app.auth2

import androidx.biometric.BiometricPrompt
import events.EventArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The device-auth gate before the signed challenge; with the prompt off it passes at once, prompt results map onto the callbacks. */
@RunWith(RobolectricTestRunner::class)
class BiometricGateTest {
    /**
     * Each callback appends one entry, so the assertions check both which callbacks ran and in
     * what order.
     */
    private val calls = mutableListOf<String>()
    private val callbacks = object : AuthCallbacks2 {
        override fun onSelect(platform: EventArgs) { calls += "error:" + platform.message.resolve() }
        override fun onRetry() { calls += "retry" }
        override fun onCancel() { calls += "passed" }
    }

    @Test
    fun withThePromptOffTheGatePassesAtOnce() {
        // Built without the device-credential fallback; the test expects authenticate to call back
        // at once without showing a prompt.
        val gate = BiometricAuthenticator(RuntimeEnvironment.getApplication(), allowDeviceCredential = false)
        assertTrue(gate.canAuthenticate())
        gate.authenticate("Unlock", callbacks)
        assertEquals(listOf("passed"), calls)
    }

    @Test
    fun promptResultsMapToSuccessRetryAndError() {
        val callback = AuthenticationCallback(callbacks)
        callback.onAuthenticationFailed()
        // The error's message reaches the log after the error: prefix, through
        // EventArgs.message.resolve.
        callback.onAuthenticationError(7, "Too many attempts")
        callback.onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult())
        assertEquals(listOf("retry", "error:Too many attempts", "passed"), calls)
    }
}
