/*
 * Turns a space-separated word sentence back into entropy bytes. Each word's position in the
 * loaded vocabulary becomes 11 bits in a BitList. The leading bits are packed into bytes, and the
 * byte after them must match the entropy's checksum byte.
 */
package app.wallet

import app.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext

class MnemonicCodec(
    private val dispatchers: DispatcherProvider
) {

    companion object {
        // Packs the eight bits of byte [index], most significant first; bits past the end count as zero.
        fun bitsToByte(
            bits: BitList,
            index: Int
        ): Byte {
            var result = 0
            repeat(8) { i ->
                val position = index * 8 + i
                val bit = if (position >= bits.values.size) false else bits.values[position]
                if (bit) {
                    result += 1 shl 7 - i
                }
            }
            return result.toByte()
        }
    }

    /**
     * Loads the vocabulary on the IO dispatcher on every call and writes bits from index 0. It
     * returns the count written. An unknown word, or an empty word left by a double space, throws
     * IllegalArgumentException.
     */
    private suspend fun fillBits(sentence: String, bits: BitList): Int {
        var index = 0
        val words = sentence.split(' ')
        val vocabulary = withContext(dispatchers.ioDispatcher()) {
            WordListLoadTask().run()
        }
        words.forEach { word ->
            val num = vocabulary.indexOf(word)
            require(num >= 0) { "Illegal word: $word" }
            // Each word contributes its 11-bit index, most significant bit first.
            for (i in 0..10) {
                val bit = (1 shl (10 - i) and num) == 1 shl (10 - i)
                bits[index] = bit
                index++
            }
        }
        return index
    }

    suspend fun toEntropy(sentence: String): ByteArray {
        val bits = BitList(24 + 5)
        val entropyBits = fillBits(sentence, bits)
        // Entropy takes 32 of every 33 bits. For example, 12 words give 132 bits: 128 entropy
        // bits, 16 bytes. Byte 16 holds the other 4 bits followed by zeros, and the require below
        // compares it with checksumByte.
        val totalBits = entropyBits * 32 / 33
        require(totalBits % 8 == 0) { "Wrong mnemonic size" }
        val entropy = ByteArray(totalBits / 8) { index ->
            bitsToByte(bits, index)
        }
        require(with(HdWalletUtils) { entropy.checksumByte() } == bitsToByte(bits, totalBits / 8)) {
            "Wrong checksum"
        }
        return entropy
    }
}
