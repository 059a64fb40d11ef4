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
)
