/*
 * Runs a reCAPTCHA LOGIN action on the wrapped client and returns its token, rethrowing the
 * Result's failure as an exception.
 */
package mobileauth

import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient

public class RecaptchaTokenProvider(private val client: RecaptchaClient) {
    public suspend fun execute(): String =
        client.execute(RecaptchaAction.LOGIN).getOrThrow()
}
