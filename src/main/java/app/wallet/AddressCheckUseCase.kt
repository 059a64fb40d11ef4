/*
 * Derives an Address2 from the given string and flag through the address deriver, on the
 * unconfined dispatcher, and returns it unchanged.
 */
package app.wallet

import app.coroutines.DispatcherProvider
import app.fees.Address2
import kotlinx.coroutines.withContext

class AddressCheckUseCase(
    private val dispatchers: DispatcherProvider,
    private val addressExtractor: AddressDeriver
) {
    suspend fun checkAddress(
        address: String,
        flag: Boolean
    ): Address2 {
        return withContext(dispatchers.unconfinedDispatcher()) {
            addressExtractor.deriveAddress(address, flag)
        }
    }
}
