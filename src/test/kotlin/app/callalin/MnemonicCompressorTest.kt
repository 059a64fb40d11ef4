/*
 * Checks that MnemonicCompressor turns a 12-word mnemonic into its entropy as URL-safe, unpadded
 * Base64. It also checks that a mnemonic whose checksum word does not match is refused.
 */
package app.callalin

import app.coroutines.DefaultDispatchers
import app.wallet.MnemonicCodec
import app.wallet.MnemonicGenerator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The link fragment carries the burner mnemonic's entropy, Base64url without padding or line breaks. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MnemonicCompressorTest {
    private val compressor = MnemonicCompressor(MnemonicCodec(DefaultDispatchers()), MnemonicGenerator(DefaultDispatchers()))

    @Test
    fun theFragmentIsTheUrlSafeEntropyOfTheWords() = runBlocking {
        // 16 bytes of 0xff: standard Base64 would be "/////////////////////w==".
        assertEquals("_____________________w", compressor.compress("zoo zoo zoo zoo zoo zoo zoo zoo zoo zoo zoo wrong"))
        // 16 bytes take 22 Base64 characters once the two padding signs are dropped. This result
        // has the same length as the one above.
        assertEquals("AAAAAAAAAAAAAAAAAAAAAA", compressor.compress(List(11) { "abandon" }.joinToString(" ") + " about"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun aMnemonicWithABadChecksumMakesNoLink(): Unit = runBlocking {
        // Twelve "abandon" words fail the checksum, so compress throws the
        // IllegalArgumentException that the annotation expects.
        compressor.compress(List(12) { "abandon" }.joinToString(" "))
    }
}
