package app.wallet

/** Decrypts a stored, encrypted mnemonic into its phrase. */
interface MnemonicDecryptor {
    suspend fun decrypt(data: ByteArray): Result<String>
}
