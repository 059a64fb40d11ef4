/*
 * Suspends on the provider's executeTokenFresh and returns its result as Any.
 */
package mobileauth

class LoadTokensContinuation(private val owner: RecaptchaTokenProvider) {
    suspend fun invokeSuspend(): Any {
        return owner.executeTokenFresh()
    }
}
