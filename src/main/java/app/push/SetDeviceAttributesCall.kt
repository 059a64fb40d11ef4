/*
 * Runs the set-attributes action through runSuspendCatching, so the caller gets its outcome as a
 * Result instead of a bare Boolean.
 */
package app.push

import app.util5.AppHelpers

class SetDeviceAttributesCall(
    private val service: PnsService,
    private val gcmRegistrationId: String,
) {
    suspend operator fun invoke(): Result<Boolean> {
        return AppHelpers.runSuspendCatching(false) {
            SetDeviceAttributesAction(
                service = service,
                gcmRegistrationId = gcmRegistrationId,
            ).invoke()
        }
    }
}
