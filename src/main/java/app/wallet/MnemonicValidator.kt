/*
 * Checks an encrypted mnemonic against an expected address by running a ValidateMnemonicTask on
 * the unconfined dispatcher. The task reads the public dispatchers, decryptor and derivation-path
 * check back from this object.
 */
package app.wallet

import app.coroutines.DispatcherProvider
import app.data.ByteValue
import app.fees.Address2
import kotlinx.coroutines.withContext

class MnemonicValidator(
    val dispatchers: DispatcherProvider,
    val decryptMnemonicUseCase: MnemonicDecryptor,
    val derivationPathCheck: DerivationPathCheck
) {
    suspend fun validate(
        request: ByteValue,
        context: Address2
    ): Result<KeyPair?> {
        return withContext(dispatchers.unconfinedDispatcher()) {
            val task = ValidateMnemonicTask(this@MnemonicValidator, request, context)
            task.run()
        }
    }
}
