/*
 * Implements MnemonicDecryptor by running a DecryptDataTask on the default dispatcher; the task
 * reads this object's public encryptor back.
 */
package app.wallet

import app.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext

class DecryptMnemonicUseCase(
    val encryptor: WalletEncryptor,
    private val dispatchers: DispatcherProvider,
) : MnemonicDecryptor {
    override suspend fun decrypt(data: ByteArray): Result<String> {
        val task = DecryptDataTask(this, data)
        return withContext(dispatchers.defaultDispatcher()) { task.run() }
    }
}
