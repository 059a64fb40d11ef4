/*
 * Chooses between a fake and a real verifier. verify asks the fake service first and uses the real
 * caching verifier only when the fake returns null. verifyWithCode always goes straight to the
 * real one.
 */
package devmode.phone

import android.os.Bundle

class FakeAwareVerifier(
    val fakePhoneNumberVerifier: FakePhoneAuthService,
    val realPhoneNumberVerifier: CachingVerifier
) : BackupRepository {
    override suspend fun verify(
        phoneNumber: String,
        state: Bundle?,
        extra: PhoneNumberVerifierExtra
    ): AuthResult {
        return fakePhoneNumberVerifier.verifyPhoneNumber(phoneNumber)
                ?: realPhoneNumberVerifier.verify(phoneNumber, state, extra)
    }

    override suspend fun verifyWithCode(
        phoneNumber: String,
        code: String,
        state: Bundle?
    ): AuthResult {
        return realPhoneNumberVerifier.verifyWithCode(phoneNumber, code, state)
    }
}
