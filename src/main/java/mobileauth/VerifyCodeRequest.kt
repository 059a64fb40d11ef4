/*
 * Sends the phone number and code, wrapped in a LoginWithGoogleRequest, through the API's
 * fetchProfile call and returns the SessionKeys body. A failed response throws its HTTP error, and
 * a missing body throws IllegalArgumentException.
 */
package mobileauth

import app.concurrent.toHttpError

public class VerifyCodeRequest(
    private val service: MobileAuthRepository,
    private val phoneNumber: String,
    private val code: String
) {

    public suspend operator fun invoke(
    ): SessionKeys {

        val response = service.api.callFor().fetchProfile(LoginWithGoogleRequest(phoneNumber, code))

        if (response.isSuccessful) {
            return requireNotNull(response.body())
        } else {
            throw response.toHttpError()
        }
    }
}
