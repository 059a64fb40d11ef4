package crypto

import android.security.keystore.KeyProperties

/**
 * How a keystore key is made and used: AES in GCM mode without padding, the key size, and whether
 * the user must authenticate before the key can be used.
 */
class KeyConfig(
    val algorithm: String = KeyProperties.KEY_ALGORITHM_AES,
    val blockMode: String = KeyProperties.BLOCK_MODE_GCM,
    val padding: String = KeyProperties.ENCRYPTION_PADDING_NONE,
    val keySize: Int = 256,
    val userAuthenticationRequired: Boolean = false,
) {
    val transformation: String get() = "$algorithm/$blockMode/$padding"
}
