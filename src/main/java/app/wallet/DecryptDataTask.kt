/*
 * Decrypts the bytes with the use case's encryptor and decodes success as UTF-8 text.
 */
package app.wallet

class DecryptDataTask(
    private val useCase: DecryptMnemonicUseCase,
    private val data: ByteArray
) {
    suspend fun run(): Result<String> {
        return useCase.encryptor.decrypt(data).map { it.decodeToString() }
    }
}
