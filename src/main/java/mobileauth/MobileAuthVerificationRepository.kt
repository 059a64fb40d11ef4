package mobileauth

import devmode.phone.BackupRepository
import devmode.phone.Country
import app.async.SuspendListFilter
import app.coroutines.DispatcherProvider

class MobileAuthVerificationRepository(
    private val service: Lazy<MobileAuthRepository>,
    private val dispatchers: DispatcherProvider,
    private val mobileAuthPhoneNumberVerifierFactory: (MobileAuthVerificationMethod) -> BackupRepository,
    private val nativePhoneNumberVerifierFactory: () -> BackupRepository,
    private val whatsAppPhoneNumberVerifierFactory: (MobileAuthVerificationMethod) -> BackupRepository,
    private val whatsAppOtpService: Lazy<WhatsAppOtpService>,
) {

    /**
     * Returned alone for an unknown country, with no service request.
     */
    private val defaultMethod: MobileAuthVerificationMethod = fallbackVerificationMethod

    // Keeps only the methods for which isVerificationMethodSupported holds.
    private val supportedMethodsFilter = SuspendListFilter(::isVerificationMethodSupported)

    /**
     * The when is exhaustive, so a new type value will not compile until it is handled here.
     */
    fun verifierFor(verificationMethod: MobileAuthVerificationMethod): BackupRepository =
        when (verificationMethod.type) {
            MobileAuthVerificationType.NATIVE_TOP_UP -> nativePhoneNumberVerifierFactory()
            MobileAuthVerificationType.MOBILE_AUTH -> mobileAuthPhoneNumberVerifierFactory(verificationMethod)
            MobileAuthVerificationType.WHATSAPP_TOP_UP -> whatsAppPhoneNumberVerifierFactory(verificationMethod)
        }

    suspend fun getVerificationMethods(country: Country): Result<List<MobileAuthVerificationMethod>> {
        // An unknown country skips both the service call and the support filter.
        if (country == Country.UNKNOWN) {
            return Result.success(listOf(defaultMethod))
        }

        // Service failures pass through unchanged. On success, unsupported methods are dropped,
        // and the list may end up empty.
        return service.value.submitRequest(country).fold(
            onSuccess = {
                Result.success(supportedMethodsFilter.filter(it))
            }, onFailure = {
                Result.failure(it)
            })
    }
}
