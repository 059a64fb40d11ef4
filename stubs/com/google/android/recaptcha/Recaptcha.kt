// Stands in for Google's reCAPTCHA Enterprise client (not served): a client is handed out, but without the Play service behind it every execute fails.
package com.google.android.recaptcha

import android.app.Application

object Recaptcha {
    @JvmStatic
    suspend fun fetchClient(application: Application, siteKey: String, timeout: Long = 10000L): RecaptchaClient =
        RecaptchaClient(siteKey)
}

class RecaptchaClient internal constructor(private val siteKey: String) {
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10000L): Result<String> =
        Result.failure(RecaptchaException("reCAPTCHA is not available (site key $siteKey, action ${action.action})"))
}

class RecaptchaException(message: String) : Exception(message)

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField val LOGIN = RecaptchaAction("login")
        @JvmField val SIGNUP = RecaptchaAction("signup")
        @JvmStatic fun custom(customAction: String) = RecaptchaAction(customAction)
    }
}
