/*
 * Turns a mnemonic into a short text payload and back: compress gets the entropy bytes from
 * MnemonicCodec and Base64-encodes them, and decompress decodes with the same flags and
 * regenerates the words.
 */
package app.callalin

import android.util.Base64
import app.wallet.MnemonicCodec
import app.wallet.MnemonicGenerator

class MnemonicCompressor(
    entropyExtractor: MnemonicCodec,
    mnemonicGenerator: MnemonicGenerator
) {
    val entropyExtractor: MnemonicCodec
    val mnemonicGenerator: MnemonicGenerator

    init {
        this.mnemonicGenerator = mnemonicGenerator
        this.entropyExtractor = entropyExtractor
    }

    suspend fun compress(mnemonic: String): String {
        return Base64.encodeToString(
            entropyExtractor.toEntropy(mnemonic),
            11
        )
    }

    /** Rebuilds the words from a link's [compress]ed payload. */
    suspend fun decompress(compressed: String): String =
        mnemonicGenerator.generateMnemonic(Base64.decode(compressed, 11))
}
