package crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import ciphers.CipherFactory
import encryption.Encryptor
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts with the secret key kept in the device keystore under [alias], made there on first use. The
 * key never leaves the keystore; the output is the IV's length, the IV and the cipher text.
 */
class KeyStoreEncryptor(
    private val keyStore: KeyStore,
    private val cipherFactory: CipherFactory,
    private val alias: String,
    private val keyConfig: KeyConfig,
) : Encryptor {

    override suspend fun encrypt(data: ByteArray): Result<ByteArray?> = runCatching {
        val cipher = cipherFactory.create(keyConfig)
        // The keystore picks the IV itself; a key made for randomized encryption refuses one given.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey())
        val iv = cipher.iv
        byteArrayOf(iv.size.toByte()) + iv + cipher.doFinal(data)
    }

    override suspend fun decrypt(data: ByteArray): Result<ByteArray> = runCatching {
        val ivLength = data[0].toInt()
        val cipher = cipherFactory.create(keyConfig)
        cipher.init(Cipher.DECRYPT_MODE, secretKey(), GCMParameterSpec(TAG_BITS, data, 1, ivLength))
        cipher.doFinal(data, 1 + ivLength, data.size - 1 - ivLength)
    }

    private fun secretKey(): SecretKey =
        synchronized(keyStore) { keyStore.getKey(alias, null) as SecretKey? ?: generateKey() }

    private fun generateKey(): SecretKey {
        val spec = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(keyConfig.blockMode)
            .setEncryptionPaddings(keyConfig.padding)
            .setKeySize(keyConfig.keySize)
            .setUserAuthenticationRequired(keyConfig.userAuthenticationRequired)
            .build()
        val generator = KeyGenerator.getInstance(keyConfig.algorithm, keyStore.provider)
        generator.init(spec)
        return generator.generateKey()
    }

    private companion object {
        const val TAG_BITS = 128
    }
}
