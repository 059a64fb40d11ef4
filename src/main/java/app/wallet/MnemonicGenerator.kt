package app.wallet

import app.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext

private const val BITS_PER_WORD = 11

/**
 * Generates BIP-39 mnemonic phrases from entropy.
 *
 * @param dispatchers provides coroutine dispatchers for IO operations
 */
class MnemonicGenerator(
    private val dispatchers: DispatcherProvider
) {
    /**
     * Generates a BIP-39 mnemonic phrase from the given entropy.
     *
     * @param entropy the entropy value (128-256 bits, multiple of 32 bits)
     * @return the generated mnemonic phrase
     * @throws IllegalArgumentException if entropy size is not 128-256 bits or not a multiple of 32 bits
     */
    suspend fun generateMnemonic(entropy: ByteArray): String {
        val secureEntropy = entropy
        val secureEntropyBitLength = secureEntropy.size * 8
        // Accepts 16 to 32 bytes in 4-byte steps. For example, 16 bytes gives 128 bits.
        require(secureEntropyBitLength in 128..256 && secureEntropyBitLength % 32 == 0) { "The allowed size of entropy is 128-256 bits of multiples of 32" }
        // The word list is read from resources on the IO dispatcher on every call.
        val words = withContext(dispatchers.ioDispatcher) { HdWalletUtils.loadVocabulary() }

        val ENT = secureEntropy.size * 8
        // CS is 4 bits for 128-bit entropy and 8 bits for 256-bit entropy. ENT + CS is always a
        // multiple of 11: 132 gives 12 words and 264 gives 24.
        val CS = ENT / 32
        val checksumByte = with(HdWalletUtils) { entropy.checksumByte() }

        // Add checksum onto entropy
        val entropyBits = BooleanArray(ENT + CS)
        for (i in secureEntropy.indices) {
            for (j in 0..7) {
                // Bits are taken most significant first, so the bit stream keeps byte order.
                entropyBits[i * 8 + j] = (secureEntropy[i].toInt() ushr (7 - j) and 1) > 0
            }
        }

        for (i in 0 until CS) {
            // Checksum bits are read from the top of checksumByte, whose lower bits are already
            // masked off.
            entropyBits[ENT + i] = (checksumByte.toInt() ushr (7 - i) and 1) > 0
        }

        val phraseBitLength = ENT + CS
        val groups = phraseBitLength / BITS_PER_WORD
        val result = StringBuilder()

        for (i in 0 until groups) {
            val segment = entropyBits.copyOfRange(i * BITS_PER_WORD, i * BITS_PER_WORD + BITS_PER_WORD)
            var index = 0
            for (j in segment.indices) {
                if (segment[j]) {
                    // Each segment is read as an 11-bit big-endian number in 0..2047, which
                    // indexes the word list.
                    index += 1 shl (segment.size - j - 1)
                }
            }
            result.append(words[index])
            if (i < groups - 1) {
                result.append(" ")
            }
        }

        return result.toString()
    }
}
