package ciphers

import crypto.KeyConfig
import javax.crypto.Cipher

/** Makes a new cipher for each operation, as a Cipher keeps state between init and doFinal. */
class CipherFactory {
    fun create(config: KeyConfig): Cipher = Cipher.getInstance(config.transformation)
}
