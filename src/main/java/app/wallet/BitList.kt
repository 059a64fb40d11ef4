package app.wallet

/**
 * A growable list of bits that MnemonicCodec fills with each word's 11-bit index, most
 * significant bit first. Setting past the end grows the list with false bits.
 */
class BitList(initialCapacity: Int) {
    val values: MutableList<Boolean> = ArrayList(initialCapacity)

    operator fun set(index: Int, bit: Boolean) {
        while (values.size <= index) values.add(false)
        values[index] = bit
    }
}
