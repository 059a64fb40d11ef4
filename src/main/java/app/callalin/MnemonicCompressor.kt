package app.callalin

import app.util3.CoreUtils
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

    /**
     * Encodes the entropy behind the words rather than the words, so restoring them needs the
     * matching codec.
     */
    suspend fun compress(mnemonic: String): String {
        return CoreUtils.encodeBase64(
            11,
            entropyExtractor.toEntropy(mnemonic)
        )
    }
}
