/*
 * Decrypts the request bytes and returns any decryption failure unchanged. Otherwise it wraps in
 * success the key pair that CheckDerivationPathTask builds on the unconfined dispatcher.
 * Exceptions thrown there propagate instead of becoming failures.
 */
package app.wallet

import app.data.ByteValue
import app.fees.Address2
import kotlinx.coroutines.withContext

class ValidateMnemonicTask(
    private val validator: MnemonicValidator,
    private val request: ByteValue,
    private val context: Address2
) {
    suspend fun run(): Result<KeyPair?> {
        val mnemonic = validator.decryptMnemonicUseCase.decrypt(request.bytes)
            .getOrElse { return Result.failure(it) }
        return Result.success(
            withContext(validator.dispatchers.unconfinedDispatcher()) {
                CheckDerivationPathTask(validator, mnemonic, context).run()
            }
        )
    }
}
