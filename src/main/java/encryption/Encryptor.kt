package encryption

/** Encrypts and decrypts wallet secrets with a key the device keeps. */
interface Encryptor {
    suspend fun encrypt(data: ByteArray): Result<ByteArray?>

    suspend fun decrypt(data: ByteArray): Result<ByteArray>
}
