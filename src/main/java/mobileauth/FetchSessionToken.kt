/*
 * Asks the auth API which verification methods are available for the given country's code. It
 * returns the methods list on a successful response and throws the converted HTTP error otherwise.
 */
package mobileauth

import app.concurrent.toHttpError
import devmode.phone.Country

public class FetchSessionToken(
    private val service: MobileAuthRepository, private val request: Country
) {

    public suspend operator fun invoke(
    ): List<VerificationMethod> {

        val response = service.api.provide().requestTokens("minipay-standalone", request.countryCode)

        if (response.isSuccessful) {
            // A successful response with an empty body fails here with IllegalArgumentException.
            val body = requireNotNull(response.body())
            return body.methods
        } else {
            throw response.toHttpError()
        }
    }
}
