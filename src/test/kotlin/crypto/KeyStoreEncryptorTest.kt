package crypto

import app.wallet.WalletEncryptor
import ciphers.CipherFactory
import java.security.KeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's wallet encryptor keeps secrets with the keystore key under "mnemonic": only that key opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class KeyStoreEncryptorTest {
    private val koin = GlobalContext.get()

    @Test
    fun secretIsSealedWithTheKeystoreKeyOfItsAlias() = runBlocking {
        val plain = "one two three four".encodeToByteArray()
        val sealed = koin.get<WalletEncryptor>().encrypt(plain).getOrThrow()!!

        assertFalse(sealed.decodeToString().contains("one two"))
        // A second encryptor on the same alias finds the stored key; another alias makes its own key and fails.
        assertArrayEquals(plain, koin.get<WalletEncryptor>().decrypt(sealed).getOrThrow())
        val other = KeyStoreEncryptor(koin.get<KeyStore>(), CipherFactory(), "other", KeyConfig())
        assertTrue(other.decrypt(sealed).isFailure)
    }
}
