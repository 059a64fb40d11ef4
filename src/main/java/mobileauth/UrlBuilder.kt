/*
 * Points a Ktor URLBuilder at one of five endpoints under the Ktorfit base URL, chosen by
 * urlIndex. Only the first builder argument is changed.
 */
package mobileauth

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class UrlBuilder(
    private val baseUrlProvider: TokenApiClient,
    private val urlIndex: Int
) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(
        urlBuilder: URLBuilder,
        urlBuilder2: URLBuilder
    ) {
        val baseUrl = baseUrlProvider._ktorfit.baseUrl
        // Indexes 0 to 3 map to fixed paths; any other value, such as 4 or -1, falls to send-code.
        // The base URL is joined without a separator, so it must end with a slash: a base ending
        // in api/ gives api/auth/refresh for index 0.
        when (urlIndex) {
            0 -> urlBuilder.takeFrom(
                "${baseUrl}auth/refresh"
            )

            1 -> urlBuilder.takeFrom(
                "${baseUrl}auth/login/google-signin"
            )

            2 -> urlBuilder.takeFrom(
                "${baseUrl}user/phone-otp/verify/submit-code"
            )

            3 -> urlBuilder.takeFrom(
                "${baseUrl}auth/login/apple-id"
            )

            else -> urlBuilder.takeFrom(
                "${baseUrl}user/phone-otp/verify/send-code"
            )
        }

    }
}
