package app.ui2

import hashing.byteAt

object KeywordLookup {

    /**
     * Picks a [Keyword] for the given text from a hash of its bytes,
     * so the same text always maps to the same entry.
     *
     * @param text the text to pick an entry for.
     * @return the [Keyword] chosen for the text.
     */
    @JvmStatic
    fun lookupByText(text: String): Keyword {
        // The hash is taken over the UTF-8 bytes, so equal strings always give the same index.
        val bytes = text.encodeToByteArray()
        val hash = bytes.murmurHash3()
        val keywords = Keyword.entries
        // An empty Keyword.entries makes the modulo throw ArithmeticException.
        val index = Math.abs(hash % keywords.size)
        return keywords[index]
    }

    /**
     * MurmurHash3 (32-bit) with a zero seed.
     */
    private fun ByteArray.murmurHash3(): Int {
        val mix1 = 0xCC9E2D51.toInt()
        val mix2 = 0x1B873593
        val blockRotation = 15
        val hashRotation = 13
        val m = 5
        val n = 0xE6546B64.toInt()

        var hash = 0
        // Full 4-byte blocks are read little-endian. Seven bytes give one block and three tail
        // bytes.
        val blocks = size / 4

        for (i in 0 until blocks) {
            val k = byteAt(i * 4, this) or
                    (byteAt(i * 4 + 1, this) shl 8) or
                    (byteAt(i * 4 + 2, this) shl 16) or
                    (byteAt(i * 4 + 3, this) shl 24)

            var kScrambled = k * mix1
            kScrambled = Integer.rotateLeft(kScrambled, blockRotation)
            kScrambled *= mix2

            hash = hash xor kScrambled
            hash = Integer.rotateLeft(hash, hashRotation)
            hash = hash * m + n
        }

        var tail = 0
        val remaining = size % 4
        if (remaining >= 3) tail = tail xor (byteAt(blocks * 4 + 2, this) shl 16)
        if (remaining >= 2) tail = tail xor (byteAt(blocks * 4 + 1, this) shl 8)
        if (remaining >= 1) {
            tail = tail xor byteAt(blocks * 4, this)
            tail *= mix1
            tail = Integer.rotateLeft(tail, blockRotation)
            tail *= mix2
            hash = hash xor tail
        }

        // Mixes in the byte length, so inputs of different lengths produce different hashes before
        // the final mix.
        hash = hash xor this.size

        // fmix (final mix)
        hash = hash xor (hash ushr 16)
        // As signed Ints, -0x7a143595 equals 0x85EBCA6B and -0x3d4d51cb equals 0xC2B2AE35.
        hash *= -0x7a143595
        hash = hash xor (hash ushr 13)
        hash *= -0x3d4d51cb
        hash = hash xor (hash ushr 16)

        return hash
    }
}
