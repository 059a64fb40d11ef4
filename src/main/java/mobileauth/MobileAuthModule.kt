/*
 * Registers a factory that builds a new auth service on each request, taking the verification
 * method from the call's parameters.
 */
package mobileauth

import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

object MobileAuthModule {
    val module: Module = module {
        factory { params -> createService(this, params.get()) }
    }

    /**
     * Only the method's name and reCAPTCHA site key are passed on, next to the repository and
     * client provider resolved from the scope.
     */
    fun createService(them: Scope, params: MobileAuthVerificationMethod): MiniPayAuthService {
        return MiniPayAuthService(
            them.get<MobileAuthRepository>(),
            them.get<RecaptchaClientProvider>(),
            params.name,
            params.recaptchaSiteKey
        )
    }
}
