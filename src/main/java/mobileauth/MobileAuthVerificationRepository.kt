/*
 * Fetches the verification methods the backend offers for a country, keeps only those this app can
 * handle, and builds the phone number verifier for a chosen method. getVerificationMethods calls
 * the lazily created MobileAuthRepository and runs a successful result through a SuspendListFilter
 * backed by isVerificationMethodSupported. verifierFor picks one of three injected factories by
 * the method's type. The WhatsApp install check runs on the IO dispatcher.
 */
package mobileauth

import devmode.phone.BackupRepository
import devmode.phone.Country
import app.async.SuspendListFilter
import app.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext

class MobileAuthVerificationRepository(
    private val service: Lazy<MobileAuthRepository>,
    private val dispatchers: DispatcherProvider,
    private val mobileAuthPhoneNumberVerifierFactory: (MobileAuthVerificationMethod) -> BackupRepository,
    private val nativePhoneNumberVerifierFactory: () -> BackupRepository,
    private val whatsAppPhoneNumberVerifierFactory: (MobileAuthVerificationMethod) -> BackupRepository,
    private val whatsAppOtpService: Lazy<WhatsAppOtpService>,
) {

    /**
     * Returned as the only method for Country.UNKNOWN, without contacting the service.
     */
    val defaultMethod: MobileAuthVerificationMethod = fallbackVerificationMethod

    // Keeps only the methods for which isVerificationMethodSupported holds.
    private val supportedMethodsFilter = SuspendListFilter(::isVerificationMethodSupported)

    /**
     * A backend method is kept when its type names a MobileAuthVerificationType, and a WhatsApp one only
     * while WhatsApp can deliver the code on this device; a kept method comes back as the app's own type.
     */
    private suspend fun isVerificationMethodSupported(method: VerificationMethod): MobileAuthVerificationMethod? {
        // Matches the backend's type string against each enum constant's value, and drops the
        // method when nothing matches.
        val type = MobileAuthVerificationType.values().firstOrNull { it.value == method.type } ?: return null
        if (type == MobileAuthVerificationType.WHATSAPP_TOP_UP &&
            !withContext(dispatchers.ioDispatcher) { whatsAppOtpService.value.isWhatsAppInstalled() }
        ) return null
        return MobileAuthVerificationMethod(method.name, type, method.recaptchaSiteKey, method.codeLength)
    }

    /**
     * The when has no else branch, so any new MobileAuthVerificationType constant needs its own
     * branch here.
     */
    fun verifierFor(verificationMethod: MobileAuthVerificationMethod): BackupRepository =
        when (verificationMethod.type) {
            MobileAuthVerificationType.NATIVE_TOP_UP -> nativePhoneNumberVerifierFactory()
            MobileAuthVerificationType.MOBILE_AUTH -> mobileAuthPhoneNumberVerifierFactory(verificationMethod)
            MobileAuthVerificationType.WHATSAPP_TOP_UP -> whatsAppPhoneNumberVerifierFactory(verificationMethod)
        }

    suspend fun getVerificationMethods(country: Country): Result<List<MobileAuthVerificationMethod>> {
        if (country == Country.UNKNOWN) {
            return Result.success(listOf(defaultMethod))
        }

        // A service failure is passed through unchanged. On success the list can be empty if no
        // offered method is supported.
        return service.value.submitRequest(country).fold(
            onSuccess = {
                Result.success(supportedMethodsFilter.filter(it))
            }, onFailure = {
                Result.failure(it)
            })
    }
}
