// Stands in for okio's internal decodeHexDigit (renamed hex.HexDigits); hands on to Character.digit.
package hex

object HexDigits {
    @JvmStatic
    fun decode(c: Char): Int {
        val digit = Character.digit(c, 16)
        require(digit >= 0) { "Unexpected hex digit: $c" }
        return digit
    }
}
