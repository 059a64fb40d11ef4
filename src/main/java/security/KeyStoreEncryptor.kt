package security

import app.di2.ExceptionReporter
import ciphers.CipherFactory
import crypto.KeyConfig
import encryption.Encryptor

/**
 * The keystore encryptor with the default AES/GCM key settings; [userAuthenticationRequired] is the key's
 * user-authentication setting. A failed encryption or decryption is reported as a non-fatal error and
 * handed back as the failure.
 */
class KeyStoreEncryptor(
    keyStore: java.security.KeyStore,
    private val errorReporter: ExceptionReporter,
    alias: String,
    userAuthenticationRequired: Boolean,
) : Encryptor {
    private val encryptor = crypto.KeyStoreEncryptor(
        keyStore,
        CipherFactory(),
        alias,
        KeyConfig(userAuthenticationRequired = userAuthenticationRequired),
    )

    override suspend fun encrypt(data: ByteArray): Result<ByteArray?> =
        encryptor.encrypt(data).onFailure { errorReporter.reportNonFatal(it) }

    override suspend fun decrypt(data: ByteArray): Result<ByteArray> =
        encryptor.decrypt(data).onFailure { errorReporter.reportNonFatal(it) }
}
