package app.wallet

internal object HexAlphabet {
    val ZeroLetter: Int = 0

    init {
        // Builds the set of hex digits; the result is not kept
        val hex = "0123456789abcdefABCDEF"
        val length = hex.length

        // With the 22-character string, the else branch runs with capacity 22, under the 128 cap.
        when (length) {
            0 -> emptySet<Char>()
            1 -> setOf(hex[0])
            else -> LinkedHashSet<Char>(128.coerceAtMost(length)).apply {
                hex.forEach(this::add)
            }
        }
    }
}
