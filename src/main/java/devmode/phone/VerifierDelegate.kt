/*
 * Base class that forwards both calls to a wrapped BackupRepository. Subclasses may override
 * verify, but verifyWithCode is final and always forwards.
 */
package devmode.phone

import android.os.Bundle

abstract class VerifierDelegate(wrapped: BackupRepository) : BackupRepository {
    val wrapped: BackupRepository = wrapped

    override suspend fun verify(
        phoneNumber: String,
        callerId: Bundle?,
        extra: PhoneNumberVerifierExtra
    ): AuthResult {
        return wrapped.verify(phoneNumber, callerId, extra)
    }

    final override suspend fun verifyWithCode(
        phoneNumber: String,
        code: String,
        state: Bundle?
    ): AuthResult {
        return wrapped.verifyWithCode(phoneNumber, code, state)
    }
}
