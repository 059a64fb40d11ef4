package security

/**
 * A failure of the wallet's cryptography, with a numeric reason code (11 for unsupported cipher
 * parameters).
 */
class CryptoException(message: String, val reason: Int) : Exception(message)
