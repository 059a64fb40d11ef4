package mobileauth

import N2.WalletScreens
import ce.LazyValue
import ge.Scope

object MobileAuthModule {
    val module: LazyValue = WalletScreens.module {
        // A new service is built on every request, from the verification method passed as a
        // parameter.
        factory { params -> createService(this, params.get()) }
    }

    /**
     * The verification method supplies only its name and reCAPTCHA site key; both services come
     * from the scope.
     */
    fun createService(them: Scope, params: MobileAuthVerificationMethod): MiniPayAuthService {
        return MiniPayAuthService(
            them.resolve(null, null, MobileAuthRepository::class) as MobileAuthRepository,
            them.resolve(null, null, RecaptchaService::class) as RecaptchaService,
            params.name,
            params.recaptchaSiteKey
        )
    }
}
