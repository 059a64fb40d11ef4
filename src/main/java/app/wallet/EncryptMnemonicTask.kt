/*
 * Encodes the mnemonic as UTF-8 bytes and encrypts them with the use case's encryptor.
 */
package app.wallet

class EncryptMnemonicTask(
    private val useCase: EncryptMnemonicUseCase,
    private val mnemonic: String
) {
    suspend fun run(): Result<ByteArray?> {
        return useCase.encryptor.encrypt(mnemonic.encodeToByteArray())
    }
}
