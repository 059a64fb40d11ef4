/*
 * Wraps SendCodeRequest2 for the given phone number in AppHelpers.runSuspendCatching and returns
 * its outcome as a Result typed as Any.
 */
package mobileauth

import app.util5.AppHelpers

public class RunSendCode(
    private val service: MobileAuthRepository, private val phoneNumber: String
) {

    public suspend operator fun invoke(): Result<Any> {

         return AppHelpers.runSuspendCatching(false) {
             SendCodeRequest2(service, phoneNumber).invoke()
        }
    }
}
