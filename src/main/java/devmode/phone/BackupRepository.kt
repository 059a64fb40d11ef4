package devmode.phone

import android.os.Bundle

/**
 * Verifies a phone number in two steps: [verify] asks for a code (or verifies at once) and [verifyWithCode]
 * checks the code the user typed. [state] is the verifier's own state between the steps (the Bundle of the
 * "code sent" result); it is null on a first request.
 */
interface BackupRepository {
    suspend fun verify(phoneNumber: String, state: Bundle?, extra: PhoneNumberVerifierExtra): AuthResult

    suspend fun verifyWithCode(phoneNumber: String, code: String, state: Bundle?): AuthResult
}
