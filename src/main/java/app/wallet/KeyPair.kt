package app.wallet

import java.math.BigInteger

/**
 * Represents an ECDSA key pair.
 *
 * @property privateKey the private key (32 bytes)
 * @property publicKey the public key (64 bytes)
 */
data class KeyPair(
    val privateKey: BigInteger,
    val publicKey: BigInteger
)
