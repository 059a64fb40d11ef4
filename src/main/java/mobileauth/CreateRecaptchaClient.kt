/*
 * Binds a site key to a RecaptchaClientFactory, so each invoke builds a fresh token provider for
 * that key and bypasses the factory's cache.
 */
package mobileauth

public class CreateRecaptchaClient(
    private val provider: RecaptchaClientFactory,
    private val siteKey: String
) {
    public suspend operator fun invoke(

    ): RecaptchaTokenProvider {
        return provider.createClient(siteKey)
    }
}
