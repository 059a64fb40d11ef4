/*
 * Runs a two-step phone verification. verify optionally fetches a reCAPTCHA token, requests a
 * session for the credential and returns it inside a WaitingForCode bundle. verifyWithCode reads
 * that session back and logs in with the submitted code, yielding VerifiedAuth. Failures from
 * either repository call become error states through toErrorState, so the bundle keys written in
 * verify must match those read in verifyWithCode.
 */
package mobileauth

import android.os.Bundle
import co.touchlab.kermit.Logger
import devmode.phone.AuthResult
import devmode.phone.BackupRepository
import devmode.phone.OtherFailure
import devmode.phone.PhoneNumberVerifierExtra
import devmode.phone.VerifiedAuth
import devmode.phone.WaitingForCode

class MiniPayAuthService(
    private val service: MobileAuthRepository,
    private val recaptchaService: RecaptchaClientProvider,
    private val methodName: String,
    private val siteKey: String?,
) : BackupRepository {
    override suspend fun verify(
        state: String,
        bundle: Bundle?,
        activity: PhoneNumberVerifierExtra,
    ): AuthResult {
        val token = try {
            // With no site key the token is null and the request is sent without one; a reCAPTCHA
            // failure ends verification early as OtherFailure instead of propagating.
            siteKey?.let { recaptchaService.obtainClient(it) }
        } catch (e: Exception) {
            Logger.withTag("MobileAuth").e(e) { "Failed to obtain token" }
            return OtherFailure(e)
        }
        return service.fetchLocalizedToken(
            credential = state,
            clientType = methodName,
            backend = token,
        )
            .fold(
                onSuccess = { response ->
                    WaitingForCode(Bundle().apply {
                        // verifyWithCode reads these keys back. The expiry is stored as null, so
                        // the later read of expiresAt yields null.
                        putString("session", response.session)
                        putString("expiresAt", null)
                    })
                },
                onFailure = {
                    it.toErrorState()
                }
            )
    }

    override suspend fun verifyWithCode(
        ignored: String,
        backend: String,
        state: Bundle?,
    ): AuthResult {

        // A null bundle, or one without a session, returns OtherFailure without calling the
        // backend.
        state ?: return OtherFailure(IllegalStateException("State is missing"))
        // The expiry is read but not used here
        state.getString("expiresAt")?.toLongOrNull()
        val session = state.getString("session")
            ?: return OtherFailure(IllegalStateException("The session parameter is missing"))

        return service.loginWithBackend(
            code = backend,
            session = session
        ).fold(
            onSuccess = {
                VerifiedAuth(
                    backend = it.backend,
                    token = it.token
                )
            },
            onFailure = {
                it.toErrorState()
            }
        )
    }
}
