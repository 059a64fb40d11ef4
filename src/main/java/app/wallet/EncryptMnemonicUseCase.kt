/*
 * Encrypts a mnemonic on the default dispatcher through an EncryptMnemonicTask, which reads this
 * object's public encryptor back.
 */
package app.wallet

import app.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext

class EncryptMnemonicUseCase(
    val encryptor: WalletEncryptor,
    private val dispatchers: DispatcherProvider
) {
    suspend fun encrypt(mnemonic: String): Result<ByteArray?> {
        val task = EncryptMnemonicTask(this, mnemonic)
        return withContext(dispatchers.defaultDispatcher()) { task.run() }
    }
}
