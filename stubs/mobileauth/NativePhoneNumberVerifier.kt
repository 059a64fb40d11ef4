// Stands in for the device's native phone auth (Firebase Auth's phone verification, not served; app/webview2/FirebasePhoneNumberVerifier is left out): every request fails.
package mobileauth

import android.os.Bundle
import devmode.phone.AuthResult
import devmode.phone.BackupRepository
import devmode.phone.OtherFailure
import devmode.phone.PhoneNumberVerifierExtra

/** The NATIVE_TOP_UP verifier: answers every code request and code check with OtherFailure. */
class NativePhoneNumberVerifier : BackupRepository {
    override suspend fun verify(phoneNumber: String, state: Bundle?, extra: PhoneNumberVerifierExtra): AuthResult =
        OtherFailure(UnsupportedOperationException("Native phone auth is not in this build"))

    override suspend fun verifyWithCode(phoneNumber: String, code: String, state: Bundle?): AuthResult =
        OtherFailure(UnsupportedOperationException("Native phone auth is not in this build"))
}
