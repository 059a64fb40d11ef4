package mobileauth

/** Hands out a reCAPTCHA token for a site key (what MiniPayAuthService sends with a verification request). */
interface RecaptchaClientProvider {
    suspend fun obtainClient(siteKey: String): String
}
