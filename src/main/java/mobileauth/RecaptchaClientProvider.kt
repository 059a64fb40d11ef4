package mobileauth

/** Hands out a reCAPTCHA token for a site key (what the mobile-auth service sends with a verification request). */
interface RecaptchaClientProvider {
    suspend fun obtainClient(siteKey: String): String
}
