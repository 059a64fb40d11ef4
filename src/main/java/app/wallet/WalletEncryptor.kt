package app.wallet

import encryption.Encryptor

/**
 * Holds the encryptor used for wallet data.
 *
 * @param encryptor the encryptor for cryptographic operations
 * @see Encryptor
 */
class WalletEncryptor(
    private val encryptor: Encryptor
) {
    suspend fun encrypt(data: ByteArray): Result<ByteArray?> = encryptor.encrypt(data)

    suspend fun decrypt(data: ByteArray): Result<ByteArray> = encryptor.decrypt(data)
}
