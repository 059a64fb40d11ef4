/*
 * Runs FetchSessionToken inside AppHelpers.runSuspendCatching, so the caller gets its outcome as a
 * Result rather than a bare list.
 */
package mobileauth

import app.util5.AppHelpers
import devmode.phone.Country

public class RunFetchSession(
    private val service: MobileAuthRepository,
    private val request: Country
) {

    public suspend operator fun invoke(
    ): Result<List<VerificationMethod>> {
        return AppHelpers.runSuspendCatching(false) {
            FetchSessionToken(service, request).invoke()
        }
    }
}
