/*
 * Tells whether a mnemonic matches an expected address: it derives an address with flag true on
 * the unconfined dispatcher and compares it by equality with the given Address2.
 */
package app.wallet

import app.coroutines.DispatcherProvider
import app.fees.Address2
import kotlinx.coroutines.withContext

class DerivationPathChecker(
    private val dispatchers: DispatcherProvider,
    private val addressExtractor: AddressDeriver
) : DerivationPathCheck {
    override suspend fun checkDerivationPath(
        mnemonic: String,
        context: Address2
    ): Boolean {
        return withContext(dispatchers.unconfinedDispatcher()) {
            addressExtractor.deriveAddress(mnemonic, true) == context
        }
    }
}
