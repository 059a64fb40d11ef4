/*
 * Sends the phone number, inside a LoginWithAppleRequest, through the API's sendRequest and
 * returns the SessionKeys body on success. A failed response throws its HTTP error, and an empty
 * body throws IllegalArgumentException.
 */
package mobileauth

import app.concurrent.toHttpError

public class SendCodeRequest2(
    private val service: MobileAuthRepository, private val phoneNumber: String
) {

    public suspend operator fun invoke(
    ): SessionKeys {

        val response = service.api.callFor().sendRequest(LoginWithAppleRequest(phoneNumber))

        if (response.isSuccessful) {
            return requireNotNull(response.body())
        } else {
            throw response.toHttpError()
        }
    }
}
