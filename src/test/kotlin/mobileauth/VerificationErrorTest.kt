/*
 * Checks toErrorState on ConfigException: statuses 429, 409 and 403 become fixed failure objects,
 * and another status, here 500, wraps the exception in OtherFailure.
 */
package mobileauth

import app.error.ConfigException
import devmode.phone.InvalidCode
import devmode.phone.OtherFailure
import devmode.phone.TooManyAttempts
import devmode.phone.TooManyRequests
import org.junit.Assert.assertEquals
import org.junit.Test

/** The mobile-auth verifier's refusals become the verification failures the code screen shows. */
class VerificationErrorTest {
    @Test
    fun backendRefusalsMapToTheirFailures() {
        assertEquals(TooManyRequests, ConfigException(429, "slow down").toErrorState())
        assertEquals(TooManyAttempts, ConfigException(409, "attempts").toErrorState())
        assertEquals(InvalidCode, ConfigException(403, "wrong code").toErrorState())
        val other = ConfigException(500, "down")
        // Equality depends on OtherFailure comparing the wrapped exception, so the same instance
        // is reused.
        assertEquals(OtherFailure(other), other.toErrorState())
    }
}
