package app.wallet

import app.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext

class AddressCheckUseCase(
    private val dispatchers: DispatcherProvider,
    private val addressExtractor: AddressDeriver
) {
    suspend fun checkAddress(
        address: String,
        flag: Boolean
    ): AddressCheck {
        // Unconfined: the check starts on the calling thread with no dispatcher hop.
        return withContext(dispatchers.unconfinedDispatcher()) {
            address.checkAddress(flag)
        }
    }
}
